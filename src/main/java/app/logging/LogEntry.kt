/*
 * One log record, encoded by kotlinx.serialization as one JSON line.
 */
package app.logging

import kotlinx.serialization.Serializable

@Serializable
internal data class LogEntry(
    val level: String,
    val ts: Long,
    val msg: String,
    val extra: Map<String, String?>
)
