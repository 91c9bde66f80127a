package media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.media.ps.PsReader;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgramStreamTest {
    /** The 9 bytes after a pack start code, holding the 33-bit clock reference scr. */
    static byte[] packHeader(long scr) {
        byte[] b = new byte[9];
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
        assertEquals(0x123456789L, PsReader.readScrFromPack(data));
        assertEquals(0, data.getPosition());
        byte[] bad = packHeader(90000);
        bad[4] &= ~4;
        assertEquals(C.TIME_UNSET, PsReader.readScrFromPack(new ParsableByteArray(bad)));
        assertEquals(C.TIME_UNSET, PsReader.readScrFromPack(new ParsableByteArray(new byte[8])));
        assertEquals(0x000001BA, PsReader.readBigEndianInt(1, new byte[] {9, 0, 0, 1, (byte) 0xBA}));
    }

    @Test
    public void durationFromFirstAndLastPackThenFinish() throws Exception {
        PsReader reader = new PsReader(0);
        long first = PsReader.readScrFromPack(new ParsableByteArray(packHeader(90000)));
        long last = PsReader.readScrFromPack(new ParsableByteArray(packHeader(90000 + 5 * 90000)));
        long durationUs = reader.timestampAdjuster.adjustTsTimestamp(last) - reader.timestampAdjuster.adjustTsTimestamp(first);
        assertEquals(5_000_000, durationUs);
        DefaultExtractorInput input = new DefaultExtractorInput((buffer, offset, length) -> length, 0, 16);
        input.advancePeekPosition(8);
        reader.writeEmptyPacket(input);
        assertTrue(reader.hasPendingOutput);
        assertEquals(0, input.getPeekPosition());
        assertEquals(0, reader.buffer.limit());
    }
}
