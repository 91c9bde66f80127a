/*
 * Turns one single-argument callback into one of three behaviours chosen by `kind`. Kind 0 takes a
 * FrameSample and updates the running frame statistics held in `owner.timingTracker`. When
 * tracking is enabled, it also samples process CPU time at most once a second, keeps a two-second
 * window of samples, and sends a FrameRateInfo to `onUpdate`. Kind 1 passes a ConversationMode to
 * `onStateChanged`, and any other kind passes the value to `onFallbackRequested`. The tracker is
 * changed in place, so its state carries over from one call to the next.
 */
package app.avatar

import app.audio.ConversationMode
import framerate.FrameRateInfo
import framerate.FrameSample
import framerate.FrameStats
import java.io.File
import kotlin.jvm.internal.Lambda

// Single-argument callback for SessionCallbacks; `kind` selects which callback body runs.
internal class FrameCallbackAdapter(
    private val owner: AvatarController,
    private val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Each branch casts `p1` with `as`, so an argument of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 ->
                {
        val sample = p1 as FrameSample
        val t = owner.timingTracker
        val presentFps = owner.pendingTurn?.presentationFps ?: 0f

        val now = sample.endMs
        t.frameCount++

        // Compute the interval between frame completions from endMs
        val prevEnd = t.lastFrameTimeMs
        // The first sample has no earlier end time (0), so it only sets the baseline; intervals
        // that are zero or negative are skipped. For example, end times 1000 then 1066 give an
        // interval of 66 ms, which counts as jank.
        if (prevEnd > 0L) {
            val intervalMs = now - prevEnd
            if (intervalMs > 0L) {
                t.sumIntervalMs += intervalMs.toDouble()
                t.sumSquaresMs += (intervalMs.toDouble()) * (intervalMs.toDouble())
                if (intervalMs > 50L) { t.jankCount++ }
            }
        }
        t.lastFrameTimeMs = now

        // Record native CPU time
        if (sample.gpuRenderMs > 0f) { t.frameCpuTimes.add(sample.gpuRenderMs) }

        // Periodically read process CPU metrics
        if (t.enabled) {
            val currentTime = System.currentTimeMillis()
            // This check limits CPU sampling to once per 1000 ms of wall-clock time.
            if (currentTime - t.lastCpuSampleMs >= 1000L) {
                try {
                    val raw = File("/proc/self/stat").readText()
                    val closeParens = raw.indexOf(')', 0)
                    if (closeParens >= 0) {
                        // Skipping past ") " removes the pid and the parenthesised name, which may
                        // contain spaces, so indices 11 and 12 become the utime and stime tick
                        // fields.
                        val afterParens = raw.substring(closeParens + 2)
                        val fields = afterParens.split(" ")
                        if (fields.size >= 13) {
                            val utime = fields[11].toLongOrNull()
                            val stime = fields[12].toLongOrNull()
                            if (utime != null && stime != null) {
                                val deviceCpuTime = utime + stime

                                // The first reading only sets a baseline for ticks and time; a
                                // percentage needs two readings.
                                if (t.lastCpuSampleMs > 0L) {
                                    val deltaTicks = deviceCpuTime - t.lastCpuTicks
                                    val deltaMs = currentTime - t.lastCpuSampleMs
                                    if (deltaMs > 0) {
                                        // Ticks are divided by 100 to get seconds, then by elapsed
                                        // seconds and core count; 150 ticks over 1000 ms on 4
                                        // cores gives 37.5%.
                                        t.cpuUsagePercent = (deltaTicks.toDouble() / 100L) / (deltaMs / 1000.0) / FrameStats.cpuCoreCount * 100.0
                                    }
                                }
                                t.lastCpuTicks = deviceCpuTime
                                t.lastCpuSampleMs = currentTime
                            }
                        }
                    }
                } catch (_: Exception) {
                    // Silently ignore CPU metric errors
                }
            }

            // Keep only frames that started within the last 2 seconds, then append the new one
            val lastStale = t.window.indexOfLast { it -> currentTime - it.startMs > 2000L }
            val newWindow = if (lastStale == -1) {
                t.window + sample
            } else {
                t.window.drop(lastStale + 1) + sample
            }
            t.window = newWindow

            val info = if (newWindow.isEmpty()) {
                FrameRateInfo(
                    fps = 0f,
                    presentationFps = presentFps,
                    frameIntervalP95Ms = 0f,
                    frameIntervalP99Ms = 0f,
                    jankRatioPercent = 0f,
                    averageFrameTimeMs = 0f,
                    cpuUsagePercent = t.cpuUsagePercent,
                    frames = newWindow
                )
            } else {
                // Completion-to-completion intervals (endMs diffs)
                val intervals: List<Long> = if (newWindow.size >= 2) {
                    (1 until newWindow.size).map { i ->
                        newWindow[i].endMs - newWindow[i - 1].endMs
                    }.filter { it > 0 }
                } else {
                    emptyList()
                }

                // The rate counts frames over the span from the first start to the last end; 3
                // frames from 1000 to 1100 ms give 30 fps.
                val displayFps = if (newWindow.size >= 2) {
                    val spanTime = newWindow.last().endMs - newWindow.first().startMs
                    if (spanTime > 0) {
                        newWindow.size * 1000f / spanTime
                    } else {
                        0f
                    }
                } else {
                    0f
                }

                val avgDuration = newWindow.map { (it.endMs - it.startMs).toFloat() }
                    .average()
                    .toFloat()
                // Both percentiles are taken over positive completion-to-completion intervals, not
                // over frame durations.
                val p95 = FrameStats.percentile(intervals, 95.0)
                val p99 = FrameStats.percentile(intervals, 99.0)
                val jankRate = if (intervals.isEmpty()) {
                    0f
                } else {
                    // For example, 2 of 40 intervals over 50 ms give a 5% jank ratio.
                    intervals.count { it -> it > 50 }.toFloat() * 100f / intervals.size
                }

                FrameRateInfo(
                    fps = displayFps,
                    presentationFps = presentFps,
                    frameIntervalP95Ms = p95,
                    frameIntervalP99Ms = p99,
                    jankRatioPercent = jankRate,
                    averageFrameTimeMs = avgDuration,
                    cpuUsagePercent = t.cpuUsagePercent,
                    frames = newWindow
                )
            }
            // Listeners get an update only while tracking is enabled.
            t.onUpdate?.invoke(info)
        }
                }
            1 -> owner.onStateChanged?.invoke(p1 as ConversationMode)
            else -> owner.onFallbackRequested?.invoke(p1 as NamedEntity)
        }
        // Every branch returns Unit.
        return Unit
    }
}
