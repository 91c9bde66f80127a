/*
 * Holds a log level, message, key-value pairs and an enqueueMono time.
 */
package app.avatar

data class PreCalibrationEvent(
    val level: LogLevel,
    val message: String,
    val kv: Array<Pair<String, String>>,
    val enqueueMono: Long,
)
