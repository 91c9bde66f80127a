// Stand-in for OpenTelemetry's gauge builder as the minified SDK code declares it: description and unit fixed by
// the caller (withDescription, withUnit) and buildWithCallback.
package metricsapi;

import java.util.function.Consumer;

public interface MetricBuilder {
    MetricBuilder withDescription();

    MetricBuilder withUnit();

    ObservableInstrument buildWithCallback(Consumer consumer);
}
