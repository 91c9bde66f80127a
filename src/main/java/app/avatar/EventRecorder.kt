package app.avatar

import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.StatusCode
import io.opentelemetry.api.trace.Tracer
import io.opentelemetry.context.Context
import java.util.concurrent.TimeUnit

/** The sink of a started root span; kind 1 is sdk_init, 2 load_avatar, 0 any other flow. */
class EventRecorder(val tracer: Tracer, val parent: Context, val rootSpan: Span, val kind: Int) : MetricsSink {
    override fun recordEvent(name: String, startMs: Long, endMs: Long, attrs: Map<String, Any?>) =
        OtelTracing.recordSpan(tracer, parent, name, startMs, endMs, attrs, false)

    override fun recordSession(success: Boolean, endMs: Long, attrs: Map<String, Any?>) {
        // Any failure while filling or ending the span is dropped and never reaches the caller.
        try {
            for ((key, value) in attrs) {
                // Ints are widened to Long. Any other type, null included, is stored as its
                // string.
                when (value) {
                    is Long, is Int -> rootSpan.setAttribute(key, (value as Number).toLong())
                    is Double -> rootSpan.setAttribute(key, value)
                    is Boolean -> rootSpan.setAttribute(key, value)
                    else -> rootSpan.setAttribute(key, value.toString())
                }
            }
            // On success the status is left unset.
            if (!success) rootSpan.setStatus(StatusCode.ERROR)
            rootSpan.end(endMs, TimeUnit.MILLISECONDS)
        } catch (_: Throwable) {
        }
    }
}
