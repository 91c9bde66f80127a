package app.avatar;

import io.opentelemetry.exporter.otlp.http.metrics.OtlpHttpMetricExporter;
import io.opentelemetry.sdk.common.CompletableResultCode;
import io.opentelemetry.sdk.metrics.InstrumentType;
import io.opentelemetry.sdk.metrics.data.AggregationTemporality;
import io.opentelemetry.sdk.metrics.export.MetricExporter;

import java.util.Collection;

import telemetry.ExportTimer;

/**
 * Wraps an OTLP HTTP metric exporter so that metrics are sent only while OtelMetrics.exportPending
 * is set, and times each send. export reads and clears that flag, drains PendingExportQueue into
 * OtelMetrics, then delegates to the wrapped exporter and attaches an ExportTimer for the
 * /v1/metrics path and the stored endpoint. Flush and shutdown go straight to the wrapped
 * exporter, and every instrument type is given delta temporality.
 */
public final class MetricsExporter implements MetricExporter {
    public final String endpoint;
    public final OtlpHttpMetricExporter pipeline;

    public MetricsExporter(String str, OtlpHttpMetricExporter pipeline) {
        this.endpoint = str;
        this.pipeline = pipeline;
    }

    public final CompletableResultCode export(Collection metrics) {
        // Export only when a pending flag was set; the flag is consumed here.
        boolean exportPending = OtelMetrics.exportPending;
        // Clearing the flag before the check means one set flag allows exactly one export; later
        // cycles report success without sending anything until the flag is set again.
        OtelMetrics.exportPending = false;
        if (!exportPending) {
            return CompletableResultCode.ofSuccess();
        }
        String str = this.endpoint;
        OtlpHttpMetricExporter pipeline = this.pipeline;
        try {
            PendingExportQueue.flush();
        } catch (Throwable unused) {
        }
        long nanoTime = System.nanoTime();
        CompletableResultCode result = pipeline.export(metrics);
        try {
            result.whenComplete(new ExportTimer("/v1/metrics", nanoTime, result, str));
        } catch (Throwable unused2) {
        }
        return result;
    }

    public final AggregationTemporality getAggregationTemporality(InstrumentType instrumentType) {
        return AggregationTemporality.DELTA;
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
