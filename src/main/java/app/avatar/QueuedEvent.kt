package app.avatar

/**
 * The generated equals and hashCode compare the kv array by reference.
 */
data class QueuedEvent(
    val level: LogLevel,
    val message: String,
    val kv: Array<Pair<String, String>>,
    val timestamp: Long,
    // Server-Zeitstempel zum Enqueue-Zeitpunkt: null solange die Clock-Calibration
    // noch nicht geantwortet hat.
    val serverTimestamp: Long?,
)
