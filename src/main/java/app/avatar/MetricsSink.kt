package app.avatar

/** One traced flow: its phases become child spans, and recordSession ends its root span. */
interface MetricsSink {
    /**
     * The empty default lets a phase be recorded with just its times.
     */
    fun recordEvent(name: String, startMs: Long, endMs: Long, attrs: Map<String, Any?> = emptyMap())

    /**
     * This ends the root span, so it belongs last and once per flow.
     */
    fun recordSession(success: Boolean, endMs: Long, attrs: Map<String, Any?>)
}

/** The sink used while tracing is off: records nothing. */
class NoOpMetricsSink : MetricsSink {
    override fun recordEvent(name: String, startMs: Long, endMs: Long, attrs: Map<String, Any?>) {}

    override fun recordSession(success: Boolean, endMs: Long, attrs: Map<String, Any?>) {}
}
