package app.avatar;

import io.opentelemetry.exporter.otlp.http.trace.OtlpHttpSpanExporter;
import io.opentelemetry.sdk.common.CompletableResultCode;
import io.opentelemetry.sdk.trace.export.SpanExporter;

import java.util.Collection;

import telemetry.ExportTimer;

/**
 * Wraps an OTLP HTTP span exporter: each export first drains PendingExportQueue into OtelMetrics,
 * then sends the spans and attaches an ExportTimer for the /v1/traces path and the stored
 * endpoint. Unlike MetricsExporter, it has no pending-flag gate, and flush and shutdown delegate
 * directly.
 */
public final class TraceExporter implements SpanExporter {
    public final String endpoint;
    public final OtlpHttpSpanExporter pipeline;

    public TraceExporter(String str, OtlpHttpSpanExporter pipeline) {
        this.endpoint = str;
        this.pipeline = pipeline;
    }

    public final CompletableResultCode export(Collection spans) {
        String str = this.endpoint;
        try {
            PendingExportQueue.flush();
        } catch (Throwable unused) {
        }
        long nanoTime = System.nanoTime();
        CompletableResultCode result = this.pipeline.export(spans);
        try {
            // Timing starts just before the send, and a failure while attaching the timer is
            // ignored so the export result is still returned.
            result.whenComplete(new ExportTimer("/v1/traces", nanoTime, result, str));
        } catch (Throwable unused2) {
        }
        return result;
    }

    @Override
    public CompletableResultCode flush() {
        return this.pipeline.flush();
    }

    @Override
    public CompletableResultCode shutdown() {
        return this.pipeline.shutdown();
    }
}
