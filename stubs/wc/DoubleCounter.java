// Stands in for OpenTelemetry's DoubleAdder abstraction as the minified code implements it (add, sum,
// sumThenReset).
package wc;

public interface DoubleCounter {
    void add(double value);

    double sum();

    double sumThenReset();
}
