/*
 * Holds the state of one driving WebSocket session and routes uplink audio and server messages
 * through it. Each audio call takes one of three paths: PCM is encoded to Opus on encodeExecutor
 * via queueOpusEncode, pre-encoded Ogg Opus is cut into whole pages by sendOpusAudio, or raw PCM
 * is wrapped in a ClientAudioInput and written directly. Audio produced before the session is
 * confirmed waits in pendingMessages. handleMessage handles server errors and animation keyframes.
 * It also handles the session confirmation, which sets connected, replays the latest
 * conversation's queued audio and starts the heartbeat in connectJob. disconnect and
 * releaseResources detach both codecs from their fields and release them on their own executors.
 */
package app.avatar

import ai.vallavex.jalrodor.audio.LibopusEncoder
import ai.vallavex.jalrodor.model.driveningress.v2.ClientAudioInput
import ai.vallavex.jalrodor.model.driveningress.v2.Message
import ai.vallavex.jalrodor.model.driveningress.v2.MessageType
import ai.vallavex.jalrodor.model.driveningress.v2.TraceContext
import app.bridge.MessageQueue
import app.codec.OpusDecoderHolder
import app.codec.OpusPageBuffer
import app.session.ConnectionInfo
import avatar.AnimationFrame
import com.google.protobuf.ByteString
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.WebSocket

/**
 * Reads callbacks, avatar and uplink audio configuration from the AvatarController and launches
 * the heartbeat coroutine in the given scope.
 */
internal class ConnectionState(
    @JvmField val context: android.content.Context,
    val callbacks: AvatarController,
    private val scope: kotlinx.coroutines.CoroutineScope
) {
    /**
     * Cleared by disconnect and whenever a send throws or returns false; while it is null, every
     * send path queues into pendingMessages instead of writing.
     */
    var webSocket: WebSocket? = null
    /**
     * Set true only by SERVER_CONFIRM_SESSION and set false by releaseResources; disconnect does
     * not reset it. Until it is true, sends are queued rather than written.
     */
    var connected = false
    /**
     * Holds messages built while the socket was missing or unconfirmed; they are replayed on
     * session confirmation and discarded by disconnect.
     */
    val pendingMessages = MessageQueue(2)
    /**
     * Counts successful socket writes across the PCM, page and replay paths; errorCount counts
     * writes that threw or returned false.
     */
    val sentCount = AtomicInteger(0)
    val errorCount = AtomicInteger(0)
    var connectionId: String = ""
    var conversationId: String = ""
    /**
     * Reset to zero by cancelConnectJob.
     */
    var pendingAudioCount: Int = 0
    var connectAttempt: Int = 0
    /**
     * The last conversation for which sendAudioMessage requested fallback because no socket
     * existed, so each conversation triggers that request once.
     */
    @Volatile var lastFallbackReqId: String? = null

    /**
     * After confirmation this holds the WebSocketWatchdog heartbeat coroutine; cancelConnectJob
     * cancels whatever job is stored here.
     */
    var connectJob: Job? = null
    var lastLatencyMillis: Long? = null
    var pendingAvatarId: String? = null
    /**
     * Start of the current connect attempt in epoch milliseconds; 0 turns off the latency metrics
     * in handleMessage and in recordConnectClosed.
     */
    var connectStartMillis: Long = 0L
    /**
     * The reqId that last received a traceparent; buildTraceContext returns null while the reqId
     * stays the same.
     */
    @Volatile var lastTraceReqId: String? = null
    /**
     * Guard read and set by recordConnectClosed so the failed-connect latency is emitted only
     * once.
     */
    var connectLatencyLogged: Boolean = false
    /**
     * When the socket handshake finished; 0 means not recorded, and confirmation sets it back to 0
     * after emitting the connect sub-spans.
     */
    var handshakeDoneMillis: Long = 0L
    @Volatile var lastActivityMillis: Long = 0L
    /**
     * While true, sendAudio drops audio and asks the controller for fallback; cleared by
     * disconnect and by session confirmation.
     */
    var fallbackMode: Boolean = false
    // The connection's close and failure, read by the socket callbacks (ProxyHandler).
    var closedAt: Long = 0L
    var closeCode: Int = 0
    var closeReason: String? = null
    var failed: Boolean = false
    // The ?id= of the driving socket's URL.
    val socketId: String = java.util.UUID.randomUUID().toString()
    var latencyListener: AvatarController? = null
    var playbackReporter: PlaybackReporter? = null
    /**
     * Evaluated on every read from the controller's current uplink config, so it follows
     * configuration changes.
     */
    val opusRequested: Boolean get() = callbacks.uplinkAudioConfig.codec == AudioCodec.OPUS
    // Opus encode state (PCM is encoded to Opus on encodeExecutor)
    var opusEncoder: LibopusEncoder? = null
    /**
     * When true, sendAudio and the replay after confirmation route PCM to queueOpusEncode; cleared
     * whenever the encoder is detached.
     */
    var opusEncodingActive: Boolean = false
    /**
     * Trailing bytes of an incomplete Ogg page kept between sendOpusAudio calls, valid only for
     * bufferedReqId.
     */
    private var oggPageBuffer: OpusPageBuffer? = null
    private var bufferedReqId: String? = null
    var encodeExecutor: ExecutorService? = null
    // Opus decode state
    var opusDecoder: OpusDecoderHolder? = null
    /**
     * True only while initOpusDecoder has a decoder in place; reset by every init, disconnect and
     * releaseResources.
     */
    var decoderReady = false
    var decodeExecutor: ExecutorService? = null


    /**
     * Tears down the session. Queued audio is discarded, and both codecs are taken out of their
     * fields before release so new work cannot pick them up. The connect or heartbeat job is
     * cancelled, and the socket is closed with the WebSocket normal-closure code before listeners
     * see DISCONNECTED.
     */
    fun disconnect() {
        fallbackMode = false
        (pendingMessages.items as ArrayList<*>).clear()
        // Detach the encoder and release it on its executor, or immediately if there is no executor.
        val exec = encodeExecutor
        val enc = opusEncoder
        opusEncoder = null
        encodeExecutor = null
        opusEncodingActive = false
        oggPageBuffer = null
        bufferedReqId = null
        if (exec != null) {
            // The release is queued behind any encode tasks already submitted; shutdown lets the
            // queue drain but rejects new tasks.
            exec.execute { enc?.release() }
            exec.shutdown()
        } else {
            enc?.release()
        }
        // Opus decoder cleanup
        val decExec = decodeExecutor
        val dec = opusDecoder
        opusDecoder = null
        decodeExecutor = null
        decoderReady = false
        if (decExec != null) {
            // decodeExecutor is single-threaded (see initOpusDecoder), so this release runs after
            // every decode task already queued.
            decExec.execute { dec?.release() }
            decExec.shutdown()
        } else {
            dec?.release()
        }
        cancelConnectJob()
        webSocket?.close(1000, "Client disconnect")
        webSocket = null
        callbacks.onConnectionStateChanged?.invoke(ProgressState.DISCONNECTED)
        // Also clears the process-wide ConnectionInfo copy set at confirmation.
        connectionId = ""
        ConnectionInfo.latestConnectionId = ""
    }

    /**
     * Send audio as OGG Opus messages.
     *
     * `sendOpusAudio` buffers raw data across calls in `oggPageBuffer`
     * and extracts only complete OGG pages.
     *
     * This helper:
     * 1. Uses a partial-page buffer so OGG page boundaries are preserved
     * 2. Only sends complete OGG pages
     * 3. Buffers incomplete trailing bytes for the next call
     * 4. On end-of-stream, warns about any trailing partial data
     */
    fun sendOpusAudio(raw: ByteArray, reqId: String?, end: Boolean) {
        // A null reqId becomes the empty string, so it shares a page buffer with other empty ids
        // and is sent with an empty reqId.
        val reqIdNonNull = reqId ?: ""

        // Keep one partial-page buffer per reqId; start a fresh one when the reqId changes.
        var buffer = oggPageBuffer
        // Example: bytes left over for reqId A are discarded when the next call carries reqId B.
        if (buffer == null || bufferedReqId != reqIdNonNull) {
            buffer = OpusPageBuffer()
            buffer.buffer = OpusPageBuffer.EMPTY
            oggPageBuffer = buffer
            bufferedReqId = reqIdNonNull
        }

        // Leftover bytes from the previous call come first, so a page split across two calls is
        // put back together.
        val combined = if (buffer.buffer.isEmpty()) raw else buffer.buffer + raw
        val chunks = ArrayList<ByteArray>()
        var i = 0
        var pageStart = 0

        // Extract complete OGG pages from the combined buffer; stop at the first incomplete page.
        while (i + 27 <= combined.size) {
            // An Ogg page header is 27 bytes: a 4-byte capture pattern, then fields ending with
            // the segment count at offset 26. That many lacing bytes follow, and their sum is the
            // payload length.
            if (combined[i].toInt() == 0x4F &&
                combined[i + 1].toInt() == 0x67 &&
                combined[i + 2].toInt() == 0x67 &&
                combined[i + 3].toInt() == 0x53
            ) {
                // Example: with 100 combined bytes, a page at offset 0 with segment count 2 and
                // lacing values 30 and 40 gives headerEnd 29 and a payload of 70. Since 99 <= 100,
                // bytes 0..98 become one page and the last byte is kept for the next call.
                val segCount = combined[i + 26].toInt() and 0xFF
                val headerEnd = i + 27 + segCount
                // The lacing table is cut off, so scanning stops and everything from pageStart on
                // is kept for the next call.
                if (headerEnd > combined.size) break
                var pageDataLen = 0
                for (s in 0 until segCount) {
                    pageDataLen += combined[i + 27 + s].toInt() and 0xFF
                }
                // The payload is cut off; same handling as a truncated header.
                if (headerEnd + pageDataLen > combined.size) break
                chunks.add(combined.copyOfRange(i, headerEnd + pageDataLen))
                pageStart = headerEnd + pageDataLen
                i = pageStart
                continue
            }
            // No capture pattern here, so the scan moves one byte. If a page is found later, the
            // skipped bytes fall before the new pageStart and go into no chunk.
            i++
        }

        // Buffer remaining incomplete-page bytes for next call
        buffer.buffer = if (pageStart < combined.size) combined.copyOfRange(pageStart, combined.size) else OpusPageBuffer.EMPTY

        // On end-of-stream, warn about any trailing partial page data
        if (end && buffer.buffer.isNotEmpty()) {
            AvatarLogger.warn("Network", "Host Opus stream ended mid-page, dropping ${buffer.buffer.size} trailing byte(s)")
        }

        // If no complete pages, skip sending (wait for more data from next call)
        if (chunks.isNotEmpty() || end) {
            // Send each extracted page as its own message
            if (chunks.isEmpty()) {
                // An end-of-stream call with no complete page still sends one empty final message,
                // so the server receives end=true.
                sendAudioMessage(ByteArray(0), reqIdNonNull, true)
            } else {
                chunks.forEachIndexed { index, chunk ->
                    val isLast = index == chunks.size - 1
                    // Only the last page of the final call carries end=true; pages from earlier
                    // calls always carry false.
                    sendAudioMessage(chunk, reqIdNonNull, endOfStream = end && isLast)
                }
            }
            if (end) {
                // Reset so the next stream starts with a fresh buffer, even if it reuses the same
                // reqId.
                oggPageBuffer = null
                bufferedReqId = null
            }
        }
    }

    fun getAvatarId(): String = callbacks.avatarConfig.id

    /** Suspends until SERVER_CONFIRM_SESSION has marked the session connected. */
    suspend fun awaitConnected() {
        // There is no timeout: this returns only once connected turns true or the coroutine is
        // cancelled, since delay is cancellable.
        while (!connected) delay(20L)
    }

    /**
     * After the socket closed or failed: the session is no longer confirmed and the codecs are
     * released on their executors as in disconnect(). The heartbeat goes on and disconnects once
     * it has missed the socket three times.
     */
    fun releaseResources() {
        // Unlike disconnect, this leaves the socket, pendingMessages, the Ogg page buffer,
        // fallbackMode and listeners untouched.
        connected = false
        val exec = encodeExecutor
        val enc = opusEncoder
        opusEncoder = null
        encodeExecutor = null
        opusEncodingActive = false
        if (exec != null) { exec.execute { enc?.release() }; exec.shutdown() } else enc?.release()
        val decExec = decodeExecutor
        val dec = opusDecoder
        opusDecoder = null
        decodeExecutor = null
        decoderReady = false
        if (decExec != null) { decExec.execute { dec?.release() }; decExec.shutdown() } else dec?.release()
    }

    /**
     * Dispatches one decoded server message by its data case; any case other than error, animation
     * or session confirmation is logged and otherwise ignored.
     */
    fun handleMessage(message: Message) {
        when (message.dataCase) {
            Message.DataCase.SERVER_ERROR -> {
                val errorReqId = message.serverError.reqId
                // An empty error text falls back to the string form of the whole error proto.
                val errorDesc = message.serverError.message.ifEmpty { message.serverError.toString() }
                val errorCode = message.serverError.code
                // Time since the connect started, or 0 when no start was recorded.
                val durationMs = if (connectStartMillis > 0) System.currentTimeMillis() - connectStartMillis else 0L
                // Codes 400, 401 and 404 are logged with avatar context. Any other code is logged
                // as configure_session_failed before confirmation, when connectionId is still
                // empty, and as message_error after it. Every code still reaches onServerError
                // below.
                when (errorCode) {
                    400 -> AvatarLogger.record(
                        LogLevel.WARNING, "session_token_invalid",
                        arrayOf(
                            "avatar_id" to getAvatarId(), "connection_id" to connectionId,
                            "description" to errorDesc, "session_duration_ms" to durationMs.toString(),
                        ),
                        false
                    )

                    401 -> AvatarLogger.record(
                        LogLevel.WARNING, "session_token_expired",
                        arrayOf(
                            "avatar_id" to getAvatarId(), "connection_id" to connectionId,
                            "description" to errorDesc, "session_duration_ms" to durationMs.toString(),
                        ),
                        false
                    )

                    404 -> AvatarLogger.record(
                        LogLevel.ERROR, "avatar_id_unrecognized",
                        arrayOf(
                            "avatar_id" to getAvatarId(), "connection_id" to connectionId,
                            "description" to errorDesc, "session_duration_ms" to durationMs.toString(),
                        ),
                        false
                    )

                    else -> {
                        if (connectionId.isEmpty()) {
                            AvatarLogger.record(
                                LogLevel.ERROR, "configure_session_failed",
                                arrayOf(
                                    "conversation_id" to errorReqId, "connection_id" to connectionId,
                                    "code" to errorCode.toString(), "description" to errorDesc,
                                ),
                                true
                            )
                        } else {
                            AvatarLogger.record(
                                LogLevel.ERROR, "message_error",
                                arrayOf(
                                    "conversation_id" to errorReqId, "connection_id" to connectionId,
                                    "code" to errorCode.toString(), "description" to errorDesc,
                                ),
                                true
                            )
                        }
                    }
                }
                callbacks.onServerError(errorReqId, errorDesc)
            }

            Message.DataCase.SERVER_RESPONSE_ANIMATION -> {
                val controller = callbacks
                val animResp = message.serverResponseAnimation
                val responseAvatarId = animResp.avatarId
                // An empty avatarId in the response is accepted; only a differing non-empty id
                // rejects the whole batch and requests fallback.
                if (responseAvatarId.isNotEmpty() && responseAvatarId != getAvatarId()) {
                    AvatarLogger.error("Network", "Ignoring animation data for mismatched avatar - expected: ${getAvatarId()}, received: $responseAvatarId")
                    AvatarLogger.record(
                        LogLevel.ERROR, "animation_avatar_id_mismatch",
                        arrayOf(
                            "expected_avatar_id" to getAvatarId(),
                            "received_avatar_id" to responseAvatarId,
                            "conversation_id" to animResp.reqId,
                        ),
                        false
                    )
                    controller.onFallbackRequested?.invoke(UnrecognizedAvatarError.UNRECOGNIZED)
                    return
                }
                val rawFrames = animResp.animation.keyframesList
                // Each frame reuses the controller's initial shape parameters; only the expression
                // and pose arrays come from the server keyframe.
                val frames = rawFrames.map { flame ->
                    AnimationFrame(
                        controller.initialFrame.shapeParams,
                        flame.expressionList.toFloatArray(),
                        flame.rotationList.toFloatArray(),
                        flame.translationList.toFloatArray(),
                        flame.neckPoseList.toFloatArray(),
                        flame.jawPoseList.toFloatArray(),
                        flame.eyePoseList.toFloatArray(),
                        flame.eyeLidList.toFloatArray()
                    )
                }
                val reqId = animResp.reqId
                val eos = animResp.end
                // The end flag of the response is passed along, so the controller learns when the
                // conversation's animation is complete.
                controller.forwardFrames(reqId, frames, eos)
                AvatarLogger.debug("Network","Animation received from websocket, conversationId: ${animResp.reqId}, count: ${frames.size}, end: ${animResp.end}")
            }

            Message.DataCase.SERVER_CONFIRM_SESSION -> {
                val controller = callbacks
                // Also stored in ConnectionInfo.latestConnectionId, which disconnect clears again.
                connectionId = message.serverConfirmSession.connectionId
                ConnectionInfo.latestConnectionId = connectionId
                connected = true
                // Latency is measured only when a connect start was recorded. Example: start 1000,
                // handshake 1120 and confirm 1300 give ws_handshake 120 ms, session_confirm 180 ms
                // and a 300 ms connect session.
                if (connectStartMillis > 0) {
                    val doneMs = System.currentTimeMillis()
                    val latencyMs = doneMs - connectStartMillis
                    OtelMetrics.recordMetric("ws_connect_latency", latencyMs.toDouble(), mapOf("result" to StrValue("success")))
                    // Emit ws_handshake and session_confirm sub-spans under a "connect" trace;
                    // skipped when the handshake time was never recorded.
                    val startMs = connectStartMillis
                    val hsDoneMs = handshakeDoneMillis
                    if (hsDoneMs > 0L) {
                        // Consume the handshake time so a repeated SERVER_CONFIRM_SESSION
                        // cannot emit duplicate sub-spans for the same connect.
                        handshakeDoneMillis = 0L
                        val subAttrs = mapOf(
                            "connection_id" to connectionId,
                            "region" to AvatarSdk.config.region)
                        val subTrace = TimingTracker.startTraceAt("connect", startMs, subAttrs)
                        subTrace.recordEvent("ws_handshake", startMs, hsDoneMs, mapOf("dur_ms" to (hsDoneMs - startMs)))
                        subTrace.recordEvent("session_confirm", hsDoneMs, doneMs, mapOf("dur_ms" to (doneMs - hsDoneMs)))
                        subTrace.recordSession(true, doneMs, mapOf("dur_ms" to (doneMs - startMs)))
                    }
                }
                fallbackMode = false
                controller.onConnectionStateChanged?.invoke(ProgressState.CONNECTED)
                AvatarLogger.info("Network", "Connection established, connectionId: $connectionId")
                @Suppress("UNCHECKED_CAST")
                val pending = pendingMessages.items as ArrayList<Message>
                if (pending.isNotEmpty()) {
                    val ws = webSocket
                    if (ws != null) {
                        // Copied before clearing, so the replay below works on a snapshot of the
                        // queue.
                        val rawMessages = pending.toList()
                        pending.clear()
                        // Only flush audio from the most recent conversation (last reqId);
                        // older buffered audio is dropped.
                        val lastReqId = rawMessages.lastOrNull()?.clientAudioInput?.reqId
                        // Example: queued reqIds A, A, B, B give lastReqId B, so two messages are
                        // flushed and two dropped.
                        val (toFlush, droppedCount) = if (lastReqId == null) {
                            Pair(emptyList<Message>(), 0)
                        } else {
                            val filtered = rawMessages.filter { it.clientAudioInput.reqId == lastReqId }
                            Pair(filtered, rawMessages.size - filtered.size)
                        }

                        val droppedNote = if (droppedCount > 0) " Dropped $droppedCount from earlier conversation(s)." else ""
                        AvatarLogger.info("Network", "Flushing ${toFlush.size} buffered audio message(s) to driving service.$droppedNote")
                        toFlush.forEach { pendingMessage ->
                            val reqId = pendingMessage.clientAudioInput.reqId
                            val buffer = pendingMessage.clientAudioInput.audio.toByteArray()
                            val end = pendingMessage.clientAudioInput.end
                            // Re-dispatch through the same codec path as sendAudio.
                            if (opusEncodingActive) {
                                queueOpusEncode(buffer, reqId, end)
                            } else if (controller.uplinkAudioConfig.codec == AudioCodec.OPUS) {
                                sendOpusAudio(buffer, reqId, end)
                            } else {
                                try {
                                    // Only the raw-PCM path writes the stored proto unchanged,
                                    // including any trace context it was built with.
                                    if (!ws.send(okio.ByteString.of(*pendingMessage.toByteArray()))) throw IllegalStateException("WebSocket send returned false")
                                    sentCount.incrementAndGet()
                                } catch (e: Exception) {
                                    errorCount.incrementAndGet()
                                    // A failed replay is counted and logged, but unlike sendAudio
                                    // it neither clears webSocket nor signals fallback, and the
                                    // loop goes on with the next message.
                                    AvatarLogger.record(
                                        LogLevel.ERROR, "send_audio_failed",
                                        arrayOf(
                                            "conversation_id" to reqId,
                                            "connection_id" to connectionId,
                                            "description" to e.toString(),
                                            "format" to "pcm",
                                            "buffered_replay" to "true",
                                        ),
                                        false
                                    )
                                }
                            }
                        }
                    }
                }
                // Replaces any job still pending from connecting with the heartbeat, run on the IO
                // dispatcher against this state.
                cancelConnectJob()
                connectJob = scope.launch(Dispatchers.IO) { WebSocketWatchdog(this@ConnectionState).heartbeat() }
            }

            else -> {
                AvatarLogger.error("Network", "Unexpected DataCase: ${message.dataCase}")
                AvatarLogger.record(
                    LogLevel.WARNING, "ws_message_handle_failed",
                    arrayOf(
                        "connection_id" to connectionId,
                        "stage" to "unknown_data_case",
                        "data_case" to message.dataCase.toString(),
                    ),
                    true
                )
                return
            }
        }
    }

    /**
     * The order of checks sets precedence: fallback mode, then active PCM encoding, then
     * pre-encoded Opus, then raw PCM. The result is true when audio was written or handed to a
     * codec path. It is false when audio was queued, dropped in fallback mode or failed to send.
     * The pre-encoded Opus path always reports true, even if its pages end up queued.
     */
    fun sendAudio(buffer: ByteArray, conversationId: String?, endOfStream: Boolean): Boolean {
        val controller = callbacks
        if (fallbackMode) {
            AvatarLogger.warn("Network", "Fallback mode: skipping WebSocket send, triggering fallback")
            controller.onServerError(conversationId, null)
            return false
        }
        if (opusEncodingActive) return queueOpusEncode(buffer, conversationId, endOfStream)
        if (controller.uplinkAudioConfig.codec == AudioCodec.OPUS) { sendOpusAudio(buffer, conversationId, endOfStream); return true }

        val audioBuilder = ClientAudioInput.newBuilder()
            .setAudio(ByteString.copyFrom(buffer, 0, buffer.size))
            .setReqId(conversationId ?: "")
            .setEnd(endOfStream)
        // Only the first message of each conversation carries a trace context (see
        // buildTraceContext).
        buildTraceContext(conversationId ?: "")?.let { audioBuilder.setTraceContext(it) }
        val audioInput = audioBuilder.build()
        val wsMessage = Message.newBuilder().setType(MessageType.MESSAGE_CLIENT_AUDIO_INPUT).setClientAudioInput(audioInput).build()
        val ws = webSocket
        // Before confirmation PCM is only queued for replay; no fallback is requested here, unlike
        // sendAudioMessage.
        if (ws == null || !connected) {
            @Suppress("UNCHECKED_CAST")
            (pendingMessages.items as ArrayList<Message>).add(wsMessage)
            return false
        }
        AvatarLogger.info("Network","send audio data, conversationId: ${audioInput.reqId}")
        try {
            if (!ws.send(okio.ByteString.of(*wsMessage.toByteArray()))) throw IllegalStateException("WebSocket send returned false")
            sentCount.incrementAndGet()
        }
        catch (e: Exception) {
            errorCount.incrementAndGet()
            AvatarLogger.record(
                LogLevel.ERROR, "send_audio_failed",
                arrayOf(
                    "conversation_id" to (conversationId ?: ""),
                    "connection_id" to connectionId,
                    "description" to e.toString(),
                    "format" to "pcm",
                ),
                false
            )
            // Dropping the socket reference sends every later message to the queue until a new
            // socket is assigned.
            webSocket = null
            controller.onServerError(conversationId, null)
            return false
        }
        return true
    }

    /** Encode raw PCM → Opus and queue for sending. Shared by sendAudio and flush path. */
    fun queueOpusEncode(buffer: ByteArray, conversationId: String?, endOfStream: Boolean): Boolean {
        // The result only says the PCM was handed to encodeExecutor; encoding and sending happen
        // later in OpusEncodeTask.
        val exec = encodeExecutor
        val enc = opusEncoder
        val controller = callbacks
        if (exec == null || enc == null) {
            // No encoder available: trigger fallback instead of sending raw PCM.
            controller.onServerError(conversationId, null)
            return false
        }
        val convId = conversationId ?: ""
        val pcmBytesPerSec = controller.uplinkAudioConfig.sampleRate * 2
        exec.execute(OpusEncodeTask(convId, this, enc, buffer, endOfStream, convId, 25))
        return true
    }

    /**
     * Sends one chunk of already-encoded audio without a result value; a failed write is counted,
     * logged as opus, clears webSocket and raises onServerError.
     */
    fun sendAudioMessage(buffer: ByteArray, conversationId: String, endOfStream: Boolean) {
        val audioInput = ClientAudioInput.newBuilder()
            .setAudio(ByteString.copyFrom(buffer, 0, buffer.size))
            .setReqId(conversationId)
            .setEnd(endOfStream)
        buildTraceContext(conversationId)?.let { audioInput.setTraceContext(it) }
        val wsMessage = Message.newBuilder().setType(MessageType.MESSAGE_CLIENT_AUDIO_INPUT).setClientAudioInput(audioInput.build()).build()
        val ws = webSocket
        if (ws != null && connected) {
            try {
                if (!ws.send(okio.ByteString.of(*wsMessage.toByteArray()))) throw IllegalStateException("WebSocket send returned false")
                sentCount.incrementAndGet()
            } catch (e: Exception) {
                errorCount.incrementAndGet()
                AvatarLogger.record(
                    LogLevel.ERROR, "send_audio_failed",
                    arrayOf(
                        "conversation_id" to conversationId,
                        "connection_id" to connectionId,
                        "description" to e.toString(),
                        "format" to "opus",
                    ),
                    false
                )
                webSocket = null; callbacks.onServerError(conversationId, null)
            }
        } else {
            // A queued page is replayed on confirmation; when the uplink codec is Opus, it is run
            // through sendOpusAudio again.
            @Suppress("UNCHECKED_CAST")
            (pendingMessages.items as ArrayList<Message>).add(wsMessage)
            // Without a socket, trigger fallback once per stream.
            if (ws == null && conversationId.isNotEmpty() && conversationId != lastFallbackReqId) {
                lastFallbackReqId = conversationId; callbacks.onServerError(conversationId, null)
            }
        }
    }

    /** Initialize the Opus decoder when the audio config uses the Opus codec. */
    fun initOpusDecoder(cfg: AudioConfig) {
        // Reset first, so a non-Opus config or a failed create leaves the decoder marked not
        // ready.
        decoderReady = false
        if (cfg.codec == AudioCodec.OPUS) {
            // An existing decoder is reused rather than recreated, and its executor is kept as
            // well.
            if (opusDecoder != null) {
                decoderReady = true
                return
            }
            // When create returns null, no executor is made and decoderReady stays false.
            val dec = OpusDecoderHolder.create()
            if (dec != null) {
                decodeExecutor = Executors.newSingleThreadExecutor(AvatarThreadFactory("OpusDecode"))
                opusDecoder = dec
                decoderReady = true
            }
        }
    }

    /** Cancel pending timeout and clear state. */
    fun cancelConnectJob() {
        connectJob?.cancel()
        connectJob = null
        // Also resets the pending audio count, so every cancel, whether in disconnect or before
        // the heartbeat starts, clears it.
        pendingAudioCount = 0
    }

    /**
     * Returns null for an empty reqId, for a repeat of the last traced reqId, or when
     * TimingTracker is disabled. The reqId is recorded as traced even when tracing is disabled, so
     * a later enable does not trace it.
     */
    fun buildTraceContext(reqId: String): TraceContext? {
        // Cache: send trace parent once per requestId, not on every high-rate pcm audio frame.
        if (reqId.isEmpty() || reqId == lastTraceReqId) return null
        lastTraceReqId = reqId
        // Builds a W3C traceparent: version 00, a trace id and a span id produced by the TraceIds
        // helpers from the reqId, and flags 01, meaning sampled.
        val traceparent = if (!TimingTracker.isEnabled || reqId.isEmpty()) null
            else TraceIds.hashToTraceId(reqId).let { tid ->
                TraceIds.hashToSpanId(reqId).let { sid -> "00-$tid-$sid-01" }
            }
        return traceparent?.let { TraceContext.newBuilder().setTraceparent(it).build() }
    }

    companion object {
        /**
         * Log ws_connect_latency once per connect attempt that has not been confirmed
         * (guarded by connectLatencyLogged).
         */
        @JvmStatic
        fun recordConnectClosed(cs: ConnectionState, result: String, closeCode: Int?, description: String) {
            // Skipped once the session is confirmed, because success latency is recorded at
            // SERVER_CONFIRM_SESSION. Also skipped when no start was recorded, or when it was
            // already logged.
            if (cs.connected || cs.connectStartMillis <= 0 || cs.connectLatencyLogged) return
            cs.connectLatencyLogged = true
            val latencyMs = (System.currentTimeMillis() - cs.connectStartMillis).toDouble()
            val metricAttrs = mapOf("result" to StrValue(result))
            OtelMetrics.recordMetric("ws_connect_latency", latencyMs, metricAttrs)
            // The same latency goes to the metrics backend and to the logger; the logger copy also
            // carries the close code (empty when null) and the description.
            AvatarLogger.trackMetricDetail(
                "ws_connect_latency", latencyMs,
                metricAttrs + mapOf(
                    "close_code" to StrValue(closeCode?.toString() ?: ""),
                    "description" to StrValue(description)
                )
            )
        }
    }
}
