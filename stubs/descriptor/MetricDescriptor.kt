// Stands in for OpenTelemetry's MetricDescriptor as the minified tree builds it: the view, its source and the
// instrument's descriptor.
package descriptor

import io.opentelemetry.sdk.metrics.internal.descriptor.InstrumentDescriptor

data class MetricDescriptor(val view: app.bridge.View, val source: Any?, val instrument: InstrumentDescriptor) {
    companion object {
        @JvmStatic
        fun create(view: app.bridge.View, source: Any?, instrument: InstrumentDescriptor) = MetricDescriptor(view, source, instrument)
    }
}
