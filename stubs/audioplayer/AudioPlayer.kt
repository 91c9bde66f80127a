// Stands in for the audioplayers plugin's player pieces (pub.dev plugin, not served): the Player interface
// a MediaPlayer-backed player implements, the WrappedPlayer that owns it, and the MediaPlayer listeners
// that report back to it.
package audioplayer

import android.content.Context
import android.media.MediaPlayer
import audio.AudioOption
import sources.Source

interface PlayerInterface {
    fun getDuration(): Int?
    fun getCurrentPosition(): Int?
    fun isEmptyDuration(): Boolean
    fun start()
    fun pause()
    fun stop()
    fun seekTo(location: Int)
    fun release()
    fun setVolume(leftVolume: Float, rightVolume: Float)
    fun setPlaybackSpeed(value: Float)
    fun setLooping(looping: Boolean)
    fun applyAudioAttributes(option: AudioOption)
    fun setSource(source: Source)
    fun prepare()
    fun reset()
}

class WrappedPlayer(@JvmField val ref: Ref, @JvmField var audioContext: AudioOption) {
    @JvmField var rate = 1.0f
    @JvmField var prepared = false

    class Ref(@JvmField val context: Context)
}

class PreparedListener(private val player: WrappedPlayer) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        player.prepared = true
    }
}

class CompletionListener(private val player: WrappedPlayer) : MediaPlayer.OnCompletionListener {
    /**
     * Empty here; the plugin's listener tells its WrappedPlayer the track ended, so completion
     * goes unreported.
     */
    override fun onCompletion(mp: MediaPlayer) {}
}

class SeekCompleteListener(private val player: WrappedPlayer) : MediaPlayer.OnSeekCompleteListener {
    override fun onSeekComplete(mp: MediaPlayer) {}
}

class ErrorListener(private val player: WrappedPlayer) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        player.prepared = false
        return false
    }
}

class BufferingUpdateListener : MediaPlayer.OnBufferingUpdateListener {
    override fun onBufferingUpdate(mp: MediaPlayer, percent: Int) {}
}
