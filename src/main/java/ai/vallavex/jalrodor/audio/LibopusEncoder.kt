package ai.vallavex.jalrodor.audio

/**
 * Opus encoder of the native library, the twin of LibopusDecoder: 16-bit mono PCM in, one Opus
 * packet per 20 ms frame out. PCM short of a whole frame waits for the next call of the same
 * conversation; the final call pads it with silence.
 */
class LibopusEncoder(val sampleRate: Int, bitrate: Int) {
    var released = false
    var handle: Long = nativeCreate(sampleRate, bitrate)
    private var conversationId: String? = null
    private var pending = ByteArray(0)

    fun encodeAudio(
        conversationId: String,
        audioData: ByteArray,
        isFinal: Boolean,
        onOpusEncoded: (Int) -> Unit,
        onAudioPacketEncoded: (List<ByteArray>) -> Unit,
    ) {
        if (handle == 0L || released) return
        // PCM left over from another conversation is dropped, not encoded into this one.
        if (conversationId != this.conversationId) {
            this.conversationId = conversationId
            pending = ByteArray(0)
        }
        // One 20 ms frame of 16-bit samples: at 48000 Hz that is 960 samples, 1920 bytes.
        val frameBytes = sampleRate / 50 * 2
        var pcm = pending + audioData
        // The final call rounds up with zero bytes (silence) to a whole frame: 2500 bytes become
        // 3840 at 1920 per frame.
        if (isFinal && pcm.size % frameBytes != 0) pcm = pcm.copyOf((pcm.size / frameBytes + 1) * frameBytes)
        val packets = ArrayList<ByteArray>()
        var offset = 0
        while (pcm.size - offset >= frameBytes) {
            // A null packet stops the loop; the bytes from that frame on stay pending, or are
            // dropped on a final call.
            packets.add(nativeEncode(handle, pcm.copyOfRange(offset, offset + frameBytes)) ?: break)
            offset += frameBytes
        }
        pending = if (isFinal) ByteArray(0) else pcm.copyOfRange(offset, pcm.size)
        if (packets.isNotEmpty()) {
            onOpusEncoded(packets.size)
            onAudioPacketEncoded(packets)
        }
    }

    fun release() {
        if (released) return
        released = true
        if (handle != 0L) {
            nativeDestroy(handle)
            handle = 0L
        }
    }

    private external fun nativeCreate(sampleRate: Int, bitrate: Int): Long
    private external fun nativeEncode(handle: Long, pcm: ByteArray): ByteArray?
    private external fun nativeDestroy(handle: Long)

    companion object {
        @JvmField
        @Volatile
        var libraryLoaded = false
    }
}
