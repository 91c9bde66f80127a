// Stand-in for OpenTelemetry's SdkMeter (package-private in opentelemetry-sdk-metrics 1.46), under the minified
// name the tree uses: registers the storage a synchronous instrument records into.
package app.bridge;

import io.opentelemetry.sdk.metrics.internal.descriptor.InstrumentDescriptor;
import io.opentelemetry.sdk.metrics.internal.state.WriteableMetricStorage;

public interface p_2 {
    WriteableMetricStorage registerSynchronousMetricStorage(InstrumentDescriptor descriptor);
}
