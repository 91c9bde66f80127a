// Stand-in for OpenTelemetry's InstrumentBuilder (package-private in opentelemetry-sdk-metrics 1.46), under the
// minified name the tree uses: name, type, value type (1 = long), description (d) and unit (e) of an instrument
// being built; i builds a synchronous instrument on the meter, l is its toString.
package app.bridge;

import io.opentelemetry.sdk.metrics.InstrumentType;
import io.opentelemetry.sdk.metrics.InstrumentValueType;
import io.opentelemetry.sdk.metrics.internal.descriptor.Advice;
import io.opentelemetry.sdk.metrics.internal.descriptor.InstrumentDescriptor;
import io.opentelemetry.sdk.metrics.internal.state.WriteableMetricStorage;

import java.util.function.BiFunction;

public final class f_2 {
    private final String name;
    private final InstrumentType type;
    private final int valueType;
    private final p_2 meter;
    public String d = "";
    public String e = "";

    public f_2(String name, InstrumentType type, int valueType, p_2 meter) {
        this.name = name;
        this.type = type;
        this.valueType = valueType;
        this.meter = meter;
    }

    private InstrumentDescriptor descriptor() {
        // Always empty advice here; the SDK builder passes whatever advice was set.
        return InstrumentDescriptor.create(name, d, e, type, valueType == 1 ? InstrumentValueType.LONG : InstrumentValueType.DOUBLE, Advice.empty());
    }

    public Object i(BiFunction<InstrumentDescriptor, WriteableMetricStorage, Object> instrumentFactory) {
        InstrumentDescriptor descriptor = descriptor();
        return instrumentFactory.apply(descriptor, meter.registerSynchronousMetricStorage(descriptor));
    }

    public String l(String className) {
        return className + "{descriptor=" + descriptor() + "}";
    }

    /** The name the tree's histogram builder calls i by. */
    public Object buildInstrument(BiFunction<InstrumentDescriptor, WriteableMetricStorage, Object> instrumentFactory) {
        return i(instrumentFactory);
    }

    /** The name the tree's histogram builder calls l by. */
    public String describe(String className) {
        return l(className);
    }
}
