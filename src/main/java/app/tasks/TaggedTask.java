package app.tasks;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.Choreographer;

import app.crash.NativeCrashIntegration;
import com.google.android.gms.tasks.TaskCompletionSource;
import audio.EventTask;
import audio.EventDispatcher;
import audio.AudioRenderer;
import app.avatar.AvatarController;
import app.avatar.NamedEntity;
import app.avatar.StateEventHandler;
import app.bridge.ValueHolder;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.BasicMessageChannel;
import app.crash.tombstone.TombstoneReader;
import com.posthog.PostHogInterface;
import com.brimelio.android.BrimeLioAndroidConfig;
import internals.PrivateAccess;
import app.dispatch.RequestDispatcher;
import app.serialization.IntegerSupplier;
import app.http.BufferFile;
import app.media.MediaHelper;
import app.network.session.ProxyHandler;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.exoplayer.ExoPlayerImplInternal;
import androidx.media3.exoplayer.PlaybackInfo;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Util;
import androidx.media3.exoplayer.PlaylistTimeline;
import io.flutter.plugins.webviewflutter.JavaScriptChannel;
import io.flutter.plugins.webviewflutter.PigeonApiJavaScriptChannel;
import app.playlist.PlaylistLoader;
import app.playlist.PlaylistRequest;
import app.playlist.PlaylistSource;
import app.playlist.tracker.PlaylistBundle;
import com.posthog.internal.PostHogSerializer;
import com.posthog.PostHogEvent;
import io.flutter.plugins.webviewflutter.AndroidWebkitLibraryPigeonProxyApiRegistrar;
import app.recorder.ByteConsumer;
import app.recorder.RecorderRegistry;
import featureflags.EventTypeToken;
import app.replay.view.ReplayFlags;
import app.scheduling.FlushScheduler;
import adapters.ReplyForwarder;
import app.util.LogUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import io.sentry.DateUtils;
import java.util.concurrent.Callable;
import kotlin.jvm.functions.Function1;
import java.util.UUID;
import app.wrapper.ObjectWrapper;

import android.content.Context;

import io.sentry.Breadcrumb;
import io.sentry.ILogger;
import io.sentry.IScopes;
import io.sentry.ISentryExecutorService;
import io.sentry.ISpan;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.ShutdownHookIntegration;
import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.android.core.FeedbackShakeIntegration;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.anr.AnrProfilingIntegration;
import io.sentry.android.core.internal.util.SentryFrameMetricsCollector;
import io.sentry.android.core.o1_2;
import io.sentry.android.core.SentryUserFeedbackForm;
import io.sentry.SpanContext;
import io.sentry.ndk.NativeScope;
import io.sentry.SentryDate;
import io.sentry.SpanStatus;
import io.sentry.android.core.SentryShakeDetector;
import io.sentry.android.core.anr.AnrProfileManager;
import io.sentry.android.ndk.NdkScopeObserver;
import io.sentry.android.replay.capture.BaseCaptureStrategy;
import io.sentry.android.replay.capture.BufferCaptureStrategy;
import io.sentry.util.FileUtils;
import io.sentry.util.IntegrationUtils;
import io.sentry.protocol.User;
import io.sentry.android.core.AppState;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;

/**
 * Runs one of many unrelated jobs chosen by kind. The expected types of target and argument depend
 * on kind, and a wrong pairing fails with ClassCastException only when run() executes. Any kind
 * other than 0 to 28 falls through to the default branch, which expects an o1_2 and a
 * SentryOptions.
 */
public final class TaggedTask implements Runnable {

    public final int kind;
    public final Object target;
    public final Object argument;

    public TaggedTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // The integration itself is not kept; only the two spans are.
    public TaggedTask(ActivityLifecycleIntegration integration, ISpan target, ISpan argument) {
        // Kind 17 is fixed here because run() casts both fields to ISpan for that case.
        this.kind = 17;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                ((FirebaseMessagingService) target).handleIntent((Intent) argument);
                return;
            case 1:
                Callable destination = (Callable) target;
                TaskCompletionSource gateReleaser = (TaskCompletionSource) argument;
                try {
                    // If touchButton throws, the exception goes to trackException instead of
                    // propagating out of run().
                    gateReleaser.setResult(destination.call());
                } catch (Exception e) {
                    gateReleaser.setException(e);
                }
                return;
            case 2:
                AvatarController controller = (AvatarController) target;
                NamedEntity statusSource = (NamedEntity) argument;
                Function1 callback = controller.getOnFallbackRequested();
                if (callback != null) {
                    callback.invoke(statusSource);
                }
                return;
            case 3:
                NativeCrashIntegration crashChecker = (NativeCrashIntegration) target;
                BrimeLioAndroidConfig host = (BrimeLioAndroidConfig) PrivateAccess.field(NativeCrashIntegration.class, crashChecker, "options");
                PostHogInterface crashReport = (PostHogInterface) argument;
                try {
                    // Elapsed time is the host clock's current value minus the value returned by
                    // the scanner's own clock.
                    long elapsed = host.getClock().now() - ((Number) ((Function0) PrivateAccess.field(NativeCrashIntegration.class, crashChecker, "clock")).invoke()).longValue();
                    try {
                        PrivateAccess.call(NativeCrashIntegration.class, crashChecker, "captureNativeCrashes", crashReport, new TombstoneReader((Context) PrivateAccess.field(NativeCrashIntegration.class, crashChecker, "context")), elapsed);
                        return;
                    } finally {
                        // reset() runs whether the scan returns or throws. Any failure, including
                        // one from reset, is logged and swallowed.
                        crashChecker.recordClockOffset$talkino_android();
                    }
                } catch (Throwable error) {
                    LogUtils.logFailure("Native crash scan failed: ", error, '.', host.getLogger());
                    return;
                }
            case 4:
                ExoPlayerImpl playback = (ExoPlayerImpl) target;
                ExoPlayerImplInternal.PlaybackInfoUpdate update = (ExoPlayerImplInternal.PlaybackInfoUpdate) argument;
                PlaybackInfo state = update.playbackInfo;
                // Each update subtracts its ackCount from the pending count. The state is applied
                // only when the count reaches exactly zero. For example, with 3 pending and an ack
                // of 2, the count drops to 1; the position is still recorded, but nothing is
                // applied yet.
                int remaining = playback.pendingOperationAcks -= update.operationAcks;
                if (update.positionDiscontinuity) {
                    playback.pendingDiscontinuityReason = update.discontinuityReason;
                    playback.pendingDiscontinuity = true;
                }
                if (remaining == 0) {
                    Timeline timeline = state.timeline;
                    // When a non-empty timeline becomes empty, the masking index resets to -1 and
                    // the masking position resets to 0.
                    if (!playback.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        playback.maskingWindowIndex = -1;
                        playback.maskingWindowPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        PlaylistTimeline playlistTimeline = (PlaylistTimeline) timeline;
                        List<Timeline> asList = playlistTimeline.getChildTimelines();
                        // Each source must have exactly one child timeline. A size mismatch fails
                        // the state check before any source is updated.
                        Assertions.checkState(asList.size() == playback.mediaSourceHolderSnapshots.size());
                        for (int i = 0; i < asList.size(); i++) {
                            playback.mediaSourceHolderSnapshots.get(i).updateTimeline(asList.get(i));
                        }
                    }
                    boolean foundNoTranslationPrefix = false;
                    // Stays at this sentinel unless a pending position also comes with a change of
                    // period or requested position.
                    long positionUs = -9223372036854775807L;
                    if (playback.pendingDiscontinuity) {
                        if (!state.periodId.equals(playback.playbackInfo.periodId)
                                || state.discontinuityStartPositionUs != playback.playbackInfo.positionUs) {
                            foundNoTranslationPrefix = true;
                        }
                        if (foundNoTranslationPrefix) {
                            if (!timeline.isEmpty() && !state.periodId.isAd()) {
                                MediaSource.MediaPeriodId periodId = state.periodId;
                                long requestedPositionUs = state.discontinuityStartPositionUs;
                                Object uid = periodId.periodUid;
                                Timeline.Period period = playback.period;
                                timeline.getPeriodByUid(uid, period);
                                // Converts the period-relative position to the window position.
                                // For example, a requested 5,000,000 µs with a period offset of
                                // 1,000,000 µs gives 6,000,000 µs.
                                positionUs = requestedPositionUs + period.positionInWindowUs;
                            } else {
                                // For ads or an empty timeline, the requested position is used
                                // without any period offset.
                                positionUs = state.discontinuityStartPositionUs;
                            }
                        }
                    }
                    // The flag is cleared before applyState, so the next batch of updates starts
                    // without a pending position.
                    playback.pendingDiscontinuity = false;
                    playback.updatePlaybackInfo(state, 1, foundNoTranslationPrefix, playback.pendingDiscontinuityReason, positionUs, -1, false);
                    return;
                }
                return;
            case 5:
                JavaScriptChannel javaScriptChannelHolder = (JavaScriptChannel) target;
                String messageString = (String) argument;
                PigeonApiJavaScriptChannel channel = javaScriptChannelHolder.api;
                Object[] objArr = new Object[2];
                objArr[0] = javaScriptChannelHolder;
                objArr[1] = messageString;
                IntegerSupplier integerSupplier = new IntegerSupplier(3);
                AndroidWebkitLibraryPigeonProxyApiRegistrar api = channel.getPigeonRegistrar();
                BinaryMessenger messenger =
                        api.binaryMessenger;
                String str = "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage";
                MessageCodec codec = api.getCodec();
                BasicMessageChannel call = new BasicMessageChannel(messenger, str, codec, null);
                call.send(Arrays.asList(objArr), new ReplyForwarder(29, integerSupplier));
                return;
            case 6:
                EventDispatcher holder = (EventDispatcher) target;
                DecoderCounters counters = (DecoderCounters) argument;
                // Only acquires and releases the counters' monitor.
                synchronized (counters) {
                }
                ExoPlayerImpl.ComponentListener listener = (ExoPlayerImpl.ComponentListener) holder.listener;
                int sdkVersion = Util.SDK_INT;
                DefaultAnalyticsCollector collector = listener.player.analyticsCollector;
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) PrivateAccess.call(DefaultAnalyticsCollector.class, collector, "generateReadingMediaPeriodEventTime");
                PrivateAccess.call(DefaultAnalyticsCollector.class, collector, "sendEvent", eventTime, 1013, (ListenerSet.Event<AnalyticsListener>) l -> l.onAudioDisabled(eventTime, counters));
                return;
            case 7:
                ObjectWrapper wrapper = (ObjectWrapper) target;
                Object report = argument;
                EventDispatcher progressHttpClient = ((AudioRenderer) wrapper.value).eventDispatcher;
                Handler mainHandler = progressHttpClient.handler;
                // Without a handler, the decoder report is dropped.
                if (mainHandler != null) {
                    mainHandler.post(new EventTask(progressHttpClient, report, 2));
                }
                return;
            case 8:
                OptionsHolder target1 = (OptionsHolder) target;
                ReplayFlags replay = (ReplayFlags) argument;
                try {
                    target1.migrateBufferToQueue();
                } catch (Throwable error) {
                    LogUtils.logFailure("Session Replay migrateBufferToQueue failed: ", error, '.', replay.getConfig().getLogger());
                }
                return;
            case 9:
                Function0 task = (Function0) target;
                FlushScheduler scheduler = (FlushScheduler) argument;
                try {
                    task.invoke();
                } finally {
                    synchronized (scheduler.lock) {
                        scheduler.running = false;
                    }
                }
                return;
            case 10:
                bufferReplayEvent();
                return;
            case 11:
                RequestDispatcher requestDispatcher = (RequestDispatcher) target;
                IndexedTask pendingTask = (IndexedTask) argument;
                AtomicBoolean atomicBool = (AtomicBoolean) requestDispatcher.pendingFlag;
                // The flag is read and cleared atomically before handling. rerun happens only if
                // the flag was set before this pass began.
                boolean hasPendingCallback = atomicBool.getAndSet(false);
                requestDispatcher.handle(pendingTask);
                if (hasPendingCallback) {
                    requestDispatcher.rerun(pendingTask);
                    return;
                }
                return;
            case 12:
                PlaylistLoader loader = (PlaylistLoader) target;
                PlaylistRequest request = (PlaylistRequest) argument;
                ValueHolder holderRef = loader.trackerRef;
                Uri requestUri = request.uri;
                ((PlaylistBundle) ((PlaylistSource) holderRef.value).tracker.playlists.get(requestUri)).refresh(true);
                return;
            case 13:
                ByteConsumer consumer = (ByteConsumer) target;
                byte[] payload = (byte[]) argument;
                LinkedHashSet registered = RecorderRegistry.instances;
                consumer.invoke(payload);
                return;
            case 14:
                IScopes scopes = (IScopes) target;
                ISentryExecutorService executorService = (ISentryExecutorService) argument;
                // Waits at most the configured shutdown timeout for the executor to close.
                executorService.close(scopes.getOptions().getShutdownTimeoutMillis());
                return;
            case 15:
                IScopes hubAdapter = (IScopes) target;
                hubAdapter.flush(((SentryOptions) argument).getFlushTimeoutMillis());
                return;
            case 16:
                ShutdownHookIntegration shutdownHook = (ShutdownHookIntegration) target;
                SentryOptions sentryOptions = (SentryOptions) argument;
                ((Runtime) PrivateAccess.field(ShutdownHookIntegration.class, shutdownHook, "runtime")).addShutdownHook((Thread) PrivateAccess.field(ShutdownHookIntegration.class, shutdownHook, "thread"));
                sentryOptions.getLogger().log(SentryLevel.DEBUG, "ShutdownHookIntegration installed.");
                IntegrationUtils.addIntegrationToSdkVersion("ShutdownHook");
                return;
            case 17:
                finishExceededTtfdSpan((ISpan) target, (ISpan) argument);
                return;
            case 18:
                AppState component = (AppState) target;
                ILogger iLogger = (ILogger) argument;
                PrivateAccess.call(AppState.class, component, "addObserverInternal", iLogger);
                return;
            case 19:
                FeedbackShakeIntegration shakeListener = (FeedbackShakeIntegration) target;
                SentryOptions androidOptions = (SentryAndroidOptions) argument;
                SentryShakeDetector detector = (SentryShakeDetector) shake(shakeListener, "shakeDetector");
                Application app = (Application) shake(shakeListener, "application");
                ILogger shakeLogger = androidOptions.getLogger();
                synchronized (detector) {
                    PrivateAccess.setField(SentryShakeDetector.class, detector, "logger", shakeLogger);
                    PrivateAccess.call(SentryShakeDetector.class, detector, "init", app);
                }
                return;
            case 20: {
                FeedbackShakeIntegration integration = (FeedbackShakeIntegration) target;
                Activity activity = (Activity) argument;
                // y prevents stacking a second dialog while one is open. The dialog is shown only
                // on an activity that is neither finishing nor destroyed.
                if (!(Boolean) shake(integration, "isDialogShowing") && !activity.isFinishing() && !activity.isDestroyed()) {
                    try {
                        shake(integration, "isDialogShowing", true);
                        // The current feedback callback is saved in z. It is replaced by a kind 21
                        // task that restores it once the dialog completes.
                        Runnable previousCallback = (Runnable) shake(integration, "previousOnFormClose", options(integration).getFeedbackOptions().getOnFormClose());
                        options(integration).getFeedbackOptions().setOnFormClose(new TaggedTask(21, integration, previousCallback));
                        new SentryUserFeedbackForm.Builder(activity).create().show();
                        return;
                    } catch (Throwable error) {
                        // If showing fails, the guard, the original callback and z are all
                        // restored, so a later shake can try again.
                        shake(integration, "isDialogShowing", false);
                        options(integration).getFeedbackOptions().setOnFormClose((Runnable) shake(integration, "previousOnFormClose"));
                        shake(integration, "previousOnFormClose", null);
                        options(integration).getLogger().log(SentryLevel.ERROR, "Failed to show feedback dialog on shake.", error);
                        return;
                    }
                }
                return;
            }
            case 21: {
                FeedbackShakeIntegration integration = (FeedbackShakeIntegration) target;
                Runnable previousCallback = (Runnable) argument;
                // Undoes the swap from kind 20 first, then chains to the saved callback if there
                // is one.
                shake(integration, "isDialogShowing", false);
                options(integration).getFeedbackOptions().setOnFormClose(previousCallback);
                if (previousCallback != null) {
                    previousCallback.run();
                }
                shake(integration, "previousOnFormClose", null);
                return;
            }
            case 22:
                SentryUserFeedbackForm dialog = (SentryUserFeedbackForm) target;
                Activity dialogActivity = (Activity) argument;
                // Skips showing when the activity is already finishing or destroyed.
                if (!dialogActivity.isFinishing() && !dialogActivity.isDestroyed()) {
                    dialog.show();
                }
                return;
            case 23:
                AnrProfilingIntegration profilingIntegration = (AnrProfilingIntegration) target;
                AnrProfileManager profileManager = (AnrProfileManager) argument;
                if (profileManager != null) {
                    try {
                        profileManager.close();
                        return;
                    } catch (IOException e) {
                        ((ILogger) PrivateAccess.field(AnrProfilingIntegration.class, profilingIntegration, "logger")).log(io.sentry.SentryLevel.WARNING, "Failed to close AnrProfileManager");
                        return;
                    }
                }
                return;
            case 24:
                SentryFrameMetricsCollector frameLookup = (SentryFrameMetricsCollector) target;
                ILogger logger = (ILogger) argument;
                try {
                    // A failure here is only logged. The field lookup below is still attempted.
                    PrivateAccess.setField(SentryFrameMetricsCollector.class, frameLookup, "choreographer", Choreographer.getInstance());
                } catch (Throwable error) {
                    logger.log(SentryLevel.ERROR, "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.", error);
                }
                try {
                    Class<Choreographer> choreographerClass = Choreographer.class;
                    // Reads a private Choreographer field by reflection. If the field is absent,
                    // the failure is logged and frame timestamps are not available from it.
                    Field lastFrameTimeField = (Field) PrivateAccess.setField(SentryFrameMetricsCollector.class, frameLookup, "choreographerLastFrameTimeField", choreographerClass.getDeclaredField("mLastFrameTimeNanos"));
                    lastFrameTimeField.setAccessible(true);
                    return;
                } catch (NoSuchFieldException e2) {
                    logger.log(SentryLevel.ERROR, "Unable to get the frame timestamp from the choreographer: ", e2);
                    return;
                }
            case 25: {
                NdkScopeObserver nativeHandler = (NdkScopeObserver) target;
                SpanContext traceContext = (SpanContext) argument;
                String vUuid = traceContext.getTraceId().toString();
                String vSpanId = traceContext.getSpanId().toString();
                NativeScope.nativeSetTrace(vUuid, vSpanId);
                return;
            }
            case 26: {
                NdkScopeObserver nativeHandler = (NdkScopeObserver) target;
                Breadcrumb breadcrumb = (Breadcrumb) argument;
                SentryOptions options = (SentryOptions) PrivateAccess.field(NdkScopeObserver.class, nativeHandler, "options");
                // Locale.ROOT keeps the level name's lowercasing independent of the device locale.
                // A null level is passed as null.
                String nativeLevel = breadcrumb.getLevel() != null ? breadcrumb.getLevel().name().toLowerCase(Locale.ROOT) : null;
                String timestamp = DateUtils.getTimestamp(breadcrumb.getTimestamp());
                String data = null;
                try {
                    Map<String, Object> dataUnref = breadcrumb.getData();
                    // An empty data map is sent as null instead of being serialized.
                    if (!dataUnref.isEmpty()) {
                        data = options.getSerializer().serialize(dataUnref);
                    }
                } catch (Throwable error) {
                    options.getLogger().log(SentryLevel.ERROR, error, "Breadcrumb data is not serializable.");
                }
                String message = breadcrumb.getMessage();
                String category = breadcrumb.getCategory();
                String type = breadcrumb.getType();
                NativeScope.nativeAddBreadcrumb(nativeLevel, message, category, type, timestamp, data);
                return;
            }
            case 27: {
                User user = (User) argument;
                // A null user clears the native user; a non-null user replaces it.
                if (user == null) {
                    NativeScope.nativeRemoveUser();
                    return;
                } else {
                    String mId = user.getId();
                    String email = user.getEmail();
                    String ipAddress = user.getIpAddress();
                    String userName = user.getUsername();
                    NativeScope.nativeSetUser(mId, email, ipAddress, userName);
                    return;
                }
            }
            case 28:
                File overlayFile = (File) target;
                BaseCaptureStrategy replayCapture = (BufferCaptureStrategy) argument;
                FileUtils.deleteRecursively(overlayFile);
                replayCapture.setCurrentSegment(-1);
                return;
            default:
                o1_2 timeoutTask = (o1_2) target;
                SentryOptions replayOptions = (SentryOptions) argument;
                try {
                    // Any failure from the task is logged, never thrown.
                    timeoutTask.run();
                } catch (Throwable error) {
                    replayOptions.getLogger().log(SentryLevel.ERROR, "Failed to execute task ReplayIntegration.finalize_previous_replay", error);
                }
        }
    }

    /**
     * Writes the event to the replay buffer directory when replay is enabled. Otherwise the event
     * goes to the in-memory queue, which happens only when there is no proxy or the flag is
     * enabled.
     */
    private void bufferReplayEvent() {
        OptionsHolder target = (OptionsHolder) this.target;
        PostHogEvent event = (PostHogEvent) this.argument;

        ProxyHandler proxyHandler = (ProxyHandler) target.proxy;
        if (proxyHandler != null && ((ReplayFlags) proxyHandler.getTarget()).getConfig().getSessionReplay()) {
            BufferFile bufferWriter = (BufferFile) target.buffer;
            // Each event goes to its own file in the buffer directory.
            try {
                // A fresh id per event gives each event its own file name.
                String segmentName = UUID.randomUUID() + ".event";
                File file = new File(bufferWriter.file, segmentName);
                FileOutputStream out = new FileOutputStream(file);
                try {
                    PostHogSerializer serializer = bufferWriter.session.getSerializer();
                    Charset charset = Charsets.UTF_8;
                    Writer writer = new BufferedWriter(new OutputStreamWriter(out, charset), 8192);
                    serializer.getGson().toJson(event, new EventTypeToken().type, writer);
                    writer.flush();
                } catch (Throwable th) {
                    // Closes the stream with the original error attached, then rethrows it. The
                    // outer catch logs the error, so nothing escapes.
                    MediaHelper.closeFinally(out, th);
                    throw th;
                }
                out.close();
                // The file name is recorded only after the write and close succeed, so a failed
                // write is never listed.
                synchronized (bufferWriter.lock) {
                    bufferWriter.entries.add(segmentName);
                }
            } catch (Throwable error) {
                bufferWriter.session.getLogger().log("Could not write replay buffer file: " + error);
            }
            target.session.getLogger().log("Buffered replay event '" + event.getEvent() + "'. Buffer depth: " + ((BufferFile) target.buffer).depth());
            ProxyHandler proxy = (ProxyHandler) target.proxy;
            if (proxy != null) {
                ReplayFlags state = (ReplayFlags) proxy.getTarget();
                boolean stopped;
                synchronized (state.lock) {
                    stopped = state.stopped;
                }
                // The stopped flag is read under the lock. Recording is restarted only while
                // replay is not stopped and is enabled.
                if (!stopped && state.enabled) {
                    state.startRecording(target);
                }
            }
        } else {
            ProxyHandler proxyHandler2 = (ProxyHandler) target.proxy;
            if (proxyHandler2 == null || ((ReplayFlags) proxyHandler2.getTarget()).enabled) {
                target.replayManager.add(event);
            }
        }
    }

    // FeedbackShakeIntegration keeps these private (the minified code, inlined into it, used them directly).
    private static Object shake(FeedbackShakeIntegration integration, String name) {
        return PrivateAccess.field(FeedbackShakeIntegration.class, integration, name);
    }

    private static Object shake(FeedbackShakeIntegration integration, String name, Object value) {
        return PrivateAccess.setField(FeedbackShakeIntegration.class, integration, name, value);
    }

    private static SentryAndroidOptions options(FeedbackShakeIntegration integration) {
        return (SentryAndroidOptions) shake(integration, "options");
    }

    // ActivityLifecycleIntegration's finishExceededTtfdSpan (private there; it reads no integration state, so the
    // minifier made it static and this task does not keep the integration).
    private static void finishExceededTtfdSpan(ISpan ttfdSpan, ISpan ttidSpan) {
        if (ttfdSpan == null || ttfdSpan.isFinished()) {
            return;
        }
        String description = ttfdSpan.getDescription();
        ttfdSpan.setDescription(description != null && description.endsWith(" - Deadline Exceeded") ? description : description + " - Deadline Exceeded");
        SentryDate ttidEndDate = ttidSpan != null ? ttidSpan.getFinishDate() : null;
        ttfdSpan.finish(SpanStatus.DEADLINE_EXCEEDED, ttidEndDate != null ? ttidEndDate : ttfdSpan.getStartDate());
    }
}
