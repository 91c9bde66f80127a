package ids;

import app.avatar.TraceIds;
import io.opentelemetry.sdk.trace.IdGenerator;

/**
 * The tracer's id generator: span ids from TraceIds, trace ids from two of them.
 */
public final class TraceIdSource implements IdGenerator {
    @Override
    public String generateSpanId() {
        return TraceIds.INSTANCE.generateSpanId();
    }

    @Override
    public String generateTraceId() {
        // OpenTelemetry trace ids are twice as long as span ids, 32 hex characters against 16, so
        // two span ids are joined.
        return TraceIds.INSTANCE.generateSpanId() + TraceIds.INSTANCE.generateSpanId();
    }
}
