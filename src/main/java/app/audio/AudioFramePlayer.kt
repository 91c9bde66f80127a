/*
 * Plays streamed 16-bit mono PCM through an AudioTrack and, on a 25 fps render loop, shows the
 * animation frame that matches how far the audio has played. Audio and frames arrive on caller
 * threads and are handed to a single-threaded executor, which appends frames to a list addressed
 * by absolute frame index (list index plus frameOffset) and runs the jobs that write audio. The
 * render thread reads the smoothed playback head, converts it to a frame index at sampleRate / 25
 * samples per frame, and passes the chosen or blended frame through submitFrame to the core and
 * the view. Between conversations and in fallback mode the loop plays the idle animation instead,
 * and blend frames queued in pendingFrames bridge each switch. startConversation must come first,
 * because audio and frames whose conversation id differs from the current one are dropped;
 * interruptConversation stores a summary of the events gathered, rebuilds the track and returns to
 * Idle.
 */
package app.audio

import ai.vallavex.jalrodor.avatar.AvatarCore
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import android.os.Handler
import android.os.HandlerThread
import android.os.SystemClock
import app.avatar.AnimationFrames
import app.avatar.PersistedStateFile as AnimationType
import app.avatar.AudioConfig
import app.avatar.StreamChunk as AudioStreamChunk
import app.avatar.AudioSyncMode
import app.avatar.AvatarLogger
import app.avatar.AvatarView
import app.avatar.ClockSync
import app.avatar.Interpolation
import app.avatar.LogLevel
import app.avatar.ServerError
import app.audio.ActiveAnimationState as AnimationPlayback
import app.audio.PlaybackQualityData as PlaybackSummary
import app.audio.StarvationEvent as BehindEvent
import avatar.AnimationFrame
import avatar.AvatarFrameParams
import framerate.FrameSample as GpuFrameTiming
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Registered as the position listener of every track it builds, so a marker reached on the current
 * track ends the conversation as completed.
 */
internal class AudioFramePlayer(
    context: Context,
    val avatarConfig: AudioStreamChunk,
    private val coroutineScope: CoroutineScope,
    animationMap: LinkedHashMap<AnimationType, AnimationFrames>,
    private val frameSpan: Long,
    private val avatarCore: AvatarCore,
    config: AudioConfig
) : AudioTrack.OnPlaybackPositionUpdateListener {
    /**
     * Kept as a read-only view; the init block requires it to contain AnimationType.IDLE.
     */
    private val animationMap: Map<AnimationType, AnimationFrames> = animationMap
    /**
     * All coroutines launched with executorDispatcher run on this one thread, so frame appends and
     * audio writes are dispatched one at a time in the order they were launched.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor { runnable -> Thread(runnable) }
    private val executorDispatcher = executor.asCoroutineDispatcher()
    /**
     * Used for buffer sizing (2 bytes per sample), for converting samples to milliseconds and for
     * samples per frame: at 16000 Hz one frame is 16000 / 25 = 640 samples.
     */
    var sampleRate = config.sampleRate

    // Created before the volume is assigned, as the start-up order requires.
    var audioTrack: AudioTrack = createAudioTrack()
    /**
     * Guards replacing audioTrack and every call on it made through withAudioTrack, so no writer
     * uses a track that is being released.
     */
    private val audioLock = Any()
    /**
     * Read by createAudioTrack, so tracks built for later conversations get the volume last set
     * through setVolume.
     */
    private var volume = 1f

    // Render loop thread
    val renderThread = HandlerThread("RenderLoop-${System.identityHashCode(this)}").apply { start() }
    /**
     * Posts to the render thread; renderTick runs renderOneFrame there.
     */
    private val renderHandler = Handler(renderThread.looper)

    // One frame per tick at 25 fps, the rate of the animation frames.
    private val renderTick: Runnable = object : Runnable {
        override fun run() {
            renderOneFrame()
            // The next tick is scheduled after the work, so the real period is 40 ms plus the time
            // renderOneFrame takes.
            renderHandler.postDelayed(this, 40)
        }
    }

    // Blend frames queued for a transition between animations.
    val pendingFrames = ArrayList<AnimationFrame>()

    /**
     * Idle animation being looped and its position; replaced by playIdleAnimation and advanced by
     * renderOneFrame.
     */
    private var playbackState: AnimationPlayback

    /**
     * Mode whose frames are on screen; it is the source key used to look up the next transition in
     * TransitionTable.
     */
    @Volatile
    private var currentMode: ConversationMode

    /**
     * Mode that becomes current as soon as a queued blend frame is shown.
     */
    @Volatile
    private var pendingMode: ConversationMode

    /**
     * Last frame given to submitFrame, updated even when no view renders it, so every blend starts
     * from what the loop last chose.
     */
    @Volatile
    var lastFrame: AnimationFrame
        private set

    /**
     * A missing idle animation fails construction with IllegalStateException; otherwise the loop
     * starts at idle frame 0 with no transition between loops.
     */
    init {
        val animationFrames = animationMap[AnimationType.IDLE] ?: error("AnimationType.IDLE must be present in animationMap")
        playbackState = AnimationPlayback(animation = animationFrames, transition = Interpolation.NONE, transitionDuration = 0f)
        pendingMode = ConversationMode.IDLE
        currentMode = pendingMode
        lastFrame = animationFrames.getFrame(0)
    }

    /**
     * Changed only through setState, which notifies stateListener.
     */
    @Volatile
    var playerState: PlayerState = PlayerState.Idle
        private set

    /**
     * An unlimited channel never suspends the sender, so queued chunks grow without bound until a
     * consumer reads them or clearFrames drains them.
     */
    val audioChannel = Channel<AudioChunk>(Channel.UNLIMITED)
    /**
     * Frames of the current conversation; element i is absolute frame frameOffset + i. Every
     * access goes through synchronized(frames).
     */
    val frames = ArrayList<AnimationFrame>()
    // EventContinuation kind 6 queues received frames here behind a transition from the anchor
    @JvmField val frameQueue = ArrayList<AnimationFrame>()
    @JvmField var transitionAnchor: playback.TransitionAnchor? = null
    @JvmField var transitionConfig = AnimationTransition(0.4f, true)
    @JvmField val stats = playback.FrameQueueStats()
    /**
     * Number of frames trimmed from the front of frames; reset to 0 by clearFrames.
     */
    private var frameOffset = 0
    /**
     * Absolute index of the last frame getPlayheadFrame returned, or -1 before any.
     */
    var lastFrameIndex = -1

    /**
     * One entry per period in which the playhead passed the received frames; behindAudio stays
     * true while such a period is open.
     */
    private val behindEvents = ArrayList<BehindEvent>()
    private var behindAudio = false
    val animEvents = ArrayList<AudioStallEvent>()
    private val eventLog = ArrayList<Any>()
    private val audioEvents = ArrayList<Any>()
    private val latencyEvents = ArrayList<LatencyEvent>()
    val stateEvents = ArrayList<Any>()

    @Volatile
    var syncMode: AudioSyncMode = AudioSyncMode.AUDIO_INDEPENDENT

    /**
     * Starts with an empty id, so audio or frames sent before startConversation with a real id are
     * dropped.
     */
    var conversation = ConversationContext("")

    // Smoothing state of the playback head.
    private var lastHeadIndex = -1
    private var lastHeadTime = 0L
    private var smoothedHead = 0.0
    private var smoothingLogged = false

    /**
     * Reported in the summary; set by interruptConversation from its argument.
     */
    @Volatile
    private var endReason = "completed"

    var renderView: AvatarView? = null
    var stateListener: ((PlayerState, Boolean) -> Unit)? = null
    var renderListener: ((GpuFrameTiming) -> Unit)? = null
    var frameListener: ((GpuFrameTiming) -> Unit)? = null
    var starvationCallback: ((Boolean) -> Unit)? = null
    var psnotificationListener: ((ServerError) -> Unit)? = null

    /**
     * Holds the writer job started by startConversation or the chunk loop started by
     * enableFallbackMode; interruptConversation cancels it.
     */
    var fallbackJob: Job? = null

    @Volatile
    var pendingRequest: PlaybackRequest? = null
    private var lastAudioTime = 0L

    private var currentTransition: AnimationTransition? = null

    /**
     * While true, audio keeps playing and the loop shows the idle animation until frames catch up
     * with the playhead.
     */
    @Volatile
    var fallbackMode = false
        private set
    /**
     * Set once on the first frame rendered by a ready view and not reset between conversations.
     */
    var firstFrameSent = false

    // Head position at which the written audio ends; 0 while unknown.
    @Volatile
    var endPosition = 0

    /**
     * Server time of the first switch to Playing in this conversation; 0 until then.
     */
    @Volatile
    private var startTime = 0L

    /**
     * Server time at which interruptConversation ended the conversation.
     */
    @Volatile
    private var endTime = 0L
    /**
     * Keeps startTime at the first Playing of a conversation; cleared by interruptConversation.
     */
    private var playbackStarted = false

    var lastSummary: PlaybackSummary? = null

    @Volatile
    var audioEnded = false

    /**
     * True only after pauseOnStarvation actually paused the track; cleared by resumeFromStarvation
     * and interruptConversation.
     */
    @Volatile
    private var starved = false

    /**
     * Output buffer handed back to computeFrameInto so the core can reuse it; null before the
     * first frame.
     */
    private var frameBuffer: FloatArray? = null

    init {
        // The render loop starts once every field above is set.
        renderHandler.post(renderTick)
    }

    /** Queues [duration] seconds of silence for the current conversation. */
    suspend fun nextAudioChunk(duration: Float) {
        // Two bytes per 16-bit sample: 0.5 s at 16000 Hz gives 16000 zero bytes, counted in
        // audioChunkTime as 8000 samples.
        val size = (sampleRate * 2 * duration).roundToInt()
        val bytes = ByteArray(size)
        audioChannel.send(AudioChunk(conversation.conversationId, bytes, 0, size))
        conversation.audioChunkTime += bytes.size / 2
    }

    /**
     * Adds avatar and conversation ids to every track error; flush is passed through to
     * AvatarLogger.record.
     */
    private fun reportAudioTrackError(
        op: String,
        reason: String,
        flush: Boolean = false,
        extras: Array<Pair<String, String>> = emptyArray()
    ) {
        AvatarLogger.record(
            LogLevel.ERROR, "audio_track_error",
            arrayOf(
                "avatar_id" to avatarConfig.id,
                "conversation_id" to (conversation.conversationId ?: ""),
                "op" to op,
                "reason" to reason,
                *extras
            ),
            flush
        )
    }

    fun onAudioData(
        data: ByteArray,
        conversationId: String,
        isProcessing: Boolean,
        isComplete: Boolean
    ) {
        // Audio from an earlier or unknown conversation is logged and discarded.
        if (conversation.conversationId != conversationId) {
            AvatarLogger.warn("Player", "Audio data dropped because of different conversation, conversationId: $conversationId, currentConversationId: ${conversation.conversationId}.")
            return
        }
        // The write runs on the executor so the caller does not block; audioEnded is set only
        // after the final chunk's write returns.
        coroutineScope.launch(executorDispatcher) {
            writeAudioChunk(this@AudioFramePlayer, data, true, isComplete)
            if (isComplete) {
                audioEnded = true
            }
        }
    }

    /**
     * Converts the smoothed head to a frame index: at 16000 Hz a head of 32000 samples is 32000 /
     * 640 = frame 50. Returns null when the track throws IllegalStateException.
     */
    fun getCurrentFrame(): Int? {
        return try {
            // 25 animation frames per second of audio
            (computeSmoothedHead(SystemClock.elapsedRealtime(), audioTrack.playbackHeadPosition).toFloat() / (sampleRate / 25)).roundToInt()
        } catch (e: IllegalStateException) {
            null
        }
    }

    /**
     * Takes effect once per conversation and only for the current conversation id. Starved audio
     * is resumed, since fallback plays audio without waiting for frames. If a conversation is
     * playing or paused, only the idle blend is queued; otherwise, when no job is held, a loop
     * starts that writes every queued chunk to the track.
     */
    fun enableFallbackMode(conversationId: String?, reason: String, connectionId: String) {
        if (fallbackMode) {
            return
        }
        if (conversation.conversationId != conversationId) {
            AvatarLogger.warn("Player", "enableFallbackMode ignored, conversationId mismatch: $conversationId vs ${conversation.conversationId}")
            return
        }
        AvatarLogger.info("Player", "Enabling fallback mode for conversation: $conversationId")
        fallbackMode = true
        resumeFromStarvation()
        AvatarLogger.record(
            LogLevel.WARNING, "fallback_mode_entered",
            arrayOf(
                "avatar_id" to (avatarConfig?.id ?: ""),
                "reason" to reason,
                "connection_id" to connectionId,
                "conversation_id" to (conversationId ?: "")
            ),
            false
        )
        if (playerState == PlayerState.Playing || playerState == PlayerState.Paused) {
            playIdleAnimation()
            return
        }
        if (fallbackJob == null) {
            fallbackJob = coroutineScope.launch(executorDispatcher) {
                // Keep the queued audio playing while no animation frames arrive.
                for (chunk in audioChannel) {
                    // Each write happens under audioLock, and playback starts on the first chunk
                    // that finds the track not playing; the blocking stream write keeps the loop
                    // paced by the track.
                    withAudioTrack("write") { track ->
                        if (track.playState != AudioTrack.PLAYSTATE_PLAYING) {
                            track.play()
                        }
                        track.write(chunk.data, chunk.offset, chunk.length)
                    }
                }
            }
        }
    }

    /**
     * Drains queued audio without suspending, then empties frames and resets the index mapping so
     * absolute frame 0 is again the first list element.
     */
    fun clearFrames() {
        while (audioChannel.tryReceive().getOrNull() != null) {
            // drain queued audio
        }
        synchronized(frames) {
            frames.clear()
        }
        frameOffset = 0
        lastFrameIndex = -1
    }

    /**
     * receivedAt is taken before any work so the recorded latency includes the hop to the
     * executor. isLast marks the end of audio, which stops later starvation pauses, and score
     * counts every frame received.
     */
    fun addFrames(conversationId: String?, list: List<AnimationFrame>, isLast: Boolean) {
        val receivedAt = SystemClock.elapsedRealtime()
        if (conversation.conversationId != conversationId) {
            AvatarLogger.warn("Player", "Flames dropped because of different conversation, conversationId: $conversationId, currentConversationId: ${conversation.conversationId}.")
            return
        }
        if (isLast) {
            conversation.endOfAudio = true
        }
        conversation.score += list.size
        // In fallback mode frames are only stored, without a latency record.
        if (fallbackMode) {
            coroutineScope.launch(executorDispatcher) {
                synchronized(frames) {
                    frames.addAll(list)
                }
            }
            return
        }
        coroutineScope.launch(executorDispatcher) {
            // Absolute index of the first appended frame: with offset 0, appending 4 frames to 6
            // gives size 10 and index 10 + 0 - 4 = 6.
            val firstIndex = synchronized(frames) {
                frames.addAll(list)
                frames.size + frameOffset - list.size
            }
            recordFrameLatency(firstIndex, receivedAt, SystemClock.elapsedRealtime())
        }
    }

    /**
     * Works only from Playing or Paused. It queues the idle blend, collects the events of the
     * conversation into a summary, then rebuilds the track, drops queued audio and frames,
     * installs an empty conversation and switches to Idle.
     */
    fun interruptConversation(isEndOfAudio: Boolean) {
        if (playerState != PlayerState.Playing && playerState != PlayerState.Paused) {
            AvatarLogger.warn("Player", "Trying to interrupt conversation while idle.")
            return
        }
        endReason = if (isEndOfAudio) "completed" else "interrupted"
        AvatarLogger.info("Player", "Interrupting conversation.")
        playIdleAnimation()
        endTime = ClockSync.toServerTime(SystemClock.elapsedRealtime())
        val rate = sampleRate
        // Samples to milliseconds: 48000 samples at 16000 Hz give 3000 ms; a rate of 0 gives 0
        // instead of dividing by zero.
        val fullPlaybackTime = if (rate > 0) conversation.audioChunkTime * 1000L / rate else 0L
        // Each list is copied and cleared under its own lock, so an event added concurrently lands
        // either in this summary or in the next.
        val eventCopy = synchronized(eventLog) {
            val copy = eventLog.toList(); eventLog.clear(); copy
        }
        val audioCopy = synchronized(audioEvents) {
            val copy = audioEvents.toList(); audioEvents.clear(); copy
        }
        val latencies = synchronized(latencyEvents) {
            val copy = latencyEvents.toList(); latencyEvents.clear(); copy
        }
        val stateCopy = synchronized(stateEvents) {
            val copy = stateEvents.toList(); stateEvents.clear(); copy
        }
        val score = conversation.score
        val ended = audioEnded
        val endOfAudio = conversation.endOfAudio
        val wasFallback = fallbackMode
        val isCustomTtsMode = conversation.conversationMode == ConversationMode.CUSTOM
        val reason = endReason
        // behindAudio is cleared only when events were recorded; an empty list leaves it
        // unchanged.
        val behindList = if (behindEvents.isEmpty()) {
            emptyList()
        } else {
            val list = behindEvents.toList()
            behindEvents.clear()
            behindAudio = false
            list
        }
        val animList = if (animEvents.isEmpty()) {
            emptyList()
        } else {
            val list = animEvents.toList()
            animEvents.clear()
            list
        }
        val summary = PlaybackSummary(
            score,
            fullPlaybackTime,
            ended,
            endOfAudio,
            wasFallback,
            isCustomTtsMode,
            reason,
            behindList,
            animList,
            conversation.stats.snapshot(),
            eventCopy,
            audioCopy,
            latencies,
            stateCopy,
            startTime,
            endTime,
        )
        // The summary is stored before any state is reset, so it reflects the conversation that
        // just ended.
        playbackStarted = false
        startTime = 0L
        endTime = 0L
        lastSummary = summary
        fallbackJob?.cancel()
        fallbackJob = null
        endPosition = 0
        resetAudioTrack()
        clearFrames()
        lastHeadIndex = -1
        lastHeadTime = 0L
        smoothedHead = 0.0
        smoothingLogged = false
        conversation = ConversationContext("")
        fallbackMode = false
        audioEnded = false
        // Listeners told about a pause are told it is over, since the rebuilt track is no longer
        // paused for frames.
        if (starved) {
            starved = false
            starvationCallback?.invoke(false)
        }
        setState(PlayerState.Idle, false)
    }

    /**
     * Buffer holds at least one second of audio: at 16000 Hz that is 32000 bytes, or the platform
     * minimum if larger. The new track reports to this player and gets the stored volume.
     */
    private fun createAudioTrack(): AudioTrack {
        val bufferSize = AudioTrack.getMinBufferSize(
            sampleRate,
            AudioFormat.CHANNEL_OUT_MONO,
            AudioFormat.ENCODING_PCM_16BIT
        )

        val bufferSizeInBytes = maxOf(sampleRate * 2, bufferSize)

        return AudioTrack.Builder()
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            .setAudioFormat(
                AudioFormat.Builder()
                    .setSampleRate(sampleRate)
                    .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                    .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                    .build()
            )
            .setBufferSizeInBytes(bufferSizeInBytes)
            .setTransferMode(AudioTrack.MODE_STREAM)
            .build().also {
                it.setPlaybackPositionUpdateListener(this)
                it.setVolume(volume)
            }
    }

    /**
     * Ends any running conversation first; when the player is idle afterwards the track is
     * released and rebuilt under audioLock. The transition is looked up from the mode on screen to
     * the new mode, and no entry means no blend.
     */
    fun startConversation(conversationId: String, conversationMode: ConversationMode) {
        interruptConversation(false)
        if (playerState == PlayerState.Idle) {
            synchronized(audioLock) {
                try {
                    audioTrack.release()
                } catch (_: Throwable) {
                }
                audioTrack = createAudioTrack()
            }
        }

        AvatarLogger.record(
            LogLevel.ALL, "conversation_started",
            arrayOf("avatar_id" to avatarConfig.id, "conversation_id" to conversationId),
            false
        )
        val transition = TransitionTable.transitions[currentMode]?.get(conversationMode)

        currentTransition = transition
        conversation = ConversationContext(conversationId, conversationMode)
        // Smoothing restarts so the head of the new track is not compared with the old one.
        lastHeadIndex = -1
        lastHeadTime = 0L
        smoothedHead = 0.0
        smoothingLogged = false
        // The writer job plays the conversation's audio as it is queued.
        fallbackJob = coroutineScope.launch(executorDispatcher) { playbackLoop(this@AudioFramePlayer, false) }

        // The blend is built only if frame 0 of the new conversation is already stored when this
        // job runs; otherwise nothing is queued.
        if (transition != null) {
            coroutineScope.launch(executorDispatcher) {
                // Blend from the last shown frame into the first frame of the conversation.
                val target = frameAt(0) ?: return@launch
                val blend = buildTransitionFrames(lastFrame, target, transition.duration, transition.bezier)
                pendingMode = conversationMode
                synchronized(pendingFrames) {
                    pendingFrames.clear()
                    pendingFrames.addAll(blend)
                }
            }
        }
    }

    /**
     * Acts only in STRICT_SYNC and only once per starvation episode. If the head cannot be read it
     * stays -1 and the pause proceeds. The flag and callback are set only after the track was
     * actually playing and paused without error.
     */
    private fun pauseOnStarvation() {
        if (syncMode != AudioSyncMode.STRICT_SYNC || starved) {
            return
        }
        var head = -1
        try {
            head = audioTrack.playbackHeadPosition
        } catch (_: Exception) {
        }
        // Audio past the end of the written data is draining, not starving.
        if (endPosition > 0 && head >= endPosition) {
            return
        }
        try {
            synchronized(audioLock) {
                if (audioTrack.playState != AudioTrack.PLAYSTATE_PLAYING) {
                    return
                }
                audioTrack.pause()
            }
        } catch (e: IllegalStateException) {
            AvatarLogger.error("Player", "Failed to pause AudioTrack on frame starvation.", e)
            reportAudioTrackError("pause_for_starvation", AvatarLogger.errorMessage(e), true)
            return
        }
        starved = true
        AvatarLogger.info("Player", "Frame starvation: paused audio, waiting for frames.")
        starvationCallback?.invoke(true)
    }

    /**
     * Maps an absolute frame index to the list; null for frames already trimmed or not yet
     * received.
     */
    private fun frameAt(frameIndex: Int): AnimationFrame? = synchronized(frames) {
        val index = frameIndex - frameOffset
        if (index >= 0 && index < frames.size) frames[index] else null
    }

    /**
     * Picks the frame for the current smoothed head, blending neighbours by the fractional part:
     * at 16000 Hz a head of 33000 is frame 51.5625, so frames 51 and 52 are mixed at 0.5625. A
     * missing frame opens a behind-audio event and may pause audio.
     */
    private fun getPlayheadFrame(): AnimationFrame? {
        try {
            val now = SystemClock.elapsedRealtime()
            val head = audioTrack.playbackHeadPosition
            val headSmooth = computeSmoothedHead(now, head)
            val targetFrame = headSmooth.toFloat() / (sampleRate / 25)

            val intIndex = floor(targetFrame).toInt().coerceAtLeast(0)
            val partial = (targetFrame - intIndex).coerceAtLeast(0f)
            val playingFrameIndex = targetFrame.roundToInt()

            // When the head sits exactly on the frame already returned, nothing is recomputed and
            // null keeps the shown frame.
            if (intIndex != lastFrameIndex || partial > 0f) {
                val current: AnimationFrame?
                val next: AnimationFrame?
                synchronized(frames) {
                    var startIndex = intIndex - frameOffset

                    // clear old frame
                    if (frames.size > 5_000) {
                        // Trimming keeps 3000 frames behind the head once more than 5000 are
                        // stored: size 5200, offset 0 and start 4000 delete 1000, leaving offset
                        // 1000 and start 3000.
                        val needToDelete = (startIndex - 3_000).coerceIn(0, frames.size)
                        if (needToDelete > 0) {
                            frames.subList(0, needToDelete).clear()
                            frameOffset += needToDelete
                            startIndex -= needToDelete
                            AvatarLogger.debug("Player", "Cleaned up $needToDelete old frames (kept ${frames.size}, offset: $frameOffset)")
                        }
                    }

                    current = frames.getOrNull(startIndex)
                    next = frames.getOrNull(startIndex + 1)
                }

                val interpolated = when {
                    current != null && next != null && partial > 0f -> AnimationFrame.interpolate(current, next, partial)
                    current != null -> current
                    else -> null
                }

                if (interpolated != null) {
                    // Reaching a frame ends any behind-audio period and lifts a starvation pause.
                    lastFrameIndex = intIndex
                    if (behindAudio) {
                        // Close the running behind-audio event at the first frame that is available again.
                        val open = behindEvents.lastOrNull()
                        if (open != null && open.durationMs == null) {
                            open.durationMs = SystemClock.elapsedRealtime() - open.enterMono
                            open.framesAtRecover = conversation.score
                        }
                    }
                    behindAudio = false
                    resumeFromStarvation()
                    return interpolated
                } else {
                    // Absolute index just past the last stored frame; requestFrames is how many
                    // are missing up to the head: target 51.5 with 50 kept gives 52 - 50 = 2.
                    val keptFramesIndex = synchronized(frames) { frames.size + frameOffset }
                    val requestFrames = ceil(targetFrame).toInt() - keptFramesIndex
                    if (!behindAudio) {
                        behindAudio = true
                        val headSec = headSmooth / sampleRate
                        val keptFramesSec = keptFramesIndex / 25.0
                        AvatarLogger.warn("Player", String.format(
                            "Animation is running behind the audio: playback has reached %.1fs" +
                                " but only %.1fs of animation has arrived, so the last available" +
                                " frame is being held. Send audio to the SDK faster than real" +
                                " time \u2014 at least 2s of audio per second of wall clock," +
                                " ideally more \u2014 so animation frames can stay ahead of playback.",
                            headSec, keptFramesSec))
                        // After the end of audio, missing only the next frame is the normal end of playback.
                        if (!audioEnded || requestFrames > 1) {
                            behindEvents.add(BehindEvent(headSec, audioEnded, ClockSync.toServerTime(SystemClock.elapsedRealtime()), conversation.score, SystemClock.elapsedRealtime()))
                        }
                    }

                    // Once the last frames have been announced, audio is left to finish rather
                    // than paused.
                    if (!conversation.endOfAudio) {
                        pauseOnStarvation()
                    }
                }
            }

            // Reached only when no new frame is returned; logs on every 25th frame index.
            if (playingFrameIndex % 25 == 0) {
                AvatarLogger.debug("Player", "AudioTrack position: $head, playingFlameIndex: $playingFrameIndex")
            }

            return null
        } catch (e: IllegalStateException) {
            AvatarLogger.error("Player", "Unable to get position from AudioTrack.", e)
            reportAudioTrackError("get_position", AvatarLogger.errorMessage(e), true)
            return null
        }
    }

    /**
     * addFrames passes the time the frames were appended on the executor as displayTime.
     */
    fun recordFrameLatency(frameIndex: Int, logicTime: Long, displayTime: Long) {
        synchronized(latencyEvents) {
            latencyEvents.add(LatencyEvent(frameIndex, logicTime, displayTime))
        }
    }

    /**
     * Each teardown step has its own try, so a failing pause, flush or stop still lets the release
     * run. The listener is removed first so the old track sends no callbacks, and the replacement
     * is built under the same lock so no writer sees the released track.
     */
    fun resetAudioTrack() {
        synchronized(audioLock) {
            try {
                audioTrack.setPlaybackPositionUpdateListener(null)
            } catch (_: Throwable) {
            }
            try {
                audioTrack.pause()
            } catch (_: Throwable) {
            }
            try {
                audioTrack.flush()
            } catch (_: Throwable) {
            }
            try {
                audioTrack.stop()
            } catch (_: Throwable) {
            }
            try {
                audioTrack.release()
            } catch (_: Throwable) {
            }
            audioTrack = createAudioTrack()
        }
    }

    /**
     * Chooses one frame per tick: nothing while paused; in fallback mode, an attempt to rejoin the
     * stream; then queued blend frames; then the idle loop when not playing or still in fallback;
     * otherwise the frame at the playhead.
     */
    fun renderOneFrame() {
        if (playerState == PlayerState.Paused) {
            // don't proceed if paused
            return
        }
        if (fallbackMode) {
            val prev = lastFrame
            val currentFrame = getCurrentFrame()
            if (currentFrame != null) {
                // Recovery waits until the frame LOOKAHEAD_FRAMES ahead of the audio exists.
                val targetFrame = currentFrame + LOOKAHEAD_FRAMES
                val target = frameAt(targetFrame)
                if (target != null) {
                    // Blend from the frame on screen into the frame ahead of the audio before leaving fallback mode.
                    val interpolated = (0 until LOOKAHEAD_FRAMES).map { i ->
                        AnimationFrame.interpolate(prev, target, i.toFloat() / LOOKAHEAD_FRAMES)
                    }
                    synchronized(frames) {
                        val start = currentFrame - frameOffset
                        val end = targetFrame - frameOffset
                        if (start >= 0 && end <= frames.size && start < end) {
                            frames.subList(start, end).clear()
                            frames.addAll(start, interpolated)
                        }
                    }
                    fallbackMode = false
                    synchronized(pendingFrames) { pendingFrames.clear() }
                    setState(PlayerState.Playing, false)
                    AvatarLogger.info("Player", "Fallback recovery: audioIdx=$currentFrame target=$targetFrame lookahead=$LOOKAHEAD_FRAMES")
                    AvatarLogger.record(
                        LogLevel.ALL, "fallback_mode_recovered",
                        arrayOf(
                            "avatar_id" to (avatarConfig?.id ?: ""),
                            "conversation_id" to conversation.conversationId
                        ),
                        false
                    )
                }
            }
        }

        // One queued blend frame is shown per tick, and the mode it leads into becomes current.
        synchronized(pendingFrames) {
            if (pendingFrames.isNotEmpty()) {
                currentMode = pendingMode
                submitFrame(pendingFrames.removeAt(0))
                return
            }
        }

        // frameIndex walks through the animation's frames, then through blend frames from its last
        // frame back to its first, then restarts.
        if (playerState != PlayerState.Playing || fallbackMode) {
            val pb = playbackState
            val anim = pb.animation
            val frameCount = anim.frameCount

            currentMode = ConversationMode.IDLE

            if (pb.frameIndex < frameCount) {
                submitFrame(anim.getFrame(pb.frameIndex))
                pb.frameIndex++
                return
            }
            // Blend length in frames at 25 fps, at least 2: a 0.4 s transition gives 10 frames
            // with t = i / 9, so the last blend step equals frame 0.
            val blendFrames = (25 * pb.transitionDuration).roundToInt()
                .coerceAtLeast(2)

            val blendIndex = pb.frameIndex - frameCount

            if (blendIndex < blendFrames &&
                pb.transition != Interpolation.NONE
            ) {

                val t = blendIndex.toFloat() / (blendFrames - 1)

                val frame = when (pb.transition) {
                    Interpolation.NONE -> anim.getFrame(0)

                    Interpolation.LINEAR ->
                        AnimationFrame.interpolate(
                            anim.getFrame(frameCount - 1),
                            anim.getFrame(0),
                            t
                        )

                    Interpolation.BEZIER ->
                        AnimationFrame.bezierInterpolate(
                            anim.getFrame(frameCount - 1),
                            anim.getFrame(0),
                            t
                        )
                }

                submitFrame(frame)
                pb.frameIndex++
                return
            }
            // Without a transition, or after the blend, the loop restarts at frame 0.
            pb.frameIndex = 0
            submitFrame(anim.getFrame(0))
            pb.frameIndex++
            return
        }

        // Null leaves the last shown frame on screen for this tick.
        val frame = getPlayheadFrame()
        if (frame != null) {
            currentMode = conversation.conversationMode
            submitFrame(frame)
        }
    }

    // AudioTrack callbacks
    override fun onMarkerReached(track: AudioTrack) {
        // Callbacks from a track that has since been replaced are ignored.
        if (track != audioTrack) return
        interruptConversation(true)
    }

    override fun onPeriodicNotification(track: AudioTrack) {}

    /**
     * Paused players neither update lastFrame nor render. Without an enabled view, lastFrame still
     * advances so later blends start from the current logical frame.
     */
    private fun submitFrame(frame: AnimationFrame) {
        if (playerState == PlayerState.Paused) {
            // don't proceed if paused
            return
        }

        lastFrame = frame

        val view = renderView
        if (view == null || !view.isRenderingEnabled()) {
            return
        }

        val result = try {
            avatarCore.computeFrameInto(
                frameSpan,
                AvatarFrameParams(
                    frame.shapeParams,
                    frame.exprParams,
                    frame.rotation,
                    frame.translation,
                    frame.neckPose,
                    frame.jawPose,
                    frame.eyesPose,
                    frame.eyelid,
                    frame.hasEyelid,
                ),
                frameBuffer
            )
        } catch (e: Exception) {
            AvatarLogger.error("Player", "Cannot computeFrameAsFloatArray.", e)
            AvatarLogger.record(
                LogLevel.ERROR, "render_loop_error",
                arrayOf(
                    "avatar_id" to avatarConfig.id,
                    "stage" to "compute_frame",
                    "reason" to AvatarLogger.errorMessage(e),
                ),
                true
            )
            return
        }

        // The returned buffer becomes the reusable buffer for the next call.
        frameBuffer = result.data
        // Milliseconds between the core's logic time and now, reported with the GPU time of the
        // view's last render.
        val delay = System.currentTimeMillis() - result.logicTime.toLong()

        view.renderFloatData(result.data, result.pointCount)
        view.renderFrame()

        val timing = GpuFrameTiming(
            delay,
            System.currentTimeMillis(),
            view.lastGpuRenderMs
        )
        val listener = frameListener
        if (listener != null) {
            // The listener runs on the default dispatcher so it cannot stall the render thread.
            coroutineScope.launch(Dispatchers.Default) {
                listener.invoke(timing)
            }
        }

        // The idle positions are taken once, from the first frame a ready view receives.
        if (!firstFrameSent && view.rendererReady) {
            firstFrameSent = true
            // Each point takes 13 floats, optionally after a 2-float header; x, y, z come first.
            val dataSize = result.pointCount
            val data = result.data
            // A buffer of exactly 13 floats per point has no header; any other size is read after
            // a 2-float header, e.g. 1000 points and 13002 floats give offset 2.
            val effectiveOffset = if (data.size == dataSize * 13) 0 else 2
            val idle = FloatArray(dataSize * 3)
            for (i in 0 until dataSize) {
                val srcIdx = i * 13 + effectiveOffset
                idle[i * 3]     = data[srcIdx]
                idle[i * 3 + 1] = data[srcIdx + 1]
                idle[i * 3 + 2] = data[srcIdx + 2]
            }
            view.setIdlePositions(idle)
            view.onIdlePositionsReady?.invoke()
            // The delayed invalidate is scheduled once per view.
            if (view.firstFrameDelayRunning) {
                return
            }
            view.firstFrameDelayRunning = true
            view.postDelayed({ view.invalidate() }, view.firstFrameDelayMs)
        }
    }

    /**
     * Smoothing is reset because it predicts the head from elapsed time, and time spent paused
     * would push the prediction ahead of the real head. Audio restarts only if the track is paused
     * and the user has not paused the player; listeners hear false in both cases.
     */
    private fun resumeFromStarvation() {
        if (!starved) {
            return
        }
        starved = false
        lastHeadIndex = -1
        lastHeadTime = 0L
        smoothedHead = 0.0
        smoothingLogged = false
        if (playerState != PlayerState.Paused) {
            try {
                synchronized(audioLock) {
                    if (audioTrack.playState == AudioTrack.PLAYSTATE_PAUSED) {
                        audioTrack.play()
                    }
                }
            } catch (e: IllegalStateException) {
                AvatarLogger.error("Player", "Failed to resume AudioTrack after frame starvation.", e)
                reportAudioTrackError("resume_from_starvation", AvatarLogger.errorMessage(e), true)
            }
            AvatarLogger.info("Player", "Frame starvation recovered: resumed audio.")
        } else {
            AvatarLogger.info("Player", "Frame starvation recovered but user-paused: audio stays paused until resume.")
        }
        starvationCallback?.invoke(false)
    }

    private fun playIdleAnimation() {
        // Without a table entry from the current mode to IDLE, no blend is queued and the idle
        // animation is not replaced.
        val transition = TransitionTable.transitions[currentMode]?.get(ConversationMode.IDLE) ?: return
        val interpolation = if (transition.bezier) Interpolation.BEZIER else Interpolation.LINEAR
        val duration = transition.duration
        val idle = animationMap[AnimationType.IDLE]
        if (idle == null) {
            AvatarLogger.warn("Player", "Animation IDLE not available, ignoring playAnimation")
            return
        }
        AvatarLogger.info("Player", "playAnimation: IDLE, loop=true, transition=$interpolation")
        if (interpolation != Interpolation.NONE) {
            pendingMode = ConversationMode.IDLE
            // The blend runs from the last chosen frame to idle frame 0, and pendingMode switches
            // to IDLE when the first blend frame is shown.
            val list = buildTransitionFrames(lastFrame, idle.getFrame(0), duration, interpolation == Interpolation.BEZIER)
            synchronized(pendingFrames) {
                pendingFrames.clear()
                pendingFrames.addAll(list)
            }
        }
        playbackState = AnimationPlayback(animation = idle, transition = interpolation, transitionDuration = duration)
    }

    /**
     * Repeated states are ignored, so listeners hear only changes; startTime is stamped at the
     * first Playing of each conversation.
     */
    fun setState(state: PlayerState, fromUser: Boolean) {
        if (playerState == state) {
            return
        }
        playerState = state
        if (state == PlayerState.Playing && !playbackStarted) {
            playbackStarted = true
            startTime = ClockSync.toServerTime(SystemClock.elapsedRealtime())
        }
        stateListener?.invoke(state, fromUser)
    }

    /**
     * Damps coarse head updates. The threshold is 900 samples at 16 kHz, scaling with rate (2700
     * at 48 kHz). For a jump at or above it, the head predicted from elapsed time is used, clamped
     * to the reported head plus or minus the threshold: smoothed 10000, 40 ms later head 11000
     * gives 10000 + 640 = 10640. Smaller steps take the reported head.
     */
    private fun computeSmoothedHead(nowElapsedMs: Long, head: Int): Double {
        // Head jumps of this many samples or more are smoothed.
        val threshold = (sampleRate / 16000.0 * 900).roundToInt().coerceAtLeast(1)
        if (lastHeadIndex < 0 || lastHeadTime == 0L) {
            lastHeadIndex = head
            lastHeadTime = nowElapsedMs
            smoothedHead = head.toDouble()
            return smoothedHead
        }
        // A head that moved backwards counts as no movement.
        val raw = (head - lastHeadIndex).coerceAtLeast(0)
        val dtMs = (nowElapsedMs - lastHeadTime).coerceAtLeast(0L)
        val interpolated = dtMs * sampleRate / 1000.0 + smoothedHead
        val next = if (raw >= threshold) {
            if (!smoothingLogged) {
                smoothingLogged = true
                AvatarLogger.warn(
                    "Player",
                    "Coarse playback-head smoothing active (sampleRate=$sampleRate," +
                        " threshold=$threshold, delta=$raw)")
            }
            interpolated.coerceIn(head - threshold.toDouble(), head + threshold.toDouble())
        } else {
            head.toDouble()
        }
        smoothedHead = next
        // The raw head is kept, so the next delta is measured between reported positions, not from
        // the smoothed value.
        lastHeadIndex = head
        lastHeadTime = nowElapsedMs
        return smoothedHead
    }

    /**
     * Runs block on the current track under audioLock only when it is initialized; an
     * IllegalStateException is logged and reported, other exceptions propagate. A blocking write
     * inside the block holds the lock, so resetAudioTrack waits for it.
     */
    fun withAudioTrack(op: String, block: (AudioTrack) -> Unit) {
        synchronized(audioLock) {
            val track = audioTrack
            if (track.state == AudioTrack.STATE_INITIALIZED) {
                try {
                    block(track)
                } catch (e: IllegalStateException) {
                    AvatarLogger.error("Player", "AudioTrack $op() failed.", e)
                    reportAudioTrackError(op, AvatarLogger.errorMessage(e))
                }
                return
            }
            AvatarLogger.error("Player", "AudioTrack is not initialized for $op(). state=${track.state}")
            reportAudioTrackError(
                op, "AudioTrack not initialized",
                extras = arrayOf("audio_track_state" to track.state.toString())
            )
        }
    }

    /** Sets the output volume of the track and of the tracks later conversations create. */
    fun setVolume(v: Float) {
        // The stored value is applied to the current track here and to later tracks by
        // createAudioTrack.
        volume = v
        withAudioTrack("setVolume", AudioVolumeSetter(v))
    }

    companion object {
        /**
         * Five frames, 200 ms at 25 fps, between the audio position and the frame fallback
         * recovery blends into.
         */
        const val LOOKAHEAD_FRAMES = 5
    }
}
