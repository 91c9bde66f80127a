package app.avatar;

import io.opentelemetry.exporter.otlp.http.logs.OtlpHttpLogRecordExporter;
import io.opentelemetry.sdk.common.CompletableResultCode;

/**
 * Pairs an endpoint string with an OTLP HTTP log exporter; shutdown delegates to that exporter and
 * returns its result code, and endpoint is only stored.
 */
public final class ShutdownHandle {
    public final String endpoint;
    public final OtlpHttpLogRecordExporter pipeline;

    public ShutdownHandle(String str, OtlpHttpLogRecordExporter pipeline) {
        this.endpoint = str;
        this.pipeline = pipeline;
    }

    public CompletableResultCode shutdown() {
        return this.pipeline.shutdown();
    }
}
