package app.avatar;

/**
 * Immutable holder of one double and three long fields, compared, hashed and printed by value; no
 * computation on them happens here.
 */
public final class ClockSample {
    public final long localBase;
    public final long monoAtCalibrate;
    public final double rttNet;
    public final long serverBase;

    /**
     * The constructor takes its arguments in the order rttNet, serverBase, monoAtCalibrate,
     * localBase, which differs from the order the fields are declared in.
     */
    public ClockSample(double rttNet, long serverBase, long monoAtCalibrate, long localBase) {
        this.rttNet = rttNet;
        this.serverBase = serverBase;
        this.monoAtCalibrate = monoAtCalibrate;
        this.localBase = localBase;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClockSample)) {
            return false;
        }
        ClockSample clockSample = (ClockSample) obj;
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which keeps equals
        // consistent with Double.hashCode in hashCode below.
        return Double.compare(this.rttNet, clockSample.rttNet) == 0 && this.serverBase == clockSample.serverBase && this.monoAtCalibrate == clockSample.monoAtCalibrate && this.localBase == clockSample.localBase;
    }

    public int hashCode() {
        return (((((Double.hashCode(this.rttNet) * 31) + Long.hashCode(this.serverBase)) * 31) + Long.hashCode(this.monoAtCalibrate)) * 31) + Long.hashCode(this.localBase);
    }

    public String toString() {
        return "Sample(rttNet=" + this.rttNet + ", serverBase=" + this.serverBase + ", monoAtCalibrate=" + this.monoAtCalibrate + ", localBase=" + this.localBase + ')';
    }
}
