// Stand-in for OpenTelemetry's AbstractInstrument (package-private in opentelemetry-sdk-metrics 1.46), under the
// minified name the tree extends: the base of the SDK's instruments, holding the instrument's descriptor.
package app.bridge;

import io.opentelemetry.sdk.metrics.internal.descriptor.InstrumentDescriptor;

public abstract class a_2 {
    public final InstrumentDescriptor u;

    protected a_2(InstrumentDescriptor descriptor) {
        this.u = descriptor;
    }
}
