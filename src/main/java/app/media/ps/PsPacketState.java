package app.media.ps;

import a2.l0_2;

public final class PsPacketState {
    public boolean hasEnded;
    public boolean hasStarted;
    public final l0_2 pesBuffer;
    public final g3.h_2 reader;
    public long scrValue;
    public boolean isDiscontinuous;
    public PsPacketState(g3.h_2 reader, y0.r_2 timestampAdjuster) {
        this.reader = reader;
        this.timestampAdjuster = timestampAdjuster;
        // Each instance gets its own 64-byte array, so states never share buffer contents.
        pesBuffer = new l0_2(64, new byte[64]);
    }
    public final y0.r_2 timestampAdjuster;
}
