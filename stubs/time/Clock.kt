// Stands in for OpenTelemetry's default clock as the minified tree names it.
package time

object Clock
