package app.audio

import android.media.AudioTrack

/** Sets the track's output volume. */
internal class AudioVolumeSetter(private val v: Float) : (AudioTrack) -> Unit {
    /**
     * The same volume v is applied every time this setter is invoked.
     */
    override fun invoke(target: AudioTrack) {
        target.setVolume(v)
    }
}
