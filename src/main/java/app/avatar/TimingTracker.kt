package app.avatar

import io.opentelemetry.context.Context
import java.util.concurrent.TimeUnit

/** Starts root spans of flows other than sdk_init and load_avatar. */
internal object TimingTracker {
    val isEnabled: Boolean
        get() = OtelTracing.initialized

    fun startTraceAt(name: String, startMs: Long, attrs: Map<String, Any?>): MetricsSink {
        // With tracing off, the no-op sink is returned, so callers need no null checks.
        val current = OtelTracing.tracer ?: return OtelTracing.noopTrace
        return try {
            // setNoParent makes each flow its own trace, even inside another span.
            val spanBuilder = current.spanBuilder(name).setNoParent().setStartTimestamp(startMs, TimeUnit.MILLISECONDS)
            OtelTracing.addAttributes(spanBuilder, attrs)
            val span = spanBuilder.startSpan()
            EventRecorder(current, Context.root().with(span), span, 0)
        } catch (_: Throwable) {
            OtelTracing.noopTrace
        }
    }
}
