package framerate

import kotlin.math.ceil

/** Helpers for the frame-rate statistics. */
object FrameStats {
    val cpuCoreCount: Int = Runtime.getRuntime().availableProcessors()

    /** Nearest-rank percentile of the values; 0 when there are none. */
    fun percentile(values: List<Long>, percent: Double): Float {
        if (values.isEmpty()) return 0f
        val sorted = values.sorted()
        // Example: 95th percentile of 10 values gives rank ceil(9.5) = 10, the largest; coerceIn
        // turns percent 0 into rank 1.
        val rank = ceil(percent / 100.0 * sorted.size).toInt().coerceIn(1, sorted.size)
        return sorted[rank - 1].toFloat()
    }
}
