// Stand-in for OpenTelemetry SDK's exemplar ReservoirCellSelector (package-private in
// io.opentelemetry.sdk.metrics.internal.exemplar, so the minified tree names it selection.CandidatePicker):
// picks the reservoir cell a measurement goes to, -1 for none.
package selection;

public interface CandidatePicker {
    int pickIndexAt(Candidate[] candidates, long value);

    int pickIndex(Candidate[] candidates, double value);

    void reset();
}
