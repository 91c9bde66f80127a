// Stand-in for the logger of OpenTelemetry's PeriodicMetricReader (private to opentelemetry-sdk-metrics).
package processing

import java.util.logging.Logger

object SimpleProcessor {
    @JvmField
    val LOGGER: Logger = Logger.getLogger("io.opentelemetry.sdk.metrics.export.PeriodicMetricReader")
}
