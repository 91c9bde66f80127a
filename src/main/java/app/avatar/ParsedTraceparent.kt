/*
 * Trace ID, span ID and sampled flag parsed from a traceparent.
 */
package app.avatar

data class ParsedTraceparent(
    val traceId: String,
    val spanId: String,
    val sampled: Boolean,
)
