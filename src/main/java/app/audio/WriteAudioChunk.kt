/*
 * Suspends until the audio channel accepts the whole chunk, and counts every two bytes as one
 * frame for both the running frame total and the duration.
 */
package app.audio

/** Queues [bytes] for playback, then updates the written-frame count, chunk timing and notification marker. */
internal suspend fun writeAudioChunk(
    player: AudioFramePlayer,
    bytes: ByteArray,
    trackTiming: Boolean,
    updateMarker: Boolean
) {
    val id = player.conversation.conversationId

    player.audioChannel.send(AudioChunk(id, bytes, 0, bytes.size))
    val current = player.conversation
    current.audioChunkTime += bytes.size / 2

    if (trackTiming) {
        // Integer math truncates: 3200 bytes at sampleRate 16000 give 3200*1000/32000 = 100 ms.
        val chunkDurationMs = bytes.size * 1000L / (player.sampleRate.toLong() * 2)
        current.timing.recordChunk(bytes.size, chunkDurationMs, updateMarker)
    }

    if (updateMarker) {
        player.audioTrack.setNotificationMarkerPosition(player.conversation.audioChunkTime)
        player.endPosition = player.conversation.audioChunkTime
    }
}
