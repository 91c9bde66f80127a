// Stands in for OpenTelemetry's RegisteredReader (fields private in opentelemetry-sdk-metrics) as the minified tree
// reads it: the reader with its exporter, its view registry and the time of its last collection.
package reader

import scope.ScopeInfo
import app.avatar.MetricsExporter
import view.RegisteredView

class Key(@JvmField val reader: Reader, @JvmField val viewRegistry: ViewRegistry) {
    @JvmField var lastCollectNanos = 0L

    class Reader(@JvmField val exporter: MetricsExporter?)

    interface ViewRegistry {
        fun findViews(descriptor: io.opentelemetry.sdk.metrics.internal.descriptor.InstrumentDescriptor, scope: ScopeInfo?): List<RegisteredView>
    }
}
