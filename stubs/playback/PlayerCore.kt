// Stand-in for ExoPlayer's player as the analytics queue update reads it (the player's DefaultAnalyticsCollector,
// whose queue tracker and player are private there).
package playback

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.crypto.tink.internal.q_2

class PlayerCore(player: Player) {
    @JvmField val analytics = AnalyticsQueue(player)
}

class AnalyticsQueue(@JvmField val player: Player) {
    @JvmField val queueTracker = q_2(Timeline.Period())
}
