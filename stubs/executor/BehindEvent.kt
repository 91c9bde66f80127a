// Stands in for a minified merged class the tree names executor.BehindEvent; kind 29 is SdkDoubleHistogram's
// constructor handed to the instrument builder (OpenTelemetry SDK).
package executor

import app.bridge.HistogramInstrument
import io.opentelemetry.sdk.metrics.internal.descriptor.InstrumentDescriptor
import io.opentelemetry.sdk.metrics.internal.state.WriteableMetricStorage
import java.util.function.BiFunction

class BehindEvent(@JvmField val kind: Int) : BiFunction<InstrumentDescriptor, WriteableMetricStorage, Any> {
    /**
     * The kind is ignored here, so every kind builds a HistogramInstrument.
     */
    override fun apply(descriptor: InstrumentDescriptor, storage: WriteableMetricStorage): Any = HistogramInstrument(descriptor, storage)
}
