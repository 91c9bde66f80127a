package app.audio

/**
 * Playback quality snapshot combining audio stats ([audioDurationMs], [isFallback],
 * [isCustomAnimation]) and animation transport stats ([serverFrameCount], [starvation]).
 */
data class PlaybackQualityData(
    /** Frames the server sent during playback. */
    val serverFrameCount: Int,
    /** Total audio length in milliseconds. */
    val audioDurationMs: Long,
    /** True if the audio reached its end. */
    val audioEnded: Boolean,
    /** True if the animation reached its end. */
    val animationEnded: Boolean,
    /** True if the fallback was used. */
    val isFallback: Boolean,
    /** True if a custom animation was played. */
    val isCustomAnimation: Boolean,
    /** Why playback stopped. */
    val endReason: String,
    /** Starvation gaps observed during playback. */
    val starvation: List<StarvationEvent>,
    /** AudioTrack stalls observed during playback. */
    val audioStall: List<AudioStallEvent>,
    /** Latency stats. */
    val latency: Map<*, *>,
    /** Recorded send times. */
    val traceSends: List<*>,
    /** Recorded receive times. */
    val traceRecvs: List<*>,
    /** Recorded decode times. */
    val traceDecodes: List<*>,
    /** Recorded encode times. */
    val traceEncodes: List<*>,
    /** Playback start time. */
    val playbackStartedAt: Long,
    /** Playback end time. */
    val playbackEndedAt: Long,
)
