// Stand-in for OpenTelemetry's observable instrument contract as the minified SDK code names it: close.
package metricsapi;

public interface ObservableInstrument extends AutoCloseable {
    @Override
    void close();
}
