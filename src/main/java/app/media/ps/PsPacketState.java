/*
 * Bundles the state kept for one stream: the elementary stream reader that receives payload, a
 * timestamp adjuster, a bit buffer backed by 64 bytes, the start and end flags, a clock value and
 * a discontinuity flag.
 */
package app.media.ps;

import com.google.android.exoplayer2.extractor.ts.ElementaryStreamReader;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

public final class PsPacketState {
    public boolean hasEnded;
    public boolean hasStarted;
    public final ParsableBitArray pesBuffer;
    public final ElementaryStreamReader reader;
    public long scrValue;
    public boolean isDiscontinuous;
    public PsPacketState(ElementaryStreamReader reader, TimestampAdjuster timestampAdjuster) {
        this.reader = reader;
        this.timestampAdjuster = timestampAdjuster;
        pesBuffer = new ParsableBitArray(new byte[64], 64);
    }
    public final TimestampAdjuster timestampAdjuster;
}
