package media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.media.ps.PsReader;
import app.media2.CodecHolder;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker.TimestampSearchResult;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.util.ParsableByteArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ProgramStreamTest {
    /** The 9 bytes after a pack start code, holding the 33-bit clock reference scr. */
    static byte[] packHeader(long scr) {
        byte[] b = new byte[9];
        // This is the MPEG-2 pack header layout. A '01' prefix is followed by scr bits 32-30, a
        // marker, bits 29-15, a marker, bits 14-0 and a marker. b[5] and b[8] set the remaining
        // marker bits, and the mux rate stays zero.
        b[0] = (byte) (0x44 | ((scr >> 30) & 7) << 3 | ((scr >> 28) & 3));
        b[1] = (byte) (scr >> 20);
        b[2] = (byte) ((((scr >> 15) & 0x1F) << 3) | 4 | ((scr >> 13) & 3));
        b[3] = (byte) (scr >> 5);
        b[4] = (byte) (((scr & 0x1F) << 3) | 4);
        b[5] = 1;
        b[8] = 3;
        return b;
    }

    @Test
    public void readsClockReferenceWithoutMovingAndRejectsBadMarkers() {
        ParsableByteArray data = new ParsableByteArray(packHeader(0x123456789L));
        // 0x123456789 has bit 32 set, so all three top bits are read back.
        assertEquals(0x123456789L, PsReader.readScrFromPack(data));
        // The clock reference is peeked, and the read position does not move.
        assertEquals(0, data.getPosition());
        byte[] bad = packHeader(90000);
        // This clears the marker bit after the low scr bits, and the header is then rejected.
        bad[4] &= ~4;
        assertEquals(C.TIME_UNSET, PsReader.readScrFromPack(new ParsableByteArray(bad)));
        assertEquals(C.TIME_UNSET, PsReader.readScrFromPack(new ParsableByteArray(new byte[8])));
        // Reads four bytes from index 1: the pack start code 00 00 01 BA.
        assertEquals(0x000001BA, PsReader.readBigEndianInt(1, new byte[] {9, 0, 0, 1, (byte) 0xBA}));
    }

    @Test
    public void durationFromFirstAndLastPackThenFinish() throws Exception {
        PsReader reader = new PsReader(0);
        long first = PsReader.readScrFromPack(new ParsableByteArray(packHeader(90000)));
        long last = PsReader.readScrFromPack(new ParsableByteArray(packHeader(90000 + 5 * 90000)));
        // At the 90 kHz clock, 5 * 90000 ticks make 5 s, which is 5,000,000 µs.
        long durationUs = reader.timestampAdjuster.adjustTsTimestamp(last) - reader.timestampAdjuster.adjustTsTimestamp(first);
        assertEquals(5_000_000, durationUs);
        // This source reports every read as complete without writing: 16 bytes of zeros.
        DefaultExtractorInput input = new DefaultExtractorInput((buffer, offset, length) -> length, 0, 16);
        input.advancePeekPosition(8);
        reader.writeEmptyPacket(input);
        assertTrue(reader.hasPendingOutput);
        // writeEmptyPacket resets the peek position to 0 and leaves the buffer empty.
        assertEquals(0, input.getPeekPosition());
        assertEquals(0, reader.buffer.limit());
    }

    /** Packs 120 bytes apart: start code, header with the clock (seconds * 90000), no stuffing, one 100-byte PES packet. */
    static byte[] stream(int... seconds) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int s : seconds) {
            out.writeBytes(new byte[] {0, 0, 1, (byte) 0xBA});
            out.writeBytes(packHeader(s * 90000L));
            // 0xF8 is the last header byte: reserved bits and zero stuffing. Then come a PES start
            // code for stream 0xE0 and a length of 100, so each pack is 4 + 9 + 1 + 6 + 100 = 120
            // bytes.
            out.writeBytes(new byte[] {(byte) 0xF8, 0, 0, 1, (byte) 0xE0, 0, 100});
            out.writeBytes(new byte[100]);
        }
        return out.toByteArray();
    }

    /** type, timestamp and byte position of a search result (private in ExoPlayer). */
    static String seek(byte[] bytes, long targetUs) throws Exception {
        DefaultExtractorInput input = new DefaultExtractorInput(new java.io.ByteArrayInputStream(bytes)::read, 0, bytes.length);
        TimestampSearchResult result = new CodecHolder(new TimestampAdjuster(TimestampAdjuster.MODE_NO_OFFSET)).searchForTimestamp(input, targetUs);
        StringBuilder text = new StringBuilder();
        for (String name : new String[] {"type", "timestampToUpdate", "bytePositionToUpdate"}) {
            Field field = TimestampSearchResult.class.getDeclaredField(name);
            field.setAccessible(true);
            text.append(field.get(result)).append(' ');
        }
        return text.toString().trim();
    }

    @Test
    public void seeksByClockWithinTheSearchWindow() throws Exception {
        // pack 2 (2 s) is within 0.1 s below the target: found at its position after the start code
        assertEquals("0 -9223372036854775807 244", seek(stream(0, 1, 2, 3), 2_050_000));
        // pack 1 overshoots 0.95 s: the earlier in-range pack (0 s) is the answer
        assertEquals("0 -9223372036854775807 4", seek(stream(0, 1), 950_000));
        // the first clock is already past the target
        assertEquals("-1 1000000 0", seek(stream(1, 2), 500_000));
        // every clock is below the target: the last one and the end of the last pack
        assertEquals("-2 3000000 480", seek(stream(0, 1, 2, 3), 10_000_000));
        // Without a pack start code there is no timestamp and no position.
        assertEquals("-3 -9223372036854775807 -1", seek(new byte[64], 0));
    }
}
