// Stand-in for two minified pieces the tree names k_2: kind 0 is SdkLongCounter's constructor handed to the
// instrument builder (OpenTelemetry SDK); r is Dagger's failure for a null @Provides result.
package app.bridge;

import io.opentelemetry.sdk.metrics.internal.descriptor.InstrumentDescriptor;
import io.opentelemetry.sdk.metrics.internal.state.WriteableMetricStorage;

import java.util.function.BiFunction;

public final class k_2 implements BiFunction<InstrumentDescriptor, WriteableMetricStorage, Object> {
    public k_2(int kind) {}

    @Override
    public Object apply(InstrumentDescriptor descriptor, WriteableMetricStorage storage) {
        return new m_2(descriptor, storage);
    }

    public static void r(String message) {
        throw new NullPointerException(message);
    }
}
