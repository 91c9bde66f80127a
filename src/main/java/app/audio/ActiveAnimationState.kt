package app.audio

import app.avatar.AnimationFrames
import app.avatar.Interpolation
import app.avatar.PersistedStateFile

/** State of the currently-playing animation. */
internal data class ActiveAnimationState(
    val type: PersistedStateFile = PersistedStateFile.IDLE,
    val animation: AnimationFrames,
    val loop: Boolean = true,
    val transition: Interpolation,
    val transitionDuration: Float,
    var frameIndex: Int = 0
)
