package app.avatar

import kotlinx.serialization.Serializable

/**
 * Serializable logged event record. serverTimestamp is optional and defaults to null when it is
 * omitted.
 */
@Serializable
data class StoredEvent(
    val id: Long,
    val event: String,
    val level: String,
    val contents: Map<String, String>,
    val timestamp: Long,
    val serverTimestamp: Long? = null
)
