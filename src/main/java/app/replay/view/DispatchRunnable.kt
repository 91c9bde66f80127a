package app.replay.view

import analytics.FrameEvent
import android.content.res.Configuration
import android.os.Trace
import android.view.MotionEvent
import androidx.lifecycle.x_2
import audio.LatencyEvent
import collections.MutableListUtil
import com.google.android.gms.internal.measurement.u6_2
import com.brimelio.internal.replay.RRMouseInteraction
import events.ListenerCall
import io.sentry.Breadcrumb
import io.sentry.Hint
import io.sentry.SentryLevel
import io.sentry.android.core.AppComponentsBreadcrumbsIntegration
import io.sentry.android.replay.ReplayCache
import loader.AppConfig
import media.Platform
import messaging.BackgroundExecutor
import tasks.TaskCompletion
import tracking.AnalyticsPlugin
import java.util.Objects

/**
 * Runnable whose work is selected by [kind]; [target], [payload] and [timestamp]
 * are the values captured for that work.
 */
class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val timestamp: Long,
    @JvmField val kind: Int
) : Runnable {

    /**
     * Same fields as the primary constructor, taking timestamp before payload.
     */
    constructor(target: Any?, timestamp: Long, payload: Any?, kind: Int) :
        this(target, payload, timestamp, kind)

    /**
     * Builds the segment-created work: the recorder is the target and the callback is the payload.
     */
    constructor(
        recorder: io.sentry.android.replay.capture.f_2,
        callback: Function2<*, *, *>,
        timestamp: Long
    ) : this(recorder, callback, timestamp, KIND_SEGMENT_CREATED)

    override fun run() {
        when (kind) {
            // The target must be a ReplayFlags and the payload a MotionEvent; any other pairing
            // fails the cast.
            KIND_TOUCH_PROCESS -> {
                val replayFlags = target as ReplayFlags
                val motionEvent = payload as MotionEvent
                try {
                    if (replayFlags.enabled) {
                        // Masking drops the pointer index, so a down or up from any pointer is
                        // matched. Move and cancel events record nothing.
                        when (motionEvent.action and android.view.MotionEvent.ACTION_MASK) {
                            android.view.MotionEvent.ACTION_DOWN ->
                                replayFlags.recordTouch(timestamp, motionEvent, RRMouseInteraction.TouchStart)
                            android.view.MotionEvent.ACTION_UP ->
                                replayFlags.recordTouch(timestamp, motionEvent, RRMouseInteraction.TouchEnd)
                        }
                    }
                } catch (t: Throwable) {
                    // A failed touch record is logged and swallowed so the runnable never throws.
                    replayFlags.config.logger.log("Executor#OnTouchEventListener $motionEvent failed: $t.")
                } finally {
                    // The event is recycled on every path, including when recording is disabled or
                    // fails, so it must not be used after run.
                    motionEvent.recycle()
                }
            }
            // Nothing is recorded while the hub is null.
            KIND_ORIENTATION -> {
                val breadcrumbs = target as AppComponentsBreadcrumbsIntegration
                val newConfig = payload as Configuration?
                val hub = breadcrumbs.v
                if (hub != null) {
                    // Reads the orientation from the context's current resources, not from the
                    // passed configuration, which only rides along in the hint.
                    val orientation = breadcrumbs.u.resources.configuration.orientation
                    val currentOrientation = when (orientation) {
                        ORIENTATION_PORTRAIT -> io.sentry.protocol.e_2.PORTRAIT
                        ORIENTATION_LANDSCAPE -> io.sentry.protocol.e_2.LANDSCAPE
                        else -> null
                    }
                    // Any orientation other than portrait or landscape is reported as "undefined".
                    val position = currentOrientation?.name?.lowercase(java.util.Locale.ROOT) ?: "undefined"
                    val breadcrumb = Breadcrumb(timestamp)
                    breadcrumb.type = "navigation"
                    breadcrumb.category = "device.orientation"
                    breadcrumb.setData("position", position)
                    breadcrumb.level = SentryLevel.INFO
                    val hint = Hint()
                    // The configuration goes in the hint, not in the breadcrumb data, and may be
                    // null.
                    hint["android:configuration"] = newConfig
                    hub.addBreadcrumb(breadcrumb, hint)
                }
            }
            KIND_SEGMENT_CREATED -> {
                val recorder = target as io.sentry.android.replay.capture.f_2
                @Suppress("UNCHECKED_CAST")
                val callback = payload as Function2<ReplayCache, Long, Unit>
                // The callback runs only while a cache exists, with this runnable's timestamp.
                val cache = recorder.i
                if (cache != null) callback.invoke(cache, timestamp)

                val now = recorder.y.e()
                val config = recorder.w.sessionReplay
                // Everything older than the error replay window is cut. For example, now 100000
                // and duration 30000 give a cutoff of 30000.
                val videoDuration = now - config.errorReplayDuration
                val replayId = recorder.i?.p(videoDuration)
                val m = recorder.m
                // The swap and the compare run together, so the change action fires only when the
                // replay id really changes, including to or from null.
                val oldReplayId = m.b.getAndSet(replayId)
                if (oldReplayId != replayId) {
                    val action = io.sentry.android.replay.capture.a_2(oldReplayId, replayId, m.d, 3)
                    val captureStrategy = m.c
                    val replayOpts = captureStrategy.a
                    // When the check passes, the action goes to the strategy's executor; otherwise
                    // it runs inline and any failure is only logged.
                    if (replayOpts.threadChecker.c()) {
                        captureStrategy.e.submit(
                            io.sentry.android.replay.util.i_2(
                                x_2(21, action),
                                "CaptureStrategy.runInBackground"
                            )
                        )
                    } else {
                        try {
                            action.invoke()
                        } catch (t: Throwable) {
                            replayOpts.logger.p(
                                io.sentry.SentryLevel.ERROR,
                                "Failed to execute task CaptureStrategy.runInBackground",
                                t
                            )
                        }
                    }
                }

                val segments = recorder.A
                val segmentId = kotlin.jvm.internal.o()
                // Drops segments older than the cutoff; the filter sets the flag below when it
                // removes any.
                MutableListUtil.filterInPlace(
                    segments,
                    io.sentry.android.replay.i_2(videoDuration, recorder, segmentId, 1)
                )
                // Renumber the remaining segments when any were dropped.
                if (segmentId.u) {
                    // Ids restart at 0 so the kept segments stay contiguous, and the matching
                    // rrweb events get the same id.
                    var newSegmentId = 0
                    for (segment in segments) {
                        val id = newSegmentId++
                        (segment as io.sentry.android.replay.capture.i_2).a.setSegmentId(id)
                        // A segment without a payload still gets its new id; it just has no events
                        // to update.
                        val payload = segment.b.payload ?: continue
                        for (event in payload) {
                            if (event is io.sentry.rrweb.p_2) {
                                event.v = id
                            }
                        }
                    }
                }
            }
            KIND_INVOKE_HEADLESS -> {
                val atomicFunction = target as AnalyticsPlugin
                val result = payload as TaskCompletion
                // Any Exception completes the task exceptionally instead of escaping the runnable.
                try {
                    val actual = atomicFunction.analytics
                    val binding = actual.a
                    binding.a(u6_2(binding, timestamp))
                    result.setResult(null)
                } catch (e: Exception) {
                    result.setException(e)
                }
            }
            KIND_START_BACKGROUND_ENGINE -> {
                val manager = target as BackgroundExecutor
                val args = payload as AppConfig
                val bundlePath = args.paths.bundlePath
                val context = app.media.MediaHelper.appContext.assets
                // A no-op once the executor has started.
                if (!manager.started.get()) {
                    android.util.Log.i("FLTFireBGExecutor", "Creating background FlutterEngine instance.")
                    manager.engine = app.wrapper.EngineHost(app.media.MediaHelper.appContext, null, io.flutter.plugin.platform.r_2(), true, false)
                    // The timestamp field holds the callback handle here, not a time.
                    val callbackInformation = io.flutter.view.FlutterCallbackInformation.lookupCallbackInformation(timestamp)
                    // An unknown handle leaves the new engine created but never run.
                    if (callbackInformation == null) {
                        android.util.Log.e("FLTFireBGExecutor", "Failed to find registered callback")
                    } else {
                        val flutterEngine = manager.engine
                        // The channel is bound before the Dart entry runs.
                        val bgChannel = io.flutter.plugin.common.MethodChannel(flutterEngine.executor, "plugins.flutter.io/firebase_messaging_background")
                        manager.channel = bgChannel
                        bgChannel.b(manager)
                        val dartCallback = io.sentry.internal.debugmeta.b_2(context, bundlePath, callbackInformation)
                        // An executor that is already running is only warned about; no second
                        // bundle is started.
                        if (flutterEngine.executor.isRunning) {
                            android.util.Log.w("DartExecutor", "Attempted to run a DartExecutor that is already running.")
                        } else {
                            db.TraceSection.begin("DartExecutor#executeDartCallback")
                            try {
                                Objects.toString(dartCallback)
                                val executor = flutterEngine.executor
                                executor.runtime.runBundleAndSnapshotFromLibrary(
                                    bundlePath,
                                    callbackInformation.callbackName,
                                    callbackInformation.callbackLibraryPath,
                                    context,
                                    null,
                                    executor.handle
                                )
                                // Marked running only after the bundle call returns without
                                // throwing.
                                executor.isRunning = true
                            } catch (t: Throwable) {
                                // The trace section is closed before rethrowing, and a failure to
                                // close is attached to the original error rather than replacing
                                // it.
                                try {
                                    Trace.endSection()
                                } catch (suppressed: Throwable) {
                                    t.addSuppressed(suppressed)
                                }
                                throw t
                            }
                            Trace.endSection()
                        }
                    }
                }
            }
            else -> {
                // Forwards the payload and timestamp to the player's dispatcher and listeners.
                val event = target as LatencyEvent
                val context = payload
                val latencyState = event.player
                val sdkLevel = Platform.SDK_LEVEL
                val state = latencyState.state
                val registry = state.dispatcher
                val version = registry.currentStamp()
                val data = FrameEvent(version, context, timestamp)
                registry.dispatch(version, 26, data)
                // Listeners are told only when the payload is the state's current output, compared
                // by identity.
                if (state.output === context) {
                    state.listeners.send(26, ListenerCall(12))
                }
            }
        }
    }

    companion object {
        private const val KIND_TOUCH_PROCESS = 0
        private const val KIND_ORIENTATION = 1
        private const val KIND_SEGMENT_CREATED = 2
        private const val KIND_INVOKE_HEADLESS = 3
        private const val KIND_START_BACKGROUND_ENGINE = 4

        private const val ORIENTATION_PORTRAIT = 1
        private const val ORIENTATION_LANDSCAPE = 2
    }
}
