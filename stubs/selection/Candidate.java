// Stand-in for OpenTelemetry SDK's exemplar ReservoirCell (package-private, see CandidatePicker.java): one
// exemplar slot.
package selection;

public class Candidate {
}
