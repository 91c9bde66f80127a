package app.avatar

import ai.vallavex.jalrodor.avatar.AvatarCore
import kotlinx.coroutines.CoroutineScope

/**
 * One benchmark probe, scored 0..100: kind 0 times the core's native matrix multiply (CPU), kind 1
 * times single-precision vector work on the JVM side standing for the GPU path's per-frame upload
 * preparation. A run at or under the reference time scores 100.
 */
internal class DeviceProbe(private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? {
        val start = System.nanoTime()
        if (kind == 0) {
            repeat(5) { AvatarCore.benchmarkMatrixMultiply() }
        } else {
            // 13 floats per splat point, as the renderer's buffer holds them.
            val points = FloatArray(100_000 * 13) { it * 0.001f }
            var acc = 0f
            repeat(10) { for (i in points.indices) acc += points[i] * 1.0001f }
            // A NaN sum scores 0 instead of a timing.
            if (acc.isNaN()) return 0
        }
        val elapsedMs = (System.nanoTime() - start) / 1_000_000.0
        val referenceMs = if (kind == 0) 50.0 else 20.0
        // Example: kind 0 taking 100 ms against its 50 ms reference scores 50. The floor of a
        // hundredth of the reference avoids dividing by zero and caps the ratio before the clamp
        // to 0..100.
        return (100.0 * referenceMs / maxOf(elapsedMs, referenceMs / 100.0)).toInt().coerceIn(0, 100)
    }
}
