// Stands in for OpenTelemetry's DoubleHistogramBuilder as the minified SDK code declares it (only build).
package metrics

import io.opentelemetry.api.metrics.DoubleHistogram

interface Builder {
    fun build(): DoubleHistogram?
}
