package app.tasks;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.Choreographer;

import app.analytics.AnalyticsConfig;
import app.async.TaskCompleter;
import app.audio.AudioEventTask;
import app.audio.AudioHolder;
import app.audio.AudioOutputRenderer;
import app.avatar.AvatarController;
import app.avatar.NamedEntity;
import app.avatar.StateEventHandler;
import app.bridge.ValueHolder;
import app.channel.ChannelCodec;
import app.channel.MessageBridge;
import app.collections.CollectionOverflow;
import app.crash.CrashScanner;
import app.crash.config.CrashReport;
import app.crash.config.ReplayBase;
import app.crash.scan.ScanSession;
import app.dispatch.RequestDispatcher;
import app.serialization.IntegerSupplier;
import app.http.BufferFile;
import app.media.MediaHelper;
import app.network.session.ProxyHandler;
import app.player.ComponentListener;
import app.player.PlaybackController;
import app.player.PlaybackState;
import app.player.PlaybackUpdate;
import app.player.PlaylistTimeline;
import app.player.RenderCounters;
import app.player.SourceHolder;
import app.player.analytics.AnalyticsEvent;
import app.player.analytics.PlaybackEventCollector;
import app.player.source.PeriodId;
import app.player.timeline.MediaTimeline;
import app.player.timeline.TimelinePeriod;
import app.player.util.Checks;
import app.player.util.DeviceInfo;
import app.playlist.PlaylistLoader;
import app.playlist.PlaylistRequest;
import app.playlist.PlaylistSource;
import app.playlist.tracker.PlaylistBundle;
import app.brimelio.EventSerializer2;
import app.brimelio.TrackingBuffer;
import app.brimelio.util.LogTags;
import app.recorder.ByteConsumer;
import app.recorder.RecorderRegistry;
import app.replay.view.EventTypeToken;
import app.replay.view.ReplayFlags;
import app.scheduling.FlushScheduler;
import app.support.DecoderReport;
import app.support.ReplyCallback;
import app.text.TextEncodings;
import app.time.Timestamps;
import app.util.StringUtils;
import app.webview.JavaScriptChannelHolder;
import app.webview.WebViewChannel;
import app.wrapper.ObjectWrapper;

import com.brimelio.BrimeLioEvent;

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
import io.sentry.android.core.w1_2;
import io.sentry.c2_2;
import io.sentry.ndk.NativeScope;
import io.sentry.protocol.User;
import io.sentry.u3_2;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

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
                ((IntentHandler) target).handleIntent((Intent) argument);
                return;
            case 1:
                OpusRejectedEvent destination = (OpusRejectedEvent) target;
                TaskCompleter gateReleaser = (TaskCompleter) argument;
                try {
                    // If touchButton throws, the exception goes to trackException instead of
                    // propagating out of run().
                    gateReleaser.onFailure(destination.touchButton());
                } catch (Exception e) {
                    gateReleaser.trackException(e);
                }
                return;
            case 2:
                AvatarController controller = (AvatarController) target;
                NamedEntity statusSource = (NamedEntity) argument;
                StateEventHandler callback = controller.onFallbackRequested;
                if (callback != null) {
                    callback.invoke(statusSource);
                }
                return;
            case 3:
                CrashScanner crashChecker = (CrashScanner) target;
                ReplayBase host = crashChecker.base;
                CrashReport crashReport = (CrashReport) argument;
                try {
                    // Elapsed time is the host clock's current value minus the value returned by
                    // the scanner's own clock.
                    long elapsed = host.clock.now() - ((Number) crashChecker.clock.invoke()).longValue();
                    try {
                        crashChecker.scan(crashReport, new ScanSession(crashChecker.sink), elapsed);
                        return;
                    } finally {
                        // reset() runs whether the scan returns or throws. Any failure, including
                        // one from reset, is logged and swallowed.
                        crashChecker.reset();
                    }
                } catch (Throwable error) {
                    StringUtils.logFailure("Native crash scan failed: ", error, '.', host.logger);
                    return;
                }
            case 4:
                PlaybackController playback = (PlaybackController) target;
                PlaybackUpdate update = (PlaybackUpdate) argument;
                PlaybackState state = (PlaybackState) update.state;
                // Each update subtracts its ackCount from the pending count. The state is applied
                // only when the count reaches exactly zero. For example, with 3 pending and an ack
                // of 2, the count drops to 1; the position is still recorded, but nothing is
                // applied yet.
                int remaining = playback.pendingCount -= update.ackCount;
                if (update.positionChanged) {
                    playback.pendingPosition = update.position;
                    playback.hasPendingPosition = true;
                }
                if (remaining == 0) {
                    MediaTimeline timeline = state.timeline;
                    // When a non-empty timeline becomes empty, the masking index resets to -1 and
                    // the masking position resets to 0.
                    if (!playback.currentState.timeline.isEmpty() && timeline.isEmpty()) {
                        playback.maskingIndex = -1;
                        playback.maskingPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        PlaylistTimeline playlistTimeline = (PlaylistTimeline) timeline;
                        List<MediaTimeline> asList = Arrays.asList(playlistTimeline.timelines);
                        // Each source must have exactly one child timeline. A size mismatch fails
                        // the state check before any source is updated.
                        Checks.checkState(asList.size() == playback.sources.size());
                        for (int i = 0; i < asList.size(); i++) {
                            ((SourceHolder) playback.sources.get(i)).timeline = asList.get(i);
                        }
                    }
                    boolean foundNoTranslationPrefix = false;
                    // Stays at this sentinel unless a pending position also comes with a change of
                    // period or requested position.
                    long positionUs = -9223372036854775807L;
                    if (playback.hasPendingPosition) {
                        if (!state.periodId.equals(playback.currentState.periodId)
                                || state.requestedPositionUs != playback.currentState.positionUs) {
                            foundNoTranslationPrefix = true;
                        }
                        if (foundNoTranslationPrefix) {
                            if (!timeline.isEmpty() && !state.periodId.isAd()) {
                                PeriodId periodId = state.periodId;
                                long requestedPositionUs = state.requestedPositionUs;
                                Object uid = periodId.uid;
                                TimelinePeriod period = playback.period;
                                timeline.getPeriod(uid, period);
                                // Converts the period-relative position to the window position.
                                // For example, a requested 5,000,000 µs with a period offset of
                                // 1,000,000 µs gives 6,000,000 µs.
                                positionUs = requestedPositionUs + period.offsetUs;
                            } else {
                                // For ads or an empty timeline, the requested position is used
                                // without any period offset.
                                positionUs = state.requestedPositionUs;
                            }
                        }
                    }
                    // The flag is cleared before applyState, so the next batch of updates starts
                    // without a pending position.
                    playback.hasPendingPosition = false;
                    playback.applyState(state, 1, foundNoTranslationPrefix, playback.pendingPosition, positionUs, -1, false);
                    return;
                }
                return;
            case 5:
                JavaScriptChannelHolder javaScriptChannelHolder = (JavaScriptChannelHolder) target;
                String messageString = (String) argument;
                WebViewChannel channel = javaScriptChannelHolder.channel;
                Object[] objArr = new Object[2];
                objArr[0] = javaScriptChannelHolder;
                objArr[1] = messageString;
                IntegerSupplier integerSupplier = new IntegerSupplier(3);
                AnimationTransition api = channel.api;
                MessageBridge messenger =
                        (MessageBridge) api.owner;
                String str = "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage";
                ChannelCodec codec = api.codec();
                ChannelCall call = new ChannelCall(messenger, str, codec, null);
                call.send(CollectionOverflow.toList(objArr), new ReplyCallback(29, integerSupplier));
                return;
            case 6:
                AudioHolder holder = (AudioHolder) target;
                RenderCounters counters = (RenderCounters) argument;
                // Only acquires and releases the counters' monitor.
                synchronized (counters) {
                }
                ComponentListener listener = holder.listener;
                int sdkVersion = DeviceInfo.sdkVersion;
                PlaybackEventCollector collector = listener.owner.analytics;
                collector.sendEvent(collector.eventTimeFor((PeriodId) collector.queue.readingPeriod), 1013, new AnalyticsEvent(16));
                return;
            case 7:
                ObjectWrapper wrapper = (ObjectWrapper) target;
                DecoderReport report = (DecoderReport) argument;
                AudioHolder progressHttpClient = ((AudioOutputRenderer) wrapper.value).eventDispatcher;
                Handler mainHandler = progressHttpClient.handler;
                // Without a handler, the decoder report is dropped.
                if (mainHandler != null) {
                    mainHandler.post(new AudioEventTask(progressHttpClient, report, 2));
                }
                return;
            case 8:
                AnimationTransition target1 = (AnimationTransition) target;
                ReplayFlags replay = (ReplayFlags) argument;
                try {
                    target1.migrateBufferToQueue();
                } catch (Throwable error) {
                    StringUtils.logFailure("Session Replay migrateBufferToQueue failed: ", error, '.', replay.settings.logger);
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
                c2_2 scopes = (c2_2) target;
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
                shutdownHook.u.addShutdownHook(shutdownHook.v);
                sentryOptions.getLogger().log(SentryLevel.DEBUG, "ShutdownHookIntegration installed.");
                io.sentry.util.a_2.a("ShutdownHook");
                return;
            case 17:
                ActivityLifecycleIntegration.n((ISpan) target, (ISpan) argument);
                return;
            case 18:
                io.sentry.android.core.g0 component = (io.sentry.android.core.g0) target;
                ILogger iLogger = (ILogger) argument;
                component.i(iLogger);
                return;
            case 19:
                FeedbackShakeIntegration shakeListener = (FeedbackShakeIntegration) target;
                SentryOptions androidOptions = (SentryAndroidOptions) argument;
                io.sentry.android.core.r1_2 detector = shakeListener.v;
                Application app = shakeListener.u;
                ILogger shakeLogger = androidOptions.getLogger();
                synchronized (detector) {
                    detector.f = shakeLogger;
                    detector.b(app);
                }
                return;
            case 20: {
                FeedbackShakeIntegration integration = (FeedbackShakeIntegration) target;
                Activity activity = (Activity) argument;
                // y prevents stacking a second dialog while one is open. The dialog is shown only
                // on an activity that is neither finishing nor destroyed.
                if (!integration.y && !activity.isFinishing() && !activity.isDestroyed()) {
                    try {
                        integration.y = true;
                        // The current feedback callback is saved in z. It is replaced by a kind 21
                        // task that restores it once the dialog completes.
                        Runnable previousCallback = integration.z = integration.w.getFeedbackOptions().s;
                        integration.w.getFeedbackOptions().s = new TaggedTask(21, integration, previousCallback);
                        new w1_2(activity, null, null).show();
                        return;
                    } catch (Throwable error) {
                        // If showing fails, the guard, the original callback and z are all
                        // restored, so a later shake can try again.
                        integration.y = false;
                        integration.w.getFeedbackOptions().s = integration.z;
                        integration.z = null;
                        integration.w.getLogger().log(SentryLevel.ERROR, "Failed to show feedback dialog on shake.", error);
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
                integration.y = false;
                integration.w.getFeedbackOptions().s = previousCallback;
                if (previousCallback != null) {
                    previousCallback.run();
                }
                integration.z = null;
                return;
            }
            case 22:
                w1_2 dialog = (w1_2) target;
                Activity dialogActivity = (Activity) argument;
                // Skips showing when the activity is already finishing or destroyed.
                if (!dialogActivity.isFinishing() && !dialogActivity.isDestroyed()) {
                    dialog.show();
                }
                return;
            case 23:
                AnrProfilingIntegration profilingIntegration = (AnrProfilingIntegration) target;
                io.sentry.android.core.anr.d_2 profileManager = (io.sentry.android.core.anr.d_2) argument;
                if (profileManager != null) {
                    try {
                        profileManager.close();
                        return;
                    } catch (IOException e) {
                        profilingIntegration.C.log(io.sentry.SentryLevel.WARNING, "Failed to close AnrProfileManager");
                        return;
                    }
                }
                return;
            case 24:
                SentryFrameMetricsCollector frameLookup = (SentryFrameMetricsCollector) target;
                ILogger logger = (ILogger) argument;
                try {
                    // A failure here is only logged. The field lookup below is still attempted.
                    frameLookup.E = Choreographer.getInstance();
                } catch (Throwable error) {
                    logger.log(SentryLevel.ERROR, "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.", error);
                }
                try {
                    Class<Choreographer> choreographerClass = Choreographer.class;
                    // Reads a private Choreographer field by reflection. If the field is absent,
                    // the failure is logged and frame timestamps are not available from it.
                    frameLookup.F = choreographerClass.getDeclaredField("mLastFrameTimeNanos");
                    frameLookup.F.setAccessible(true);
                    return;
                } catch (NoSuchFieldException e2) {
                    logger.log(SentryLevel.ERROR, "Unable to get the frame timestamp from the choreographer: ", e2);
                    return;
                }
            case 25: {
                io.sentry.android.ndk.d_2 nativeHandler = (io.sentry.android.ndk.d_2) target;
                u3_2 traceContext = (u3_2) argument;
                String vUuid = traceContext.u.toString();
                String vSpanId = traceContext.v.a();
                NativeScope.nativeSetTrace(vUuid, vSpanId);
                return;
            }
            case 26: {
                io.sentry.android.ndk.d_2 nativeHandler = (io.sentry.android.ndk.d_2) target;
                Breadcrumb breadcrumb = (Breadcrumb) argument;
                SentryOptions options = nativeHandler.a;
                // Locale.ROOT keeps the level name's lowercasing independent of the device locale.
                // A null level is passed as null.
                String nativeLevel = breadcrumb.getLevel() != null ? breadcrumb.getLevel().name().toLowerCase(Locale.ROOT) : null;
                String timestamp = Timestamps.format(breadcrumb.getTimestamp());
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
                io.sentry.android.replay.capture.d_2 replayCapture = (io.sentry.android.replay.capture.f_2) argument;
                io.sentry.util.a_2.g(overlayFile);
                replayCapture.e(-1);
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
        AnimationTransition target = (AnimationTransition) this.target;
        BrimeLioEvent event = (BrimeLioEvent) this.argument;

        ProxyHandler proxyHandler = (ProxyHandler) target.proxy;
        if (proxyHandler != null && ((ReplayFlags) proxyHandler.target).config().enabled) {
            BufferFile bufferWriter = (BufferFile) target.buffer;
            // Each event goes to its own file in the buffer directory.
            try {
                // A fresh id per event gives each event its own file name.
                String segmentName = LogTags.newId() + ".event";
                File file = new File((File) bufferWriter.directory, segmentName);
                FileOutputStream out = new FileOutputStream(file);
                try {
                    EventSerializer2 serializer = ((AnalyticsConfig) bufferWriter.session).serializer();
                    Charset charset = TextEncodings.defaultCharset;
                    Writer writer = new BufferedWriter(new OutputStreamWriter(out, charset), 8192);
                    serializer.json.write(event, new EventTypeToken().type, writer);
                    writer.flush();
                } catch (Throwable th) {
                    // Closes the stream with the original error attached, then rethrows it. The
                    // outer catch logs the error, so nothing escapes.
                    MediaHelper.closeWithSuppressed(out, th);
                    throw th;
                }
                out.close();
                // The file name is recorded only after the write and close succeed, so a failed
                // write is never listed.
                synchronized (bufferWriter.lock) {
                    ((ArrayList) bufferWriter.bufferFiles).add(segmentName);
                }
            } catch (Throwable error) {
                ((AnalyticsConfig) bufferWriter.session).logger.log("Could not write replay buffer file: " + error);
            }
            ((AnalyticsConfig) target.owner).logger.log("Buffered replay event '" + event.getEvent() + "'. Buffer depth: " + ((BufferFile) target.buffer).depth());
            ProxyHandler proxy = (ProxyHandler) target.proxy;
            if (proxy != null) {
                ReplayFlags state = (ReplayFlags) proxy.target;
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
            if (proxyHandler2 == null || ((ReplayFlags) proxyHandler2.target).enabled) {
                ((TrackingBuffer) target.queue).add(event);
            }
        }
    }
}
