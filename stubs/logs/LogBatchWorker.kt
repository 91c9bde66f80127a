// Stand-in for OpenTelemetry's BatchLogRecordProcessor worker (a private class of opentelemetry-sdk-logs):
// whether it still takes work, and the exporter it hands batches to.
package logs

import io.opentelemetry.sdk.logs.export.LogRecordExporter

class LogBatchWorker(delegate: LogRecordExporter) {
    @JvmField val exporter = Exporter(delegate)

    @Volatile
    @JvmField
    var active = true

    class Exporter(@JvmField val delegate: LogRecordExporter)
}
