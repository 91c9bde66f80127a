package app.avatar

import ai.vallavex.jalrodor.avatar.AvatarCore
import avatar.AnimationFrame

/** The keyframes of one animation loaded into the avatar core, read once. */
class AnimationFrames(core: AvatarCore, animationId: Long) {
    /**
     * All frames are copied from the core once, here; getFrame then never calls the core.
     */
    private val frames: List<AnimationFrame> = List(core.getAnimationFrameCount(animationId)) { i ->
        val p = core.getFrame(animationId, i)
        AnimationFrame(p.shapeParams, p.exprParams, p.rotation, p.translation, p.neckPose, p.jawPose, p.eyesPose, p.eyelid, p.hasEyelid)
    }

    val frameCount: Int get() = frames.size

    fun getFrame(index: Int): AnimationFrame = frames[index]
}
