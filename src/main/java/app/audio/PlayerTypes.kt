package app.audio

import avatar.AnimationFrame
import java.util.concurrent.ConcurrentHashMap

/** Player state; its listener gets (state, fromUser). Dart sees it as idle/playing/paused. */
enum class PlayerState { Idle, Playing, Paused }

/** What the avatar is animating: the idle loop, a conversation driven by the server, a custom one. */
enum class ConversationMode { IDLE, CONVERSATION, CUSTOM }

/** Blend between two modes: [duration] seconds, eased with the bezier curves or linear. */
class AnimationTransition(val duration: Float, val bezier: Boolean)

/** Transitions defined between modes; none from a mode to itself. */
object TransitionTable {
    /**
     * Every defined transition: 0.4 s eased, which is 10 frames at 25 fps.
     */
    private val blend = AnimationTransition(0.4f, true)
    /**
     * CONVERSATION and CUSTOM have no transition between them, nor does any mode to itself; such
     * lookups give null.
     */
    val transitions: Map<ConversationMode, Map<ConversationMode, AnimationTransition>> = mapOf(
        ConversationMode.IDLE to mapOf(ConversationMode.CONVERSATION to blend, ConversationMode.CUSTOM to blend),
        ConversationMode.CONVERSATION to mapOf(ConversationMode.IDLE to blend),
        ConversationMode.CUSTOM to mapOf(ConversationMode.IDLE to blend),
    )
}

/** Frames at 25 fps leading from [from] into [to] over [duration] seconds, [to] excluded. */
fun buildTransitionFrames(from: AnimationFrame, to: AnimationFrame, duration: Float, bezier: Boolean): List<AnimationFrame> {
    // At least one frame: 0.4 s gives 10 frames; any duration under 0.04 s, or 0, still gives one,
    // equal to [from].
    val count = (25 * duration).toInt().coerceAtLeast(1)
    return (0 until count).map { i ->
        val t = i.toFloat() / count
        if (bezier) AnimationFrame.bezierInterpolate(from, to, t) else AnimationFrame.interpolate(from, to, t)
    }
}

/** A slice of 16-bit mono PCM queued for the track. */
class AudioChunk(val conversationId: String, val data: ByteArray, val offset: Int, val length: Int)

/** When a batch of frames starting at [frameIndex] arrived and was queued. */
data class LatencyEvent(val frameIndex: Int, val logicTime: Long, val displayTime: Long)

/** A playback the caller asked for and the player has not started yet. */
class PlaybackRequest

/** Latency markers of one conversation (tap_0 ... tap_4, anim_0 ... anim_2), in epoch ms. */
class LatencyStats {
    val markers = ConcurrentHashMap<String, Long>()

    /**
     * A copy, so callers iterate a fixed map while markers are still being added.
     */
    fun snapshot(): Map<String, Long> = HashMap(markers)
}

/** Audio written per conversation: chunk count and duration. */
class ChunkTiming {
    var chunks = 0
    var durationMs = 0L

    fun recordChunk(bytes: Int, durationMs: Long, last: Boolean) {
        chunks++
        this.durationMs += durationMs
    }
}

/** One conversation: its id and mode, samples queued, frames received, end of the animation. */
class ConversationContext(val conversationId: String, val conversationMode: ConversationMode = ConversationMode.IDLE) {
    @Volatile
    var audioChunkTime = 0

    @Volatile
    var endOfAudio = false

    @Volatile
    var score = 0
    val stats = LatencyStats()
    val timing = ChunkTiming()
}

/** A state the player reported, with the audio time range it covers (EventCollector adds them to stateEvents). */
data class AudioChunk2(val stateIndex: Int, val audioStartMs: Long, val audioEndMs: Long)
