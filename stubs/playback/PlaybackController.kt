// Stand-in for an audio player plugin's player holder (not identified) whose focus change DispatchFunction
// kind 7 runs: its player, paused on a loss, and resume.
package playback

interface Playable {
    fun pause()
    fun start()
}

class PlaybackController(@JvmField var player: Playable?) {
    fun resume() {
        player?.start()
    }
}
