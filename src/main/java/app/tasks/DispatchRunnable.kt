/*
 * Bundles many unrelated one-shot jobs into one Runnable. The kind picks a branch of run(), and
 * the target is cast to the type that branch expects, so a mismatched pair fails with a
 * ClassCastException only when run. Kinds 0 through 28 have their own branches, and every other
 * value falls to the last branch. Kind 11 resubmits itself so that a serial queue drains one task
 * per pass. Kind 8 drains a reference queue and then re-posts the registry's release runnable.
 */
package app.tasks

import actions.PendingAction
import ai.vallavex.jalrodor.audio.LibopusEncoder
import android.app.Activity
import android.content.SharedPreferences
import android.os.SystemClock
import android.util.Log
import android.view.Choreographer
import androidx.core.app.FrameMetricsAggregator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.FirebaseApp as AppInstance
import kotlin.Pair as Attribute
import app.avatar.AvatarLogger
import app.avatar.AvatarView
import app.avatar.LogLevel
import bridge.BridgeChannel
import callbacks.ProfilingCallback
import io.flutter.plugin.common.MessageCodec as ChannelCodec
import com.google.firebase.messaging.FirebaseMessaging
import com.posthog.PostHogConfig as BaseOptions
import embedding.EngineBinding
import engine.EngineHolder
import executors.SerialExecutor
import frames.FrameTicker
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.util.AutoClosableReentrantLock
import io.sentry.util.LazyEvaluator
import jobs.DeferredTask
import android.view.Window.OnFrameMetricsAvailableListener as FrameMetricsListener
import io.flutter.plugin.common.BasicMessageChannel as PigeonChannel
import app.util.LogUtils as LogFormat
import media.MediaOutput
import media.OutputMonitor
import metrics.FrameMetricsHolder
import com.brimelio.android.BrimeLioAndroidConfig as SdkOptions
import com.google.android.exoplayer2.ExoPlaybackException as PlaybackFailure
import com.google.android.exoplayer2.PlayerMessage
import app.tasks.PendingRequest as ServiceIntentTask
import playerevents.EventAction
import playerevents.EventCollector
import producers.ProducerTask
import push.PushTokenCallback
import push.PushTokenRegistrar
import adapters.ReplyForwarder as ReplyHandler
import com.google.android.exoplayer2.util.Log as PlayerLog
import brimelio.SurveysDelegate as SurveyChannelHost
import surveys.SurveyAction
import surveys.SurveyController
import text.TextBuilders
import timing.TickSource
import io.flutter.plugins.webviewflutter.AndroidWebkitLibraryPigeonInstanceManager as InstanceRegistry
import io.flutter.plugins.webviewflutter.AndroidWebkitLibraryPigeonInstanceManagerApi as InstanceRegistryApi
import webview.channel.ReferenceRemoval as RemovalCallback
import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayDeque
import java.util.Locale

class DispatchRunnable(val kind: Int, val target: Any?) : Runnable {

    /**
     * Builds a kind 22 job with the watchdog as target; the tick source is not stored.
     */
    constructor(watchdog: io.sentry.android.core.a_2, source: TickSource) : this(22, watchdog)

    // Only the second object is kept as the target.
    constructor(kind: Int, owner: Any?, target: Any?) : this(kind, target)

    override fun run() {
        when (kind) {
            0 -> {
                val queue = target as PreferenceQueue
                // The string is built while holding the deque's monitor, so the items are read
                // under that lock.
                synchronized(queue.items as ArrayDeque<*>) {
                    val editor = (queue.preferences as SharedPreferences).edit()
                    val key = queue.key as String
                    val builder = StringBuilder()
                    @Suppress("UNCHECKED_CAST")
                    for (item in queue.items as ArrayDeque<String>) {
                        builder.append(item)
                        // The separator follows every item, the last one included: items "a" and
                        // "b" with separator "," give "a,b,". An empty deque stores "".
                        builder.append(queue.separator as String)
                    }
                    editor.putString(key, builder.toString()).apply()
                }
            }
            1 -> {
                val task = target as ServiceIntentTask
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " +
                        task.intent.action + " finishing.",
                )
                // trySetResult does not throw if the task was already completed elsewhere, so this
                // timeout path cannot fail on a late finish.
                task.completion.trySetResult(null)
            }
            2 -> {
                val owner = target as ProcessLifecycleOwner
                val registry = owner.registry
                // ON_PAUSE goes out only when no activity is resumed, and ON_STOP only when none
                // is started and a pause was already sent. With resumedCounter 0 and
                // startedCounter 1, only ON_PAUSE is dispatched.
                if (owner.resumedCounter == 0) {
                    owner.pauseSent = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    owner.stopSent = true
                }
            }
            3 -> {
                val avatarView = target as AvatarView
                val delayMs = avatarView.renderTimeoutMs
                val height = avatarView.renderHeight
                val width = avatarView.renderWidth
                // Bails out before any bitmap work when the renderer is not ready or rendering is
                // off; nothing is recorded in that case.
                if (!avatarView.rendererReady || !avatarView.isRenderingEnabled()) {
                    AvatarLogger.info(
                        "View",
                        "Blank canvas check skipped: not rendering",
                        null,
                    )
                    return
                }
                // A throwing getBitmap is treated like a missing bitmap: it is logged as a warning
                // and the check is skipped.
                val bitmap = try {
                    avatarView.textureView.getBitmap(width, height)
                } catch (throwable: Throwable) {
                    AvatarLogger.warn(
                        "View",
                        "Blank canvas check: getBitmap failed",
                        throwable,
                    )
                    null
                }
                if (bitmap == null) {
                    AvatarLogger.info(
                        "View",
                        "Blank canvas check skipped: no bitmap",
                        null,
                    )
                    return
                }
                val startedAt = System.nanoTime()
                val opaqueCount: Int = try {
                    val bitmapWidth = bitmap.width
                    val bitmapHeight = bitmap.height
                    // A bitmap with zero width or height counts as zero opaque pixels, so it is
                    // reported as blank.
                    if (bitmapWidth <= 0 || bitmapHeight <= 0) {
                        0
                    } else {
                        val pixelCount = bitmapWidth * bitmapHeight
                        val pixels = IntArray(pixelCount)
                        bitmap.getPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight)
                        var opaque = 0
                        for (pixel in pixels) {
                            // The top 8 bits of an ARGB pixel are its alpha. 0x00FFFFFF has alpha
                            // 0 and is not counted, while 0x80000000 has alpha 0x80 and is.
                            if ((pixel ushr 24) != 0) {
                                opaque++
                            }
                        }
                        opaque
                    }
                } finally {
                    // Recycling in finally frees the bitmap even if getPixels throws; the bitmap
                    // must not be used after this.
                    bitmap.recycle()
                }
                // Converts nanoseconds to milliseconds: 2,500,000 ns gives 2.5, which is formatted
                // below as "2.5". Locale.US keeps the decimal point a dot.
                val sampleMs = (System.nanoTime() - startedAt) / 1_000_000.0
                // Blank means that no sampled pixel has any alpha. A single non-transparent pixel
                // makes the frame non-blank and lowers the record to LogLevel.ALL.
                val isBlank = opaqueCount == 0
                val level = if (isBlank) {
                    LogLevel.ERROR
                } else {
                    LogLevel.ALL
                }
                AvatarLogger.record(
                    level,
                    "render_blank_canvas",
                    arrayOf(
                        Attribute("blank", isBlank.toString()),
                        Attribute("opaque_pixels", opaqueCount.toString()),
                        Attribute("surface_width", avatarView.renderWidth.toString()),
                        Attribute("surface_height", avatarView.renderHeight.toString()),
                        Attribute(
                            "sampled_pixels",
                            (width * height).toString(),
                        ),
                        Attribute("delay_ms", delayMs.toString()),
                        Attribute("sample_ms", String.format(Locale.US, "%.1f", sampleMs)),
                    ),
                    false,
                )
                if (isBlank) {
                    AvatarLogger.error(
                        "View",
                        TextBuilders.appendAndBuild(
                            StringBuilder("❌ Blank canvas: first frame fired ")
                                .append(delayMs)
                                .append("ms ago but nothing was drawn (surface ")
                                .append(avatarView.renderWidth)
                                .append('x'),
                            avatarView.renderHeight,
                            ')',
                        ),
                        null,
                    )
                }
            }
            4 -> {
                // A null encoder is allowed and does nothing.
                val encoder = target as LibopusEncoder?
                if (encoder != null) {
                    encoder.release()
                }
            }
            5 -> {
                (target as DeferredTask).runTask()
            }
            6 -> {
                val message = target as PlayerMessage
                try {
                    // Acquires the message's monitor before delivering it.
                    synchronized(message) {}
                    // markAsProcessed runs even when the handler throws, so the message is always
                    // marked before any exception leaves.
                    try {
                        message.target.handleMessage(message.type, message.payload)
                    } finally {
                        message.markAsProcessed(true)
                    }
                } catch (failure: PlaybackFailure) {
                    PlayerLog.e(
                        "ExoPlayerImplInternal",
                        "Unexpected error delivering message on external thread.",
                        failure,
                    )
                    // Only PlaybackFailure is logged and wrapped; other exceptions propagate
                    // unwrapped after the message is marked.
                    throw RuntimeException(failure)
                }
            }
            7 -> {
                val registrar = target as PushTokenRegistrar
                val settings = registrar.settings
                val tokenCallback = PushTokenCallback(0, registrar)
                val options: BaseOptions = settings.v as SdkOptions
                // Loads the class named by settings.w reflectively as a presence check; any
                // throwable ends registration with a log line.
                try {
                    Class.forName(settings.w as String)
                } catch (e: Throwable) {
                    options.logger.log("Firebase Messaging not found on the classpath, skipping push token registration.")
                    return
                }
                // Each failure to get a project id returns early. The IllegalStateException branch
                // is logged as Firebase not being initialized, and any other throwable is logged
                // through LogFormat.
                val projectId = try {
                    val app = AppInstance.getInstance()
                    app.options.projectId
                } catch (e: IllegalStateException) {
                    options.logger.log("Firebase is not initialized, skipping push token registration: " + e + ".")
                    return
                } catch (e: Throwable) {
                    LogFormat.logFailure(
                        "Failed to read Firebase project id, skipping push token registration: ",
                        e,
                        '.',
                        options.logger,
                    )
                    return
                }
                // A null, empty or whitespace-only project id stops registration here.
                if (projectId == null || projectId.isBlank()) {
                    options.logger.log("Firebase project id is missing, skipping push token registration.")
                    return
                }
                try {
                    // The token is requested asynchronously; the listener gets the callback, the
                    // project id and the settings, so the remaining work happens on completion.
                    FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenResultListener(tokenCallback, projectId, settings, 1))
                } catch (e: Throwable) {
                    LogFormat.logFailure(
                        "Failed to request Firebase push token: ",
                        e,
                        '.',
                        options.logger,
                    )
                }
            }
            8 -> {
                val registry = target as InstanceRegistry
                // Once the finalization listener has stopped, nothing is drained and nothing is
                // rescheduled.
                if (!registry.hasFinalizationListenerStopped) {
                    while (true) {
                        // Polls without blocking until the reference queue is empty; each dequeued
                        // reference is mapped back to its identifier.
                        val ref = registry.referenceQueue.poll() as WeakReference<*>? ?: break
                        @Suppress("UNCHECKED_CAST")
                        val id = (registry.weakReferencesToIdentifiers as MutableMap<Any?, Any?>).remove(ref) as Long?
                        if (id != null) {
                            registry.weakInstances.remove(id)
                            registry.strongInstances.remove(id)
                            val host = registry.finalizationListener
                            val hostApi = host.api as InstanceRegistryApi
                            val removal = RemovalCallback(id, 0)
                            @Suppress("UNCHECKED_CAST")
                            val channel = PigeonChannel(
                                hostApi.binaryMessenger,
                                "dev.flutter.pigeon.webview_flutter_android." +
                                    "PigeonInternalInstanceManager.removeStrongReference",
                                InstanceRegistryApi.codec as ChannelCodec<Any?>,
                                null,
                            )
                            // Sends the identifier as a one-element list on the
                            // removeStrongReference channel.
                            channel.send(
                                listOf(id),
                                ReplyHandler(12, removal),
                            )
                        }
                    }
                    val handler = registry.handler
                    // Re-posts the registry's release runnable after
                    // clearFinalizedWeakReferencesInterval, but only while the listener has not
                    // stopped.
                    handler.postDelayed(registry.releaseAllFinalizedInstancesRunnable, registry.clearFinalizedWeakReferencesInterval)
                }
            }
            9 -> {
                val collector = target as EventCollector
                // The event is sent before the listeners are released, so they still receive it.
                collector.sendEvent(collector.currentEventTime(), 1028, EventAction(29))
                collector.listeners.release()
            }
            10 -> {
                val monitor = target as OutputMonitor
                // Acts only at 300,000 or more: 299,999 does nothing, while 300,000 flags a reset
                // and restarts the count from 0.
                if (monitor.elapsedMs >= 300_000L) {
                    (monitor.owner.value as MediaOutput).resetPending = true
                    monitor.elapsedMs = 0L
                }
            }
            11 -> {
                val serial = target as SerialExecutor
                val executor = serial.executor
                val queue = serial.queue
                val running = serial.running
                // The compare-and-set lets only one pass run at a time. A pass that loses the race
                // returns at once, and the running pass's finally block resubmits if work remains.
                if (running.compareAndSet(false, true)) {
                    try {
                        val runnable = queue.poll() as Runnable?
                        if (runnable != null) {
                            runnable.run()
                        }
                    } finally {
                        // Clearing the flag before checking the queue lets the resubmitted pass
                        // win the compare-and-set. With tasks A and B queued, one pass runs A,
                        // sees B and submits a second pass, which runs B and stops on an empty
                        // queue.
                        running.set(false)
                        if (!queue.isEmpty()) {
                            executor.execute(DispatchRunnable(11, serial))
                        }
                    }
                }
            }
            12 -> {
                val producer = target as ProducerTask
                val outcome = producer.action as PendingAction
                outcome.invoke()
            }
            13 -> {
                val controller = target as SurveyController
                // Blocks the executing thread for 750 ms before continuing; an interrupt ends the
                // job with InterruptedException and the callback is not made.
                Thread.sleep(750L)
                controller.onDelayElapsed()
            }
            14 -> {
                target as SurveyAction
                target.invoke()
            }
            15 -> {
                ((target as EngineHolder).binding as EngineBinding).flutterJni.prefetchDefaultFontManager()
            }
            16 -> {
                val ticker = target as FrameTicker
                // Choreographer.getInstance() is per thread and needs a Looper, so this must run
                // on a looper thread; kind 17 has to run on the same thread to remove the
                // callback.
                Choreographer.getInstance().postFrameCallback(ticker)
            }
            17 -> {
                val callback = target as android.view.Choreographer.FrameCallback
                android.view.Choreographer.getInstance().removeFrameCallback(callback)
            }
            18 -> {
                target as BridgeChannel
                target.dispatch()
            }
            19 -> {
                (target as SurveyChannelHost).channel.invokeMethod("hideSurveys", null, null)
            }
            20 -> {
                (target as io.flutter.plugin.platform.r_2).d(false)
            }
            21 -> {
                io.sentry.util.FileUtils.deleteRecursively(target as File?)
            }
            22 -> {
                val watch = target as io.sentry.android.core.a_2
                // uptimeMillis excludes time spent in deep sleep, so B is set on that clock rather
                // than wall time.
                watch.B = SystemClock.uptimeMillis()
                watch.C.set(false)
            }
            23 -> {
                val state = (
                    ((target as FrameMetricsHolder).aggregator as LazyEvaluator<*>).value as FrameMetricsAggregator
                    )
                val refs = state.activityRefs as ArrayList<*>
                // Iterates from the end so that removeAt(i) shifts only entries already visited.
                // With three refs, removing index 2 leaves indices 0 and 1 in place.
                for (i in refs.size - 1 downTo 0) {
                    val reference = refs[i] as WeakReference<*>
                    val activity = reference.get() as Activity?
                    if (reference.get() != null) {
                        // The frame-metrics listener is detached from each live activity's window
                        // before its reference leaves the list.
                        activity!!.window.removeOnFrameMetricsAvailableListener(
                            state.metricsListener as FrameMetricsListener,
                        )
                        refs.removeAt(i)
                    }
                }
            }
            24 -> {
                (target as io.sentry.android.core.i_2).g(true)
            }
            25 -> {
                val events = target as io.sentry.android.core.t_2
                events.a(null, true)
            }
            26 -> {
                // A null target does nothing; otherwise the observer is detached from the process
                // lifecycle.
                val callback = target as io.sentry.android.core.f0_2?
                if (callback != null) {
                    ProcessLifecycleOwner.get().lifecycle.removeObserver(callback)
                }
            }
            27 -> {
                val provider = target as io.sentry.android.core.w0_2
                val hub = provider.y
                // The session is ended only when z is set, while the replay controller and
                // continuous profiler are stopped in every case.
                if (provider.z) {
                    hub.endSession()
                }
                hub.getOptions().getReplayController().stop()
                hub.getOptions().getContinuousProfiler().close(false)
            }
            28 -> {
                val profiler = target as io.sentry.android.core.f1_2
                val lock: AutoClosableReentrantLock = profiler.L
                // The lock is released on both paths. If close fails after h throws, that failure
                // is attached as suppressed, so the original exception is the one rethrown.
                lock.acquire()
                try {
                    profiler.h(true)
                } catch (e: Throwable) {
                    try {
                        lock.close()
                    } catch (e2: Throwable) {
                        e.addSuppressed(e2)
                    }
                    throw e
                }
                lock.close()
            }
            else -> {
                val profiler = target as io.sentry.android.core.h1_2
                // Any kind not matched above lands here. Under the monitor of e, a non-null g
                // receives null after the timeout is logged and is then replaced by a new
                // ProfilingCallback.
                synchronized(profiler.e) {
                    if (profiler.g != null) {
                        profiler.a.log(SentryLevel.WARNING, "Timed out waiting for Perfetto profiling result.")
                        profiler.g.accept(null)
                        profiler.g = ProfilingCallback(2, profiler)
                    }
                }
            }
        }
    }
}
