package playback

import app.audio.AnimationTransition
import app.audio.buildTransitionFrames
import avatar.AnimationFrame

/** The frame a transition starts from ([first]) and how far into the blend it already is ([second], 0 to 1). */
class TransitionAnchor(@JvmField val first: AnimationFrame, @JvmField val second: Float)

/** Frames received, and frames queued with the transition frames, since the queue was made. */
class FrameQueueStats {
    @JvmField var queuedFrames = 0
    @JvmField var receivedFrames = 0
}

/**
 * The blend is shortened by progress: duration 300 at progress 0.25 leaves 225.
 */
object FrameTransitions {
    /** The blend from [from] into [to] along [config], starting [progress] of the way in. */
    @JvmStatic
    fun create(config: AnimationTransition, to: AnimationFrame, from: AnimationFrame, progress: Float): List<AnimationFrame> =
        buildTransitionFrames(from, to, config.duration * (1 - progress), config.bezier)
}
