/*
 * Runs one of six deferred jobs picked by kind, each reading its own meaning into target, payload
 * and timestamp: recording a replay touch, adding an orientation breadcrumb, trimming a buffered
 * session replay, setting the analytics session timeout, starting a background Flutter engine for
 * messaging, or reporting a first rendered video frame. The timestamp is a time in every job
 * except the fourth, where it is a timeout, and the fifth, where it is a callback handle. Most
 * branches reach private library members by name through PrivateAccess, so they depend on those
 * names existing.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.replay.view

import com.google.android.exoplayer2.analytics.AnalyticsListener
import android.content.res.Configuration
import android.os.Trace
import android.view.MotionEvent
import androidx.media3.exoplayer.ExoPlayerImpl
import audio.EventDispatcher as LatencyEvent
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.ListenerSet
import com.posthog.internal.replay.RRMouseInteraction
import internals.PrivateAccess
import io.sentry.Breadcrumb
import io.sentry.Hint
import io.sentry.SentryLevel
import io.sentry.android.core.AppComponentsBreadcrumbsIntegration
import io.sentry.android.replay.ReplayCache
import io.sentry.android.replay.capture.BaseCaptureStrategy
import io.sentry.android.replay.capture.BufferCaptureStrategy
import io.sentry.android.replay.capture.CaptureStrategy
import io.flutter.embedding.engine.loader.FlutterLoader as AppConfig
import com.google.android.exoplayer2.util.Util as Platform
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundExecutor as BackgroundExecutor
import com.google.android.gms.tasks.TaskCompletionSource as TaskCompletion
import app.analytics.FirebaseAnalyticsPlugin as AnalyticsPlugin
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
     * Takes the same values with timestamp and payload in swapped order; the overload is picked by
     * where the Long argument sits.
     */
    constructor(target: Any?, timestamp: Long, payload: Any?, kind: Int) :
        this(target, payload, timestamp, kind)

    /**
     * Builds the segment job, storing the recorder as target and the callback as payload.
     */
    constructor(
        recorder: BufferCaptureStrategy,
        callback: Function2<*, *, *>,
        timestamp: Long
    ) : this(recorder, callback, timestamp, KIND_SEGMENT_CREATED)

    override fun run() {
        when (kind) {
            KIND_TOUCH_PROCESS -> {
                val replayFlags = target as ReplayFlags
                val motionEvent = payload as MotionEvent
                try {
                    // Nothing is recorded while replay is disabled, yet the event is still
                    // recycled.
                    if (replayFlags.enabled) {
                        // Masking with ACTION_MASK strips the pointer index so the action code can
                        // be matched; only ACTION_DOWN and ACTION_UP are recorded, while moves and
                        // secondary-pointer actions are ignored.
                        when (motionEvent.action and android.view.MotionEvent.ACTION_MASK) {
                            android.view.MotionEvent.ACTION_DOWN ->
                                replayFlags.recordTouch(timestamp, motionEvent, RRMouseInteraction.TouchStart)
                            android.view.MotionEvent.ACTION_UP ->
                                replayFlags.recordTouch(timestamp, motionEvent, RRMouseInteraction.TouchEnd)
                        }
                    }
                } catch (t: Throwable) {
                    // Failures are logged rather than thrown, so one bad event does not escape to
                    // the executor.
                    replayFlags.config.logger.log("Executor#OnTouchEventListener $motionEvent failed: $t.")
                } finally {
                    // The event is recycled on every path, so the caller must hand over an event
                    // this job owns and not touch it after queueing.
                    motionEvent.recycle()
                }
            }
            // Without scopes no breadcrumb is added. The position comes from the context's current
            // configuration, while the passed one only travels along as a hint.
            KIND_ORIENTATION -> {
                val breadcrumbs = target as AppComponentsBreadcrumbsIntegration
                val newConfig = payload as Configuration?
                val hub = PrivateAccess.field(AppComponentsBreadcrumbsIntegration::class.java, breadcrumbs, "scopes") as io.sentry.IScopes?
                if (hub != null) {
                    val orientation = (PrivateAccess.field(AppComponentsBreadcrumbsIntegration::class.java, breadcrumbs, "context") as android.content.Context).resources.configuration.orientation
                    // Only portrait and landscape get names; any other value becomes "undefined",
                    // while landscape gives position "landscape".
                    val currentOrientation = when (orientation) {
                        ORIENTATION_PORTRAIT -> io.sentry.protocol.Device.DeviceOrientation.PORTRAIT
                        ORIENTATION_LANDSCAPE -> io.sentry.protocol.Device.DeviceOrientation.LANDSCAPE
                        else -> null
                    }
                    val position = currentOrientation?.name?.lowercase(java.util.Locale.ROOT) ?: "undefined"
                    val breadcrumb = Breadcrumb(timestamp)
                    breadcrumb.type = "navigation"
                    breadcrumb.category = "device.orientation"
                    breadcrumb.setData("position", position)
                    breadcrumb.level = SentryLevel.INFO
                    val hint = Hint()
                    hint["android:configuration"] = newConfig
                    hub.addBreadcrumb(breadcrumb, hint)
                }
            }
            // Hands the cache and timestamp to the callback first, then trims the buffer to the
            // error replay window. The callback is skipped when there is no cache, but trimming
            // still runs.
            KIND_SEGMENT_CREATED -> {
                val recorder = target as BufferCaptureStrategy
                @Suppress("UNCHECKED_CAST")
                val callback = payload as Function2<ReplayCache, Long, Unit>
                val cache = PrivateAccess.field(BaseCaptureStrategy::class.java, recorder, "cache") as ReplayCache?
                if (cache != null) callback.invoke(cache, timestamp)

                val now = (PrivateAccess.field(BufferCaptureStrategy::class.java, recorder, "dateProvider") as io.sentry.transport.ICurrentDateProvider).currentTimeMillis
                val config = (PrivateAccess.field(BufferCaptureStrategy::class.java, recorder, "options") as io.sentry.SentryOptions).sessionReplay
                // Cutoff time; e.g. now 100000 ms with a 30000 ms error replay duration gives
                // 70000.
                val videoDuration = now - config.errorReplayDuration
                // The value returned by rotating the cache at the cutoff becomes the new
                // screenAtStart value, or null when there is no cache.
                val replayId = (PrivateAccess.field(BaseCaptureStrategy::class.java, recorder, "cache") as ReplayCache?)?.rotate(videoDuration)
                // screenAtStart is a delegated property whose delegate keeps its value in an
                // AtomicReference, so getAndSet swaps it and returns the previous one.
                val m = PrivateAccess.field(BaseCaptureStrategy::class.java, recorder, "screenAtStart\$delegate")!!
                @Suppress("UNCHECKED_CAST")
                val oldReplayId = (PrivateAccess.field(m.javaClass, m, "value") as java.util.concurrent.atomic.AtomicReference<String?>).getAndSet(replayId)
                // The change action runs only when the value differs by equals; it is built from
                // the delegate's change-action class with the old and new values.
                if (oldReplayId != replayId) {
                    @Suppress("UNCHECKED_CAST")
                    val action = PrivateAccess.newInstance(m.javaClass.name + "\$2", PrivateAccess.field(m.javaClass, m, "\$propertyName"), oldReplayId, replayId, recorder, PrivateAccess.field(m.javaClass, m, "\$propertyName\$inlined")) as () -> Unit
                    val captureStrategy = PrivateAccess.field(m.javaClass, m, "this\$0") as BaseCaptureStrategy
                    val replayOpts = PrivateAccess.field(BaseCaptureStrategy::class.java, captureStrategy, "options") as io.sentry.SentryOptions
                    // On the main thread the change action is posted to the persisting executor;
                    // elsewhere it runs inline and a failure is logged, not thrown.
                    if (replayOpts.threadChecker.isMainThread) {
                        (PrivateAccess.field(BaseCaptureStrategy::class.java, captureStrategy, "persistingExecutor") as java.util.concurrent.ScheduledExecutorService).submit(
                            io.sentry.android.replay.util.ReplayRunnable(
                                "CaptureStrategy.runInBackground",
                                Runnable(action)
                            )
                        )
                    } else {
                        try {
                            action.invoke()
                        } catch (t: Throwable) {
                            replayOpts.logger.log(
                                io.sentry.SentryLevel.ERROR,
                                "Failed to execute task CaptureStrategy.runInBackground",
                                t
                            )
                        }
                    }
                }

                // The predicate receives the cutoff, the recorder and the flag, which the
                // renumbering below reads to tell whether any segment was removed.
                @Suppress("UNCHECKED_CAST")
                val segments = PrivateAccess.field(BufferCaptureStrategy::class.java, recorder, "bufferedSegments") as MutableList<CaptureStrategy.ReplaySegment.Created>
                val segmentId = kotlin.jvm.internal.Ref.BooleanRef()
                @Suppress("UNCHECKED_CAST")
                segments.removeAll(
                    PrivateAccess.newInstance("io.sentry.android.replay.capture.BufferCaptureStrategy\$rotate\$1", videoDuration, recorder, segmentId) as (CaptureStrategy.ReplaySegment.Created) -> Boolean
                )
                // Renumber the remaining segments when any were dropped.
                if (segmentId.element) {
                    // Example: with segments 0 to 3 where 0 and 1 are removed, the kept ones
                    // become 0 and 1, and their rrweb video events get the same new ids.
                    var newSegmentId = 0
                    for (segment in segments) {
                        val id = newSegmentId++
                        segment.replay.setSegmentId(id)
                        // A segment without a recording payload still gets its new id; only the
                        // event update is skipped.
                        val payload = segment.recording.payload ?: continue
                        for (event in payload) {
                            if (event is io.sentry.rrweb.RRWebVideoEvent) {
                                event.segmentId = id
                            }
                        }
                    }
                }
            }
            // The timestamp is passed straight on as the session timeout, and the task completes
            // with null on success or with the caught Exception; other Throwables are not caught
            // and leave the task unfinished.
            KIND_INVOKE_HEADLESS -> {
                val atomicFunction = target as AnalyticsPlugin
                val result = payload as TaskCompletion<Any?>
                try {
                    val actual = atomicFunction.analytics
                    actual.setSessionTimeoutDuration(timestamp)
                    result.setResult(null)
                } catch (e: Exception) {
                    result.setException(e)
                }
            }
            // Does nothing once the callback dispatcher is ready. Otherwise a new engine is kept
            // on the executor, and timestamp is the handle used to look up the registered Dart
            // callback.
            KIND_START_BACKGROUND_ENGINE -> {
                val manager = target as BackgroundExecutor
                val args = payload as AppConfig
                val bundlePath = args.findAppBundlePath()
                // Throws if the app context is not set, before any engine is created.
                val context = app.media.MediaHelper.appContext!!.assets
                if (!manager.isCallbackDispatcherReady.get()) {
                    android.util.Log.i("FLTFireBGExecutor", "Creating background FlutterEngine instance.")
                    manager.backgroundFlutterEngine = io.flutter.embedding.engine.FlutterEngine(app.media.MediaHelper.appContext, null, io.flutter.embedding.engine.FlutterJNI(), io.flutter.plugin.platform.PlatformViewsController(), null, true, false)
                    val callbackInformation = io.flutter.view.FlutterCallbackInformation.lookupCallbackInformation(timestamp)
                    // An unknown handle is only logged; the engine just created stays on the
                    // executor without running anything.
                    if (callbackInformation == null) {
                        android.util.Log.e("FLTFireBGExecutor", "Failed to find registered callback")
                    } else {
                        val flutterEngine = manager.backgroundFlutterEngine!!
                        val bgChannel = io.flutter.plugin.common.MethodChannel(flutterEngine.dartExecutor, "plugins.flutter.io/firebase_messaging_background")
                        manager.backgroundChannel = bgChannel
                        // The executor itself handles calls arriving on the background channel.
                        bgChannel.setMethodCallHandler(manager)
                        val dartCallback = io.sentry.internal.debugmeta.b_2(context, bundlePath, callbackInformation)
                        // An executor that is already running is left alone with a warning.
                        if (flutterEngine.dartExecutor.isApplicationRunning) {
                            android.util.Log.w("DartExecutor", "Attempted to run a DartExecutor that is already running.")
                        } else {
                            db.TraceSection.beginSection("DartExecutor#executeDartCallback")
                            // The trace section is closed on both paths; on failure, an error from
                            // closing it is attached as suppressed and the original is rethrown.
                            try {
                                Objects.toString(dartCallback)
                                val executor = flutterEngine.dartExecutor
                                executor.flutterJNI.runBundleAndSnapshotFromLibrary(
                                    bundlePath,
                                    callbackInformation.callbackName,
                                    callbackInformation.callbackLibraryPath,
                                    context,
                                    null,
                                    executor.engineId
                                )
                                // Marked as running only after the bundle call returns, so a
                                // failed start does not trip the already-running check on a later
                                // attempt.
                                executor.isApplicationRunning = true
                            } catch (t: Throwable) {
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
                // Every kind not named in the companion lands here, and the listener is cast to
                // the player's component listener, so target must hold one.
                val latencyState = event.listener as ExoPlayerImpl.ComponentListener
                val sdkLevel = Platform.SDK_INT
                val state = latencyState.player
                val registry = state.analyticsCollector
                // The event time is taken from the reading media period through the collector's
                // private method.
                val version = PrivateAccess.call(com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector::class.java, registry, "generateReadingMediaPeriodEventTime") as AnalyticsListener.EventTime
                // The payload is the video output and timestamp the render time; a null payload
                // throws only when a listener is invoked.
                val data = ListenerSet.Event<AnalyticsListener> { it.onRenderedFirstFrame(version, context!!, timestamp) }
                PrivateAccess.call(com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector::class.java, registry, "sendEvent", version, 26, data)
                // Player listeners hear of the first frame only when the payload is the very
                // object the player uses as its output, compared by identity.
                if (state.videoOutput === context) {
                    state.listeners.sendEvent(26, ListenerSet.Event<Player.Listener> { it.onRenderedFirstFrame() })
                }
            }
        }
    }

    /**
     * Kind values 0 to 4; any other value selects the player branch in run.
     */
    companion object {
        private const val KIND_TOUCH_PROCESS = 0
        private const val KIND_ORIENTATION = 1
        private const val KIND_SEGMENT_CREATED = 2
        private const val KIND_INVOKE_HEADLESS = 3
        private const val KIND_START_BACKGROUND_ENGINE = 4

        /**
         * Compared against Configuration.orientation and equal to the platform's portrait and
         * landscape constants.
         */
        private const val ORIENTATION_PORTRAIT = 1
        private const val ORIENTATION_LANDSCAPE = 2
    }
}
