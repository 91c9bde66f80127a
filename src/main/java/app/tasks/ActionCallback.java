/*
 * Bundles many unrelated callback bodies into one class that implements a dozen single-method
 * listener interfaces. The constructor fixes an integer kind and a target object. Each interface
 * method casts target to the type its branch expects, and switches on kind where one interface
 * serves several roles. The bodies cover task completion and a retried messaging token request,
 * playback listener events and analytics totals, seek clamping, caption SEI forwarding, webview
 * channel handlers and replies, and span, scope and shake handling. Private library state is read
 * through the reflective field helper, and a target that does not match its kind fails with
 * ClassCastException when called.
 */
package app.tasks;

import android.app.Activity;
import android.content.Intent;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebStorage;

import androidx.media3.container.ReorderingSeiMessageQueue;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.extractor.CeaUtil;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.webviewflutter.AndroidWebKitError;

import io.sentry.CompositePerformanceCollector;
import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.ScopeCallback;
import io.sentry.SentryTracer;
import io.sentry.Session;
import io.sentry.Span;
import io.sentry.SpanFinishedCallback;
import io.sentry.SpanStatus;
import io.sentry.TransactionOptions;
import io.sentry.android.core.FeedbackShakeIntegration;
import io.sentry.android.core.InternalSentrySdk;
import io.sentry.android.core.SentryAndroid;
import io.sentry.android.core.SentryShakeDetector;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.reflect.Field;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class ActionCallback implements OnCompleteListener, Continuation, ListenerSet.Event, BasicMessageChannel.Reply,
        BasicMessageChannel.MessageHandler, db.ViewPredicate, extractor.SeekTimeMapper, ReorderingSeiMessageQueue.SeiConsumer,
        SpanFinishedCallback, ScopeCallback, SentryShakeDetector.Listener {
    // Selects which of the merged callback bodies runs.
    public final int kind;
    /**
     * Object each body acts on, such as a MediaLoadData for kind 19 or a ScheduledFuture for the
     * default completion branch; its type follows the kind chosen at construction, and it is never
     * reassigned.
     */
    public final Object target;

    /**
     * Builds the load-event analytics callback: only output is kept and kind is fixed to 19, while
     * the event time, load info, exception and header flag are ignored; kind 19 falls to the
     * default branch of invoke.
     */
    public ActionCallback(AnalyticsListener.EventTime config, LoadEventInfo node, MediaLoadData output,
            IOException exception, boolean hasHeader) {
        this.kind = 19;
        this.target = output;
    }

    /**
     * Runs when a task completes, whatever its outcome, and never reads the task. Kind 1 finishes
     * a wakeful intent and kind 2 resolves the pending request's completion with null. Any other
     * kind cancels the scheduled future with false, so a run already in progress is not
     * interrupted.
     */
    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 1:
                WakefulIntents.complete((Intent) this.target);
                return;
            case 2:
                ((PendingRequest) this.target).completion.setResult(null);
                return;
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }

    /**
     * Retries a token request once the installation id is rejected. If the failure message
     * contains FID_ALREADY_USED:, it deletes the persisted installation data file, reached through
     * two private-field reads, so the next request cannot reuse the cached id, and returns that
     * new request's task. Success, a null exception or any other message returns the incoming task
     * unchanged.
     */
    @Override
    public final Object then(Task task) {
        OptionsHolder holder = (OptionsHolder) this.target;
        // Throws NullPointerException at once when the holder is null, before the task is
        // inspected.
        holder.getClass();
        if (!task.isSuccessful()) {
            Throwable exception = task.getException();
            if (exception != null && !TextUtils.isEmpty(exception.getMessage())
                    && exception.getMessage().contains("FID_ALREADY_USED:")) {
                Log.w("FirebaseMessaging", "FID_ALREADY_USED Detected. Retrying with FID cache clearing!");
                ((java.io.File) field(field(holder.installations, "persistedInstallation"), "dataFile"))
                        .delete();
                return holder.requestToken();
            }
        }
        return task;
    }

    /**
     * Converts microseconds to a sample index clamped to the stream's valid range. Example: at
     * 44100 Hz, 2000000 us gives 88200, which becomes 49999 for a stream of 50000 samples, and
     * negative times clamp to 0. Multiplying before dividing keeps sub-second precision.
     */
    @Override
    public final long clampTime(long timeUs) {
        FlacStreamMetadata mp4SampleQueue = (FlacStreamMetadata) this.target;
        return Util.constrainValue((timeUs * mp4SampleQueue.sampleRate) / 1000000, 0L,
                mp4SampleQueue.totalSamples - 1);
    }

    /**
     * Hands an SEI payload and its timestamp to the caption decoder, which writes to every track
     * output held in the target state.
     */
    @Override
    public final void consume(long timeUs, ParsableByteArray data) {
        CeaUtil.consume(timeUs, data,
                (TrackOutput[]) ((ConversationState) this.target).outputs);
    }

    /**
     * Opens the feedback dialog only when an activity is still referenced, the integration has
     * options, no dialog is already showing and the app is not known to be in the background. The
     * dialog task is posted to that activity's UI thread.
     */
    @Override
    public final void onShake() {
        FeedbackShakeIntegration shakeIntegration = (FeedbackShakeIntegration) this.target;
        Reference<Activity> reference = (Reference<Activity>) field(shakeIntegration, "currentActivityRef");
        Activity activity = reference != null ? (Activity) reference.get() : null;
        Boolean inBackground = io.sentry.android.core.AppState.getInstance().isInBackground();
        if (activity != null && field(shakeIntegration, "options") != null && !(Boolean) field(shakeIntegration, "isDialogShowing")) {
            // A null background state counts as foreground, because only Boolean.TRUE blocks the
            // dialog.
            if (!Boolean.TRUE.equals(inBackground)) {
                activity.runOnUiThread(new TaggedTask(20, shakeIntegration, activity));
            }
        }
    }

    /**
     * Returns true when the view is an instance of any class in the target array, subclasses
     * included; an empty array matches nothing.
     */
    @Override
    public final boolean test(View view) {
        Class[] clsArr = (Class[]) target;
        for (Class cls : clsArr) {
            if (cls.isInstance(view)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles one webview channel message, chosen by kind, whose arguments arrive as a list, and
     * answers through resultCallback. Success replies with a one-element list holding the result
     * or null. Failure replies with code, message and details, taken from an AndroidWebKitError or
     * built from the class name, toString, cause and stack trace.
     */
    @Override
    public final void onMessage(Object obj, BasicMessageChannel.Reply resultCallback) {
        switch (this.kind) {
            case 13: {
                io.flutter.plugins.webviewflutter.WebViewClientProxyApi clientApi = (io.flutter.plugins.webviewflutter.WebViewClientProxyApi) this.target;
                Object identifierArg = ((List) obj).get(0);
                // A null identifier throws here, outside the try, so it escapes instead of
                // becoming an error reply; the argument checks in the other branches behave the
                // same way.
                identifierArg.getClass();
                long longValue = ((Long) identifierArg).longValue();
                List result;
                try {
                    // Registers a new client under the identifier chosen on the Dart side, so
                    // later calls with that identifier reach this instance.
                    clientApi.getPigeonRegistrar().instanceManager.addDartCreatedInstance(
                            new io.flutter.plugins.webviewflutter.WebViewClientProxyApi.WebViewClientImpl(clientApi), longValue);
                    result = java.util.Collections.singletonList(null);
                } catch (Throwable error) {
                    if (error instanceof AndroidWebKitError) {
                        AndroidWebKitError channelError = (AndroidWebKitError) error;
                        result = java.util.Arrays.asList(
                                new Object[]{channelError.code, channelError.message, channelError.details});
                    } else {
                        result = java.util.Arrays.asList(new String[]{error.getClass().getSimpleName(),
                                error.toString(), common.StringUtils.concat("Cause: ", error.getCause(),
                                        ", Stacktrace: ", Log.getStackTraceString(error))});
                    }
                }
                resultCallback.reply(result);
                return;
            }
            case 14: {
                io.flutter.plugins.webviewflutter.PigeonApiJavaScriptChannel proxyApi = (io.flutter.plugins.webviewflutter.PigeonApiJavaScriptChannel) this.target;
                List list = (List) obj;
                Object identifierArg = list.get(0);
                identifierArg.getClass();
                long longValue2 = ((Long) identifierArg).longValue();
                Object nameArg = list.get(1);
                nameArg.getClass();
                String str = (String) nameArg;
                List result;
                try {
                    // The channel gets the name from the second argument and is registered under
                    // the Dart-side identifier.
                    proxyApi.getPigeonRegistrar().instanceManager.addDartCreatedInstance(
                            new io.flutter.plugins.webviewflutter.JavaScriptChannel(str, proxyApi), longValue2);
                    result = java.util.Collections.singletonList(null);
                } catch (Throwable error) {
                    if (error instanceof AndroidWebKitError) {
                        AndroidWebKitError channelError = (AndroidWebKitError) error;
                        result = java.util.Arrays.asList(
                                new Object[]{channelError.code, channelError.message, channelError.details});
                    } else {
                        result = java.util.Arrays.asList(new String[]{error.getClass().getSimpleName(),
                                error.toString(), common.StringUtils.concat("Cause: ", error.getCause(),
                                        ", Stacktrace: ", Log.getStackTraceString(error))});
                    }
                }
                resultCallback.reply(result);
                return;
            }
            case 15: {
                io.flutter.plugins.webviewflutter.PigeonApiSslError sslErrorApi = (io.flutter.plugins.webviewflutter.PigeonApiSslError) this.target;
                List list2 = (List) obj;
                // Stays 0 for ordinal 4, which has no assignment of its own. Ordinals past 6 give
                // -1, and ordinal 6 throws, which the catch turns into an error reply.
                int primaryError = 0;
                Object errorArg = list2.get(0);
                errorArg.getClass();
                SslError sslError = (SslError) errorArg;
                Object typeArg = list2.get(1);
                typeArg.getClass();
                io.flutter.plugins.webviewflutter.SslErrorType errorType = (io.flutter.plugins.webviewflutter.SslErrorType) typeArg;
                List result;
                try {
                    // Maps the error type to SslError's primary error constant.
                    switch (errorType.ordinal()) {
                        case 0:
                            primaryError = 4;
                            break;
                        case 1:
                            primaryError = 1;
                            break;
                        case 2:
                            primaryError = 2;
                            break;
                        case 3:
                            primaryError = 5;
                            break;
                        case 4:
                            break;
                        case 5:
                            primaryError = 3;
                            break;
                        case 6:
                            throw new IllegalArgumentException(errorType + " doesn't represent a native value.");
                        default:
                            primaryError = -1;
                            break;
                    }
                    // Replies with whether the certificate error carries the mapped primary error.
                    result = java.util.Collections.singletonList(Boolean.valueOf(sslError.hasError(primaryError)));
                } catch (Throwable error) {
                    if (error instanceof AndroidWebKitError) {
                        AndroidWebKitError channelError = (AndroidWebKitError) error;
                        result = java.util.Arrays.asList(
                                new Object[]{channelError.code, channelError.message, channelError.details});
                    } else {
                        result = java.util.Arrays.asList(new String[]{error.getClass().getSimpleName(),
                                error.toString(), common.StringUtils.concat("Cause: ", error.getCause(),
                                        ", Stacktrace: ", Log.getStackTraceString(error))});
                    }
                }
                resultCallback.reply(result);
                return;
            }
            default: {
                io.flutter.plugins.webviewflutter.PigeonApiWebStorage proxyApi2 = (io.flutter.plugins.webviewflutter.PigeonApiWebStorage) this.target;
                Object identifierArg = ((List) obj).get(0);
                identifierArg.getClass();
                long longValue3 = ((Long) identifierArg).longValue();
                List result;
                try {
                    // Registers the process-wide WebStorage instance rather than a new object, so
                    // every identifier registered this way refers to the same storage.
                    proxyApi2.getPigeonRegistrar().instanceManager.addDartCreatedInstance(
                            WebStorage.getInstance(), longValue3);
                    result = java.util.Collections.singletonList(null);
                } catch (Throwable error) {
                    if (error instanceof AndroidWebKitError) {
                        AndroidWebKitError channelError = (AndroidWebKitError) error;
                        result = java.util.Arrays.asList(
                                new Object[]{channelError.code, channelError.message, channelError.details});
                    } else {
                        result = java.util.Arrays.asList(new String[]{error.getClass().getSimpleName(),
                                error.toString(), common.StringUtils.concat("Cause: ", error.getCause(),
                                        ", Stacktrace: ", Log.getStackTraceString(error))});
                    }
                }
                resultCallback.reply(result);
                return;
            }
        }
    }

    /**
     * Called as each span of the transaction finishes. It first reports the span to the
     * performance collector when one is set, then decides whether the transaction may finish.
     */
    @Override
    public final void execute(Span span) {
        SentryTracer sentryTracer = (SentryTracer) this.target;
        CompositePerformanceCollector compositePerformanceCollector = (CompositePerformanceCollector) field(sentryTracer, "compositePerformanceCollector");
        if (compositePerformanceCollector != null) {
            compositePerformanceCollector.onSpanFinished(span);
        }
        Object finishStatus = field(sentryTracer, "finishStatus");
        TransactionOptions transactionOptions = (TransactionOptions) field(sentryTracer, "transactionOptions");
        // With an idle timeout the transaction is scheduled to finish after the timeout once its
        // children are done, or at once when it does not wait for them.
        if (transactionOptions.getIdleTimeout() != null) {
            // Any child that is neither finished nor has a finish date keeps the transaction open;
            // the next finishing span runs this check again.
            if (transactionOptions.isWaitForChildren()) {
                ListIterator iterator = sentryTracer.getChildren().listIterator();
                while (iterator.hasNext()) {
                    Span child = (Span) iterator.next();
                    if (!child.isFinished() && child.getFinishDate() == null) {
                        return;
                    }
                }
            }
            sentryTracer.scheduleFinish();
            return;
        }
        // Without an idle timeout, the transaction finishes here only if a finish was already
        // requested, using the status stored with that request.
        if ((Boolean) field(finishStatus, "isFinishing")) {
            sentryTracer.finish((SpanStatus) field(finishStatus, "spanStatus"), null);
        }
    }

    /**
     * Handles Dart's answer to a request to drop a strong reference. A list longer than one
     * element is an error in code, message, details order, and a shorter list is success with
     * nothing to do. Anything else, such as null, means the channel could not be reached. Both
     * failure paths build an error result and log the identifier.
     */
    @Override
    public final void reply(Object obj) {
        long identifier = ((webview.channel.ReferenceRemoval) this.target).identifier;
        if (obj instanceof List) {
            List list = (List) obj;
            if (list.size() > 1) {
                AndroidWebKitError channelError = new AndroidWebKitError(
                        (String) list.get(0), (String) list.get(1), (String) list.get(2));
                kotlin.ResultKt.createFailure(channelError);
                Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: " + identifier);
                return;
            }
            return;
        }
        AndroidWebKitError connectionError = new AndroidWebKitError("channel-error",
                "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference'.",
                "");
        kotlin.ResultKt.createFailure(connectionError);
        Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: " + identifier);
    }

    /**
     * Delivers one event to a listener of the set. Kinds 4 to 9 forward player metadata, audio
     * attributes, cue groups, media metadata, playback parameters and cue lists. Kinds 17 and 18
     * and the default update an analytics record.
     */
    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 4:
                ((Player.Listener) obj).onMetadata((Metadata) this.target);
                return;
            case 5:
                ((Player.Listener) obj).onAudioAttributesChanged((AudioAttributes) this.target);
                return;
            case 6:
                ((Player.Listener) obj).onCues((CueGroup) this.target);
                return;
            case 7:
                ((Player.Listener) obj).onMediaMetadataChanged(((androidx.media3.exoplayer.ExoPlayerImpl.ComponentListener) this.target).player.mediaMetadata);
                return;
            case 8:
                ((Player.Listener) obj).onPlaybackParametersChanged((PlaybackParameters) this.target);
                return;
            case 9:
                ((Player.Listener) obj).onCues((List) this.target);
                return;
            case 17:
                analytics.ReplyTarget target = (analytics.ReplyTarget) obj;
                DecoderCounters counters = (DecoderCounters) this.target;
                // Adds this decoder's counts to running totals, so repeated events accumulate: 3
                // and then 2 dropped buffers raise droppedFrames by 5.
                target.droppedFrames += counters.droppedBufferCount;
                target.playedFrames += counters.renderedOutputBufferCount;
                return;
            case 18:
                ((analytics.ReplyTarget) obj).videoSize = (VideoSize) this.target;
                return;
            default:
                analytics.ReplyTarget target2 = (analytics.ReplyTarget) obj;
                MediaLoadData loadData = (MediaLoadData) this.target;
                target2.getClass();
                // Reached by kind 19 and by any kind without its own case; the record keeps the
                // data type of the reported load.
                target2.errorType = loadData.dataType;
                return;
        }
    }

    /**
     * Runs against the current scope, chosen by kind. Kind 25 wraps the scope's transaction in a
     * player-state callback, and 27 stores a clone of the scope. Kind 28 records the session start
     * once. Any other kind sets the flag when a session has a start date.
     */
    @Override
    public final void run(IScope iScope) {
        int i = this.kind;
        if (i == 25) {
            ITransaction iTransaction = (ITransaction) this.target;
            iScope.withTransaction(new PlayerState(8, iTransaction, iScope));
            return;
        }
        if (i != 27) {
            if (i != 28) {
                if (iScope.getSession() != null && iScope.getSession().getStarted() != null) ((AtomicBoolean) this.target).set(true);
                return;
            }
            // Zero means no session time is recorded yet. A nonzero value is never overwritten
            // here, and a missing session or start date leaves it at zero.
            AtomicLong atomicLong = (AtomicLong) field(this.target, "lastUpdatedSession");
            if (atomicLong.get() == 0) {
                Session session = iScope.getSession();
                if (session != null) {
                    Date date = session.getStarted();
                    if (date != null) {
                        atomicLong.set(date.getTime());
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        ((AtomicReference) this.target).set(iScope.clone());
    }

    // Reads a library object's private field (the minifier inlined the library's own access).
    private static Object field(Object owner, String name) {
        // Searches the runtime class and then each superclass, so the first declaration found wins
        // when a subclass shadows a field of the same name. A name missing from all of them raises
        // IllegalStateException.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                // Lifts Java access checks so private fields can be read.
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                // declared higher up
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("No field " + name + " in " + owner.getClass());
    }

    /**
     * The first object argument is ignored; only the second becomes the target.
     */
    public ActionCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj2;
    }

    public ActionCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
