// Stand-in for the analytics SDK's log record (newer than the served core): one captured log line with its
// level, attributes, trace context, identity, screen and app state, and its times in Unix nanoseconds.
package logs

import java.util.concurrent.atomic.AtomicLong

class LogRecord(
    val body: String,
    val level: TypeValue,
    val attributes: Map<*, *>,
    val traceId: String?,
    val spanId: String?,
    val traceFlags: Int?,
    val distinctId: String?,
    val sessionId: String?,
    val screenName: String?,
    val featureFlagKeys: List<*>,
    val appState: String?,
    val timeUnixNano: String,
    val observedTimeUnixNano: String,
) {
    companion object {
        @JvmField val sequence = AtomicLong()
    }
}
