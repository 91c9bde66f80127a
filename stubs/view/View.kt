// Stands in for OpenTelemetry's RegisteredView and DropAggregation as the minified tree reads them (opentelemetry-
// sdk-metrics keeps the fields private): the view with its source, attributes processor and cardinality limit.
package view

class RegisteredView(@JvmField val view: app.bridge.View, @JvmField val source: Any?, @JvmField val processor: Any?, @JvmField val limit: Int)

object DropAggregation
