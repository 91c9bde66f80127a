/*
 * Keeps program-stream clock state together with pack-parsing helpers. The three time fields start
 * at -9223372036854775807, which is ExoPlayer's C.TIME_UNSET. readScrFromPack also returns that
 * value when it cannot read a clock. readScrFromPack only peeks, so a caller can inspect a pack
 * header without consuming it. writeEmptyPacket clears the buffer, sets hasPendingOutput and
 * rewinds the input's peek position.
 */
package app.media.ps;

public final class PsReader {

    public final int variant;
    public long pendingPtsUs;
    public long lastScrTimeUs;
    public long scrTimeUs;
    public final com.google.android.exoplayer2.util.TimestampAdjuster timestampAdjuster;
    public boolean hasSeenPack;
    public final com.google.android.exoplayer2.util.ParsableByteArray buffer;
    public boolean hasSeenSystemHeader;
    public boolean hasPendingOutput;

    public PsReader(int variant) {
        this.variant = variant;
        switch (variant) {
            case 1:
                timestampAdjuster = new com.google.android.exoplayer2.util.TimestampAdjuster(0L);
                scrTimeUs = -9223372036854775807L;
                lastScrTimeUs = -9223372036854775807L;
                pendingPtsUs = -9223372036854775807L;
                buffer = new com.google.android.exoplayer2.util.ParsableByteArray();
                return;
            default:
                timestampAdjuster = new com.google.android.exoplayer2.util.TimestampAdjuster(0L);
                scrTimeUs = -9223372036854775807L;
                lastScrTimeUs = -9223372036854775807L;
                pendingPtsUs = -9223372036854775807L;
                buffer = new com.google.android.exoplayer2.util.ParsableByteArray();
                return;
        }
    }

    /**
     * Combines four bytes from index i, most significant first, masking each with 255 to drop sign
     * extension. For example, 0x12, 0x34, 0x56, 0x78 gives 0x12345678. It needs i + 3 to be inside
     * the array.
     */
    public static int readBigEndianInt(int i, byte[] bytes) {
        int unsignedByte = (bytes[i] & 255) << 24;
        int unsignedByte2 = (bytes[i + 1] & 255) << 16;
        return unsignedByte2 | unsignedByte | ((bytes[i + 2] & 255) << 8) | (bytes[i + 3] & 255);
    }

    // Peeks the 9 header bytes and decodes the clock reference; the read position is restored.
    public static long readScrFromPack(com.google.android.exoplayer2.util.ParsableByteArray data) {
        int position = data.getPosition();
        // With fewer than nine bytes left, it returns unset and leaves the position untouched.
        if (data.bytesLeft() >= 9) {
            byte[] bytes = new byte[9];
            data.readBytes(bytes, 0, 9);
            data.setPosition(position);
            // The top two bits of byte 0 must be 01, and the marker bits in bytes 0, 2, 4, 5 and 8
            // must all be set. Any mismatch returns unset.
            if ((bytes[0] & 196) == 68 && (bytes[2] & 4) == 4 && (bytes[4] & 4) == 4 && (bytes[5] & 1) == 1 && (bytes[8] & 3) == 3) {
                long first = bytes[0];
                long third = bytes[2];
                // Joins the split fields into a 33-bit value. Byte 0 gives bits 5..3 and 1..0,
                // then byte 1, then byte 2 gives bits 7..3 and 1..0, then byte 3, then byte 4
                // gives bits 7..3. For example, byte 1 equal to 1 with every other field zero
                // gives 1 << 20 = 1048576.
                return ((first & 3L) << 28) | (((first & 56L) >> 3) << 30) | ((bytes[1] & 255L) << 20) | (((third & 248L) >> 3) << 15) | ((third & 3L) << 13) | ((bytes[3] & 255L) << 5) | ((bytes[4] & 248L) >> 3);
            }
            return -9223372036854775807L;
        }
        return -9223372036854775807L;
    }

    /**
     * Points buffer at the empty array so nothing is left to read, and marks output as pending. It
     * then discards any peeked input so the next peek starts from the read position.
     */
    public final void writeEmptyPacket(com.google.android.exoplayer2.extractor.ExtractorInput input) {
        switch (this.variant) {
            case 0: {
                byte[] emptyBytes = com.google.android.exoplayer2.util.Util.EMPTY_BYTE_ARRAY;
                com.google.android.exoplayer2.util.ParsableByteArray currentBuffer = this.buffer;
                currentBuffer.reset(emptyBytes, emptyBytes.length);
                this.hasPendingOutput = true;
                input.resetPeekPosition();
                return;
            }
            default: {
                byte[] emptyBytes = com.google.android.exoplayer2.util.Util.EMPTY_BYTE_ARRAY;
                com.google.android.exoplayer2.util.ParsableByteArray currentBuffer = this.buffer;
                currentBuffer.reset(emptyBytes, emptyBytes.length);
                this.hasPendingOutput = true;
                input.resetPeekPosition();
                return;
            }
        }
    }
}
