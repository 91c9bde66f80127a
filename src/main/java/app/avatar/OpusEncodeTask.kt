/*
 * A Runnable encodes one chunk of audio to Opus and sends the packets over the session's
 * WebSocket, marking only the last packet of the final chunk as final. It also measures encoding
 * latency in windows: frame counts pile up in the shared ConnectionState until they reach
 * drivingFrameFps, and then the listener gets the start time, end time and frame count. Because
 * the counters live on the session, tasks for one conversation must run in order. Any exception is
 * logged and ends the request with a null result.
 */
package app.avatar

import ai.vallavex.jalrodor.audio.LibopusEncoder
import android.os.SystemClock

/**
 * Runnable task for encoding audio to Opus and sending it via WebSocket.
 */
internal class OpusEncodeTask(
    val conversationId: String,
    val session: ConnectionState,
    val encoder: LibopusEncoder,
    val audioData: ByteArray,
    val isFinal: Boolean,
    val requestId: String,
    val drivingFrameFps: Int
) : Runnable {
    override fun run() {
        val cid = conversationId
        val ws = session
        val opusEncoder = encoder
        val data = audioData
        val isLastFrame = isFinal
        val fps = drivingFrameFps
        try {
            // Reset latency tracking when the conversation changes.
            if (cid != ws.pendingAvatarId) {
                // A new conversation drops the carried-over latency window and frame count, so the
                // next window starts at this task's startMs.
                ws.pendingAvatarId = cid
                ws.lastLatencyMillis = null
                ws.pendingAudioCount = 0
            }
            val startMs = SystemClock.elapsedRealtime()
            var lastPacket: ByteArray? = null

            opusEncoder.encodeAudio(
                conversationId = cid,
                audioData = data,
                isFinal = isLastFrame,
                onOpusEncoded = { frameCount ->
                    ws.pendingAudioCount += frameCount
                    if (ws.pendingAudioCount >= fps) {
                        // Example: with fps 25 and callbacks of 10, 10 and 10 frames, the count
                        // reaches 30 on the third call, 30 frames are reported, and the count
                        // resets to 0.
                        val endMs = SystemClock.elapsedRealtime()
                        ws.latencyListener?.onFramesEncoded(
                            ws.lastLatencyMillis ?: startMs,
                            endMs,
                            ws.pendingAudioCount
                        )
                        // The next window starts where this one ended, even if that falls in a
                        // later task.
                        ws.lastLatencyMillis = endMs
                        ws.pendingAudioCount = 0
                    }
                },
                onAudioPacketEncoded = { packets ->
                    // Hold back the newest packet so the last one can be sent with the final flag.
                    for (packet in packets) {
                        // Example: batches [A, B] and then [C] send A when B arrives and B when C
                        // arrives, leaving C for the send after encoding.
                        lastPacket?.let { ws.sendAudioMessage(it, cid, false) }
                        lastPacket = packet
                    }
                }
            )

            // If the final chunk produced no packet, an empty payload is sent so the server still
            // gets the final flag.
            if (lastPacket == null && isLastFrame) {
                lastPacket = ByteArray(0)
            }
            lastPacket?.let { ws.sendAudioMessage(it, cid, isLastFrame) }
        } catch (e: Exception) {
            AvatarLogger.record(
                LogLevel.ERROR,
                "opus_codec_failed",
                arrayOf(
                    "conversation_id" to cid,
                    "connection_id" to ws.connectionId,
                    "direction" to "encode",
                    "reason" to AvatarLogger.errorMessage(e),
                    "description" to e.toString()
                ),
                true
            )
            // The request is completed with null so the caller is not left waiting after an
            // encoding failure.
            ws.callbacks.onRequestCompleted(requestId, null)
        }
    }
}
