/*
 * Read-only holder of frame pacing figures plus the per-frame samples; it computes nothing itself.
 */
package framerate

data class FrameRateInfo(
    val fps: Float,
    val presentationFps: Float,
    val frameIntervalP95Ms: Float,
    val frameIntervalP99Ms: Float,
    val jankRatioPercent: Float,
    val averageFrameTimeMs: Float,
    val cpuUsagePercent: Double,
    val frames: List<FrameSample>,
)
