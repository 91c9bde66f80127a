package app.avatar

import app.logging.LogSink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** What ActivityTracker reads of the SDK: whether setup finished, and a scope for its work. */
object SdkState {
    @JvmStatic val initialized: Boolean get() = AvatarSdk.initialized

    /**
     * SupervisorJob: one failing job does not cancel the others in the scope.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}

/**
 * Work run when the app comes to the foreground (kind 2): the queued log lines are written and
 * recorded metrics are exported without waiting for the next export interval.
 */
class BufferMetrics(private val kind: Int, private val target: Any?, arity: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // All other kinds do nothing.
        if (kind != 2) return
        LogSink.drainQueue()
        // It flushes only when something was recorded since, skipping an empty export.
        if (OtelMetrics.exportPending) OtelMetrics.meterProvider?.forceFlush()
    }
}
