package app.avatar

import io.flutter.plugin.common.MethodChannel

/**
 * Replies with the device's CPU and GPU benchmark scores.
 */
internal object DeviceScoreReporter {
    suspend fun report(callResult: MethodChannel.Result) {
        // Suspends until the benchmark result is available before replying.
        val score = AvatarSdk.loadBenchmarkResult()
        callResult.success(mapOf(
            "cpuScore" to score.cpuScore,
            "gpuScore" to score.gpuScore
        ))
    }
}
