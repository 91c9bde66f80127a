// Stand-in for OpenTelemetry's SdkDoubleHistogram (package-private in opentelemetry-sdk-metrics 1.46), under the
// name the tree uses: records non-negative values into its storage with the current context.
package app.bridge;

import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.api.metrics.DoubleHistogram;
import io.opentelemetry.context.Context;
import io.opentelemetry.sdk.internal.ThrottlingLogger;
import io.opentelemetry.sdk.metrics.internal.descriptor.InstrumentDescriptor;
import io.opentelemetry.sdk.metrics.internal.state.WriteableMetricStorage;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class HistogramInstrument extends a_2 implements DoubleHistogram {
    private static final ThrottlingLogger logger = new ThrottlingLogger(Logger.getLogger(HistogramInstrument.class.getName()));
    private final WriteableMetricStorage storage;

    public HistogramInstrument(InstrumentDescriptor descriptor, WriteableMetricStorage storage) {
        super(descriptor);
        this.storage = storage;
    }

    @Override
    public void record(double value, Attributes attributes, Context context) {
        if (value < 0) {
            logger.log(Level.WARNING, "Histograms can only record non-negative values. Instrument " + u.getName() + " has recorded a negative value.");
            return;
        }
        storage.recordDouble(value, attributes, context);
    }

    @Override
    public void record(double value, Attributes attributes) {
        record(value, attributes, Context.current());
    }

    @Override
    public void record(double value) {
        record(value, Attributes.empty());
    }
}
