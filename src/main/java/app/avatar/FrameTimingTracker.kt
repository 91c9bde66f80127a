package app.avatar

import framerate.FrameRateInfo
import framerate.FrameSample
import framerate.FrameStats
import kotlin.math.sqrt

/**
 * Frame timing of the current playback, fed per rendered frame (FrameCallbackAdapter) and reset
 * when playback starts (PlaybackReporter); [snapshot] sums it up for the playback report.
 */
internal class FrameTimingTracker {
    var frameCount = 0
    var startTimeMs = 0L
    var lastFrameTimeMs = 0L
    var sumIntervalMs = 0.0
    var sumSquaresMs = 0.0
    var jankCount = 0
    val frameCpuTimes: MutableList<Float> = ArrayList()
    var startCpuTimeMs = 0L

    // Frame-rate info for Dart: sampled only while enabled.
    var enabled = false
    var lastCpuSampleMs = 0L
    var lastCpuTicks = 0L
    var cpuUsagePercent = 0.0
    var window: List<FrameSample> = emptyList()
    var onUpdate: ((FrameRateInfo) -> Unit)? = null

    class Snapshot(
        val durationMs: Long,
        val frameCount: Int,
        val avgFps: Double,
        val jankFrameCount: Int,
        val jankRatio: Float,
        val fpsCv: Float,
        val cpuUsagePercent: Double,
        val gpuRenderP50Ms: Float,
        val gpuRenderP90Ms: Float,
        val gpuRenderP95Ms: Float,
    )

    fun snapshot(): Snapshot {
        /**
         * The duration is zero until playback has started.
         */
        val durationMs = if (startTimeMs > 0) System.currentTimeMillis() - startTimeMs else 0L
        // Coefficient of variation of the frame intervals: their standard deviation over their mean.
        val intervals = frameCount - 1
        /**
         * n frames give n-1 intervals, so with fewer than two frames the mean and cv are 0.
         */
        val mean = if (intervals > 0) sumIntervalMs / intervals else 0.0
        /**
         * The variance is the mean of squares minus the squared mean. Rounding can push it below
         * 0, hence the clamp. Example: intervals of 16 and 18 ms give a mean of 17, a variance of
         * 1 and a cv of about 0.059.
         */
        val cv = if (mean > 0) sqrt(maxOf(0.0, sumSquaresMs / intervals - mean * mean)) / mean else 0.0
        // CPU time of the process over the playback's wall time, spread over the cores.
        val cpu = if (startCpuTimeMs > 0 && durationMs > 0) {
            (android.os.Process.getElapsedCpuTime() - startCpuTimeMs) * 100.0 / durationMs / FrameStats.cpuCoreCount
        } else cpuUsagePercent
        // Render times in hundredths of a millisecond, so the percentiles keep their fraction.
        val gpu = synchronized(frameCpuTimes) { frameCpuTimes.map { (it * 100).toLong() } }
        fun p(percent: Double) = if (gpu.isEmpty()) 0f else FrameStats.percentile(gpu, percent) / 100f
        /**
         * Example: 300 frames in 5000 ms give an average of 60 fps.
         */
        return Snapshot(
            durationMs, frameCount, if (durationMs > 0) frameCount * 1000.0 / durationMs else 0.0,
            jankCount, if (frameCount > 0) jankCount.toFloat() / frameCount else 0f, cv.toFloat(), cpu,
            p(50.0), p(90.0), p(95.0),
        )
    }
}
