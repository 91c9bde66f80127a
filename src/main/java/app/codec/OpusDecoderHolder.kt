package app.codec

import ai.vallavex.jalrodor.audio.LibopusDecoder

/**
 * Decodes the host's Ogg Opus input to 16-bit little-endian PCM at 48 kHz. Input may split pages
 * across calls: bytes of a page not yet complete are kept for the next call of the same
 * conversation.
 */
class OpusDecoderHolder private constructor(private val decoder: LibopusDecoder) {
    private var pending = OpusPageBuffer.EMPTY
    private var pendingId = ""
    private var packet = OpusPageBuffer.EMPTY

    /** Decodes every complete packet; [onPacket] gets the PCM byte count of each. */
    fun decode(conversationId: String, ogg: ByteArray, onPacket: (Int) -> Unit): ByteArray {
        // A new conversation drops the bytes and packet pieces left from the previous one, so they
        // never prefix its audio.
        if (conversationId != pendingId) {
            pending = OpusPageBuffer.EMPTY
            packet = OpusPageBuffer.EMPTY
            pendingId = conversationId
        }
        // Leftover bytes go first, so a page split across calls is read whole.
        val data = if (pending.isEmpty()) ogg else pending + ogg
        val out = java.io.ByteArrayOutputStream()
        var i = 0
        // An Ogg page: "OggS", a 27-byte header whose last byte counts the lacing values, the
        // lacing table, then the segments; a packet ends at a lacing value below 255.
        while (i + 27 <= data.size) {
            val segCount = data[i + 26].toInt() and 0xFF
            val bodyStart = i + 27 + segCount
            // When the lacing table or body is not all here, stop and keep the page from i for the
            // next call.
            if (bodyStart > data.size) break
            var bodyLen = 0
            for (s in 0 until segCount) bodyLen += data[i + 27 + s].toInt() and 0xFF
            if (bodyStart + bodyLen > data.size) break
            var pos = bodyStart
            for (s in 0 until segCount) {
                val len = data[i + 27 + s].toInt() and 0xFF
                // A packet can span segments and pages, so its pieces build up until a lacing
                // value below 255. Example: a 600-byte packet is laced 255, 255, 90.
                packet += data.copyOfRange(pos, pos + len)
                pos += len
                if (len < 255) {
                    decodePacket(packet, out, onPacket)
                    packet = OpusPageBuffer.EMPTY
                }
            }
            i = bodyStart + bodyLen
        }
        // Everything from the first incomplete page on is kept. When all pages were complete, this
        // is empty.
        pending = data.copyOfRange(i, data.size)
        return out.toByteArray()
    }

    private fun decodePacket(p: ByteArray, out: java.io.ByteArrayOutputStream, onPacket: (Int) -> Unit) {
        // The stream's OpusHead and OpusTags header packets carry no audio.
        val head = String(p, 0, minOf(8, p.size), Charsets.ISO_8859_1)
        if (head == "OpusHead" || head == "OpusTags") return
        // A packet the decoder returns null for is skipped without calling onPacket.
        val samples = decoder.decode(p) ?: return
        for (v in samples) {
            // Low byte first, for little-endian.
            out.write(v.toInt() and 0xFF)
            out.write(v.toInt() shr 8 and 0xFF)
        }
        // Two bytes per 16-bit sample.
        onPacket(samples.size * 2)
    }

    fun release() = decoder.release()

    companion object {
        /** Null when the native decoder cannot be made. */
        fun create(): OpusDecoderHolder? = try {
            // A decoder that reports not ready gives null, as does any throw while making it.
            LibopusDecoder().takeIf { it.isReady }?.let { OpusDecoderHolder(it) }
        } catch (_: Throwable) {
            null
        }
    }
}
