/*
 * Runs one of four suspending operations chosen by mode, and casts target to the type that mode
 * expects. Mode 0 stops a controller's playback, 1 receives from an audio channel, 2 loads
 * storage, and any other value reads preferences. A target of the wrong type throws a
 * ClassCastException.
 */
package app.avatar

import app.audio.AudioFramePlayer
import kotlinx.coroutines.flow.firstOrNull
import androidx.datastore.preferences.core.Preferences
import prefs.PreferencesStore
import storage.StorageHolder

class ResumableTask(
    private val mode: Int,
    private val target: Any?,
) {
    suspend fun invoke(): Any? {
        return when (mode) {
            0 -> {
                val m = target as AvatarController
                val player = m.player
                // Each frame list is cleared while holding that list's own monitor.
                synchronized(player.frames) {
                    player.frames.clear()
                }
                synchronized(player.pendingFrames) {
                    player.pendingFrames.clear()
                }

                try {
                    // Give the render thread up to two seconds to finish.
                    player.renderThread.join(2000)
                } catch (e: Throwable) {
                }

                Unit
            }
            1 -> {
                val player = target as AudioFramePlayer
                // Suspends until the channel delivers a value, then returns it.
                player.audioChannel.receive()
            }
            2 -> {
                val m = target as StorageHolder
                m.store.load()
            }
            else -> {
                val m = target as PreferencesStore
                // An empty DataStore flow yields an empty map rather than null.
                m.dataStore.data.firstOrNull()?.asMap() ?: emptyMap<Preferences.Key<*>, Any>()
            }
        }
    }
}
