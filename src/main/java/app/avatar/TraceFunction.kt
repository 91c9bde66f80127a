package app.avatar

/** Formats one caller frame for StackTraceFormatter.callerSummary. */
object TraceFunction {
    /**
     * StackTraceElement.toString gives the class, method, file and line.
     */
    @JvmField
    val FRAME_FORMATTER: (StackTraceElement) -> CharSequence = { it.toString() }
}
