// Stand-in for OpenTelemetry's InstrumentBuilder (package-private in opentelemetry-sdk-metrics 1.46), under the name
// the tree's gauge builder uses: name, kind, value type (1 = long), description, unit, the meter (owner) and the
// source handed on; buildDescriptor makes the instrument's descriptor, describe is its toString.
package app.bridge;

import io.opentelemetry.sdk.metrics.InstrumentType;
import io.opentelemetry.sdk.metrics.InstrumentValueType;
import io.opentelemetry.sdk.metrics.internal.descriptor.Advice;
import io.opentelemetry.sdk.metrics.internal.descriptor.InstrumentDescriptor;

public final class Codes {
    private final String name;
    private final int valueType;
    public InstrumentType kind;
    public final Object owner;
    public String description = "";
    public String unit = "";
    public Object source;

    public Codes(String name, InstrumentType kind, int valueType, Object owner) {
        this.name = name;
        this.kind = kind;
        this.valueType = valueType;
        this.owner = owner;
    }

    public InstrumentDescriptor buildDescriptor() {
        // Always empty advice here; the SDK builder passes whatever advice was set.
        return InstrumentDescriptor.create(name, description, unit, kind, valueType == 1 ? InstrumentValueType.LONG : InstrumentValueType.DOUBLE, Advice.empty());
    }

    public String describe(String className) {
        return className + "{descriptor=" + buildDescriptor() + "}";
    }
}
