package app.avatar

import app.audio.AudioChunk2

/**
 * Appends each reported state change, with its audio time range, to the player's state events.
 */
internal class EventCollector(private val controller: AvatarController) :
    Function3<Long, Long, Int, Unit> {
    /**
     * Locks the list itself, so readers must lock the same list when iterating.
     */
    override fun invoke(audioStartMs: Long, audioEndMs: Long, stateIndex: Int) {
        val player = controller.player
        synchronized(player.stateEvents) {
            player.stateEvents.add(AudioChunk2(stateIndex = stateIndex, audioStartMs = audioStartMs, audioEndMs = audioEndMs))
        }
    }
}
