package framerate

/** One presented frame: when its computation started and ended, and the GPU time it took. */
data class FrameSample(
    val startMs: Long,
    val endMs: Long,
    val gpuRenderMs: Float,
)
