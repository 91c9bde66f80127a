// Stand-in for OpenTelemetry's View as the tree's meter code reads it (the real one keeps its aggregation behind a
// getter): the view's aggregation.
package app.bridge;

public final class View {
    public final Object aggregation;

    public View(Object aggregation) {
        this.aggregation = aggregation;
    }
}
