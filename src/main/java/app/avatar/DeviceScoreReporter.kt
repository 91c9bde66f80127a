package app.avatar

import io.flutter.plugin.common.a_2

/**
 * Replies with the device's CPU and GPU benchmark scores.
 */
internal object DeviceScoreReporter {
    suspend fun report(callResult: a_2<Map<String, Any>>) {
        // Suspends until the benchmark result is available before replying.
        val score = AvatarSdk.loadBenchmarkResult()
        callResult.a(mapOf(
            "cpuScore" to score.cpuScore,
            "gpuScore" to score.gpuScore
        ))
    }
}
