// Stand-in for OpenTelemetry's exemplar filter as the filtered reservoir reads it: mode 0 samples nothing,
// any other mode samples measurements in a sampled span.
package exemplar;

public final class SampleFilter {
    public final int mode;

    public SampleFilter(int mode) {
        this.mode = mode;
    }
}
