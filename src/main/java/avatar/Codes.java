package avatar;

/** One computed frame of splat points: 13 floats per point, and the compute time in ms. */
public final class Codes {
    public final float[] data;
    public final int pointCount;
    public final long logicTime;

    /**
     * Example: 1,000 points give a data array of 13,000 floats, held as given.
     */
    public Codes(float[] data, int pointCount, long logicTime) {
        this.data = data;
        this.pointCount = pointCount;
        this.logicTime = logicTime;
    }
}
