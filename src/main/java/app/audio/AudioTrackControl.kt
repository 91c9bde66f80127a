package app.audio

import android.media.AudioTrack

/** PAUSE pauses the track; RESUME plays it again only while it is paused. */
enum class AudioTrackControl(private val kind: Int) : (AudioTrack) -> Unit {
    PAUSE(0), RESUME(1);

    override operator fun invoke(target: AudioTrack) {
        when (kind) {
            // Pause is unconditional; resume is skipped for stopped or playing tracks, so it never
            // restarts a stopped track.
            0 -> target.pause()
            else -> if (target.playState == AudioTrack.PLAYSTATE_PAUSED) target.play()
        }
    }
}
