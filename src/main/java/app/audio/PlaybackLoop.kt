/*
 * Plays a conversation's audio by moving chunks from the player's audio channel into its
 * AudioTrack, then pads with silence until the end position before ending the conversation. After
 * the track starts, the first loop receives chunks with a 2-second timeout. It logs one stall
 * event per data gap, drops chunks from other conversations, writes without blocking and carries
 * any unwritten tail forward. That loop ends when the channel closes or when ended audio is nearly
 * all written and an end position exists. The silence phase then runs, bounded by a deadline, and
 * interruptConversation(isEndOfAudio = true) follows.
 */
package app.audio

import android.media.AudioTrack
import android.os.SystemClock
import app.avatar.AvatarLogger
import app.avatar.ClockSync
import app.avatar.LogLevel
import app.avatar.ServerError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield

internal suspend fun CoroutineScope.playbackLoop(player: AudioFramePlayer, stateSource: Boolean) {
    val audioTrack = player.audioTrack
    if (audioTrack.state != AudioTrack.STATE_INITIALIZED) {
        AvatarLogger.error("Player", "AudioTrack is not initialized for play(). state=${audioTrack.state}")
        AvatarLogger.record(LogLevel.ERROR, "audio_track_invalid_state", arrayOf(
            Pair("description", "AudioTrack play invalid state"),
            Pair("audio_track_state", audioTrack.state.toString()),
        ), false)
        // Every failure return clears fallbackJob and leaves before the interruptConversation call
        // at the end.
        player.fallbackJob = null
        return
    }
    try {
        audioTrack.play()
    } catch (e: IllegalStateException) {
        AvatarLogger.error("Player", "Failed to start AudioTrack.", e)
        AvatarLogger.record(LogLevel.ERROR, "audio_track_play_failed", arrayOf(
            Pair("description", e.message ?: e.javaClass.simpleName)
        ), false)
        player.fallbackJob = null
        player.psnotificationListener?.invoke(ServerError(e.message ?: "AudioTrack start failed", 0))
        return
    }
    // A player that is already Paused keeps its state here.
    if (player.playerState != PlayerState.Paused) {
        player.setState(PlayerState.Playing, stateSource)
    }
    var pushedFrames = 0L
    var bufferStallLogged = false
    var endOfStreamMarkerFired = false
    var pendingChunk: AudioChunk? = null
    var primeNotificationPosition = 0
    var keepalive: ByteArray = ByteArray(0)
    var primeTimeoutAt = 0L
    yield()
    outer@ while (true) {
        // While the track is paused, nothing is taken from the channel, so chunks wait in it.
        if (audioTrack.playState == AudioTrack.PLAYSTATE_PAUSED) {
            delay(100)
            continue
        }
        // A leftover partial chunk is retried before anything new is received. A closed channel
        // ends the loop.
        val received = if (pendingChunk == null) withTimeoutOrNull(2000) { player.audioChannel.receiveCatching() } else null
        if (received != null && received.isClosed) break@outer
        val chunk = pendingChunk ?: received?.getOrNull()
        // A null chunk means the 2-second receive timed out or the result held no value. The stall
        // warning and event are recorded only once until a chunk is handled.
        if (chunk == null) {
            if (!player.audioEnded && player.playerState == PlayerState.Playing && !bufferStallLogged) {
                // A head of -1 in the log means reading the position threw.
                val head = try { audioTrack.playbackHeadPosition } catch (e: Exception) { -1 }
                AvatarLogger.warn("Player", "Audio buffer stall: no data received for 2s, end=false, pushed=${player.conversation.audioChunkTime}, head=$head")
                val clock = ClockSync.toServerTime(SystemClock.elapsedRealtime())
                player.animEvents.add(AudioStallEvent(clock, player.conversation.score, SystemClock.elapsedRealtime()))
                bufferStallLogged = true
            }
            yield()
            continue
        }
        // Closes the newest animEvents entry only if its durationMs is still unset, storing the
        // elapsed time since enterMono and the current score.
        if (bufferStallLogged) {
            val lastStall = player.animEvents.lastOrNull()
            if (lastStall != null && lastStall.durationMs == null) {
                lastStall.durationMs = SystemClock.elapsedRealtime() - lastStall.enterMono
                lastStall.framesAtRecover = player.conversation.score
            }
        }

        val chunkConversationId = chunk.conversationId
        // A chunk for another conversation is discarded, even a carried-forward tail, and the next
        // one is received.
        if (chunkConversationId != player.conversation.conversationId) {
            bufferStallLogged = false
            pendingChunk = null
            yield()
            continue
        }
        val written = try {
            audioTrack.write(chunk.data, chunk.offset, chunk.length, AudioTrack.WRITE_NON_BLOCKING)
        } catch (e: IllegalStateException) {
            AvatarLogger.error("Player", "AudioTrack write threw, audio interrupted (e.g. incoming call): ${e.message}")
            AvatarLogger.record(LogLevel.ERROR, "audio_track_write_failed", arrayOf(
                Pair("avatar_id", player.avatarConfig.id),
                Pair("conversation_id", player.conversation.conversationId),
                Pair("description", e.message ?: e.javaClass.simpleName),
            ), false)
            player.fallbackJob = null
            return
        }
        // Adds half the byte count, so 4096 bytes written adds 2048 to pushedFrames.
        if (written > 0) pushedFrames += written / 2
        // A negative result is an AudioTrack error code. The chunk is dropped and the loop goes
        // on.
        if (written < 0) {
            AvatarLogger.error("Player", "AudioTrack write error: $written")
            AvatarLogger.record(LogLevel.ERROR, "audio_track_write_failed", arrayOf(
                Pair("description", "AudioTrack write error"),
                Pair("write_result", written.toString()),
            ), false)
            bufferStallLogged = false
            pendingChunk = null
            yield()
            continue
        }
        if (written < chunk.length) {
            // AudioTrack buffer full; carry the unwritten tail forward and retry it later.
            bufferStallLogged = false
            // With offset 0 and length 4096 and 1024 bytes written, the retry chunk has offset
            // 1024 and length 3072.
            pendingChunk = AudioChunk(chunk.conversationId, chunk.data, chunk.offset + written, chunk.length - written)
            delay(100)
            yield()
            continue
        }
        // The stream has ended and nearly everything has been written: drain the tail
        // up to the end marker, or remember that there is no marker to wait for.
        if (!endOfStreamMarkerFired && player.audioEnded && pushedFrames >= player.conversation.audioChunkTime.toLong() - 1024) {
            primeNotificationPosition = player.endPosition
            if (primeNotificationPosition > 0) {
                // Clears the notification marker and ignores any failure.
                runCatching { audioTrack.setNotificationMarkerPosition(0) }
                // 2048 zero bytes serve as the silence written in the second loop.
                keepalive = ByteArray(2048)
                primeTimeoutAt = SystemClock.elapsedRealtime() + 5000
                break@outer
            } else {
                // With no end position, this check is skipped from now on, and the loop runs until
                // the channel closes.
                endOfStreamMarkerFired = true
            }
        }
        pendingChunk = null
        bufferStallLogged = false
        yield()
    }
    // Feed silence until the playback head reaches the end marker, bounded by primeTimeoutAt.
    var prerolling = false
    // Each deadline check yields and then arms one preroll step. That step writes silence while
    // the head is below primeNotificationPosition. The loop exits when the head reaches it, when
    // reading the head fails, or when the deadline passes. After a channel close, primeTimeoutAt
    // is still 0, so the loop exits at once.
    while (true) {
        if (prerolling) {
            if (audioTrack.playState == AudioTrack.PLAYSTATE_PAUSED) {
                delay(100)
                continue
            }
            val head = try { audioTrack.playbackHeadPosition } catch (e: Exception) { -1 }
            if (head >= 0 && head < primeNotificationPosition) {
                runCatching { audioTrack.write(keepalive, 0, keepalive.size, AudioTrack.WRITE_NON_BLOCKING) }
                delay(50)
                prerolling = false
                continue
            }
        } else if (SystemClock.elapsedRealtime() < primeTimeoutAt) {
            yield()
            prerolling = true
            continue
        }
        break
    }
    // Reached after a channel close and after the silence phase, but never after the failure
    // returns.
    player.interruptConversation(isEndOfAudio = true)
}
