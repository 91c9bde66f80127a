package app.avatar

import app.logging.LogSink

/**
 * Background steps: prefetching the device benchmark and draining the log queue.
 */
internal object BootstrapTask {
    suspend fun prefetch() {
        // Starts loading the benchmark early so later score requests have less to wait for.
        AvatarSdk.prefetchBenchmark()
    }

    suspend fun drainLogs() {
        LogSink.drainQueue()
    }
}
