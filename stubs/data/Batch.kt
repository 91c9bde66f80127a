// Stands in for OpenTelemetry's MetricData as the minified tree collects it: the points of one metric.
package data

class Batch(@JvmField val points: List<*>) {
    fun isEmpty(): Boolean = points.isEmpty()
}
