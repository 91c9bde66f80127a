// Stand-in for OpenTelemetry's SdkObservableInstrument (package-private): closing removes the callback registration
// from its meter.
package app.bridge;

import metricsapi.ObservableInstrument;

import storage.Registration;

public final class ObservableHandle implements ObservableInstrument {
    private final TimestampComparator meter;
    private final Registration registration;

    public ObservableHandle(TimestampComparator meter, Registration registration) {
        this.meter = meter;
        this.registration = registration;
    }

    @Override
    public void close() {
        // Repeated close is silent; SDK warns.
        synchronized (meter.lock) {
            meter.listeners.remove(registration);
        }
    }
}
