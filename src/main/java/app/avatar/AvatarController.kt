package app.avatar

import android.content.Context
import app.audio.AudioFramePlayer
import app.audio.ConversationMode
import app.audio.PlaybackQualityData
import app.audio.PlayerState
import avatar.AnimationFrame
import framerate.FrameRateInfo
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Owns one avatar view's driving session: the uplink audio settings, the session client
 * ([drivingConnection]), the conversation ids handed back to the app, and the callbacks the view
 * turns into events for Dart. Audio sent and animation frames received go to the [player].
 */
internal class AvatarController(
    val context: Context,
    val avatarConfig: StreamChunk,
    val initialFrame: AnimationFrame,
    audioConfig: AudioConfig,
    val player: AudioFramePlayer,
    val scope: CoroutineScope,
) {
    val uplinkAudioConfig: AudioConfig = SampleRates.enforceOpusRate(audioConfig)
    val drivingConnection = ConnectionState(context, this, scope)

    /** The conversation being played, until playback stops. */
    var conversationId: String? = null
    private var conversationEnded = true

    var onConnectionStateChanged: ((LoadState) -> Unit)? = null
    var onError: ((NamedEntity) -> Unit)? = null
    var onFallbackRequested: ((NamedEntity) -> Unit)? = null
    var onStateChanged: ((ConversationMode) -> Unit)? = null
    var onEventCallback: ((PlayerState) -> Unit)? = null

    // Playback reporting (PlaybackReporter, FrameCallbackAdapter): frame timing, the display's
    // frame rate, the playback's flags and the uplink bytes counted into latency samples.
    val timingTracker = FrameTimingTracker()
    var pendingTurn: FrameRateInfo? = null
    var isPlaying = false
    var isStreaming = false
    var isFallbackMode = false
    var lastConversationId = ""
    var chunkCount = 0
    var firstSendTimestamp: Long? = null

    init {
        drivingConnection.latencyListener = this
        drivingConnection.playbackReporter = PlaybackReporter(0, this)
    }

    /** Reports connecting, opens the driving socket and gives it 15 s to confirm the session. */
    fun connect() {
        onConnectionStateChanged?.invoke(ProgressState.CONNECTING)
        @Suppress("UNCHECKED_CAST")
        scope.launch(Dispatchers.IO, block = AppSuspendTask(drivingConnection, null, 1) as suspend CoroutineScope.() -> Unit)
        scope.launch(Dispatchers.IO) { WebSocketWatchdog(drivingConnection).watchConnectTimeout() }
    }

    /**
     * Sends a chunk of the avatar's speech to the driving service and to the player; the first
     * chunk after a final one starts a new conversation. Returns the conversation id.
     */
    fun sendAudio(audio: ByteArray, isFinal: Boolean): String {
        // The player ends the running conversation first (its stop clears conversationId), then the new id is set.
        val id = conversationId.takeUnless { conversationEnded } ?: UUID.randomUUID().toString().also {
            player.startConversation(it, ConversationMode.CONVERSATION)
            conversationId = it
            conversationEnded = false
        }
        if (isFinal) conversationEnded = true
        // Ogg Opus input is decoded to PCM for the player on the session's decode thread.
        val decoder = drivingConnection.opusDecoder
        val decodeExecutor = drivingConnection.decodeExecutor
        if (uplinkAudioConfig.codec == AudioCodec.OPUS && decoder != null && decodeExecutor != null) {
            decodeExecutor.execute(BackgroundTask(decoder, id, audio, drivingConnection, DecodeCallback(this, id), isFinal, 0))
        } else {
            player.onAudioData(audio, id, !isFinal, isFinal)
        }
        drivingConnection.sendAudio(audio, id, isFinal)
        return id
    }

    fun forwardFrames(reqId: String, frames: List<AnimationFrame>, end: Boolean) {
        player.addFrames(reqId, frames, end)
    }

    /** A failed send or a server error: the player goes on with the audio alone. */
    fun onServerError(reqId: String?, description: String?) {
        player.enableFallbackMode(reqId, description ?: "server_error", drivingConnection.connectionId)
    }

    fun onRequestCompleted(requestId: String, result: Any?) {
        if (result == null) onServerError(requestId, "opus_encode_failed")
    }

    fun onFramesEncoded(startMs: Long, endMs: Long, count: Int) {
        player.recordFrameLatency(count, startMs, endMs)
    }

    /** "opus" when the session sends Opus (encoded here or given), else "pcm". */
    fun getUplinkAudioFormat(): String =
        if (drivingConnection.opusEncodingActive || drivingConnection.opusRequested) "opus" else "pcm"

    /** The attributes the view's lifecycle events carry. */
    fun buildSessionAttributes(): Array<Pair<String, String?>> = arrayOf(
        "avatar_id" to avatarConfig.id,
        "connection_id" to drivingConnection.connectionId,
        "conversation_id" to conversationId,
        "was_playing" to isPlaying.toString(),
        "uplink_audio_format" to getUplinkAudioFormat(),
    )

    /**
     * The view is gone: queued audio and frames are dropped, the render loop ends, the audio thread finishes what it
     * runs (a conversation's end rebuilds the track) and then the track is released.
     */
    fun release() {
        player.clearFrames()
        player.renderThread.quitSafely()
        player.executor.shutdown()
        player.executor.awaitTermination(2, TimeUnit.SECONDS)
        player.withAudioTrack("release") { it.release() }
    }

    /** Closes the driving socket (code 1000) and reports it disconnected. */
    fun close() {
        drivingConnection.disconnect()
    }

    companion object {
        /** The latency from tap_0 to [marker], recorded as the [metric] histogram in ms. */
        fun recordMarkerSpan(summary: PlaybackQualityData, ts0: Long, attrs: Map<String, Any?>, metric: String, marker: String) {
            val at = summary.latency[marker] as? Long ?: return
            OtelMetrics.recordLatency(metric, (at - ts0).toDouble(), attrs)
        }

        /** A "playback" trace over the playback, with a span from tap_0 to each later latency marker. */
        fun reportPlaybackTrace(controller: AvatarController, conversationId: String, summary: PlaybackQualityData) {
            val trace = TimingTracker.startTraceAt(
                "playback", summary.playbackStartedAt,
                mapOf("avatar_id" to controller.avatarConfig.id, "conversation_id" to conversationId, "connection_id" to controller.drivingConnection.connectionId),
            )
            val ts0 = summary.latency["tap_0"] as? Long
            if (ts0 != null) {
                for ((marker, at) in summary.latency) if (marker != "tap_0" && at is Long) trace.recordEvent("latency_$marker", ts0, at, emptyMap())
            }
            trace.recordSession(true, summary.playbackEndedAt, mapOf("end_reason" to summary.endReason, "is_fallback" to summary.isFallback))
        }
    }
}

/** Hands Opus input decoded to PCM on to the player, with the input's final flag. */
internal class DecodeCallback(private val controller: AvatarController, private val conversationId: String) : java.io.Serializable {
    fun invoke(pcm: ByteArray, isFinal: Boolean) = controller.player.onAudioData(pcm, conversationId, !isFinal, isFinal)
}
