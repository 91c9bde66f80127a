package app.audio

/** Snapshot of one audio stall. */
data class AudioStallEvent(
    val startTs: Long,
    val framesAtEnter: Int,
    val enterMono: Long,
    var durationMs: Long? = null,
    var framesAtRecover: Int? = null,
)
