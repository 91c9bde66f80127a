// Stand-in for OpenTelemetry's BatchSpanProcessor worker (a private class of opentelemetry-sdk-trace): whether
// it still takes work, and the exporter it hands batches to.
package export

import io.opentelemetry.sdk.trace.export.SpanExporter

class BatchExportWorker(@JvmField val exporter: SpanExporter) {
    @Volatile
    @JvmField
    var active = true
}
