package app.audio

/** Snapshot of one playback starvation. */
data class StarvationEvent(
    val audioTime: Double,
    val reqEnd: Boolean,
    val startTs: Long,
    val framesAtEnter: Int,
    val enterMono: Long,
    var durationMs: Long? = null,
    var framesAtRecover: Int? = null,
)
