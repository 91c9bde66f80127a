// Stand-in for OpenTelemetry's SpanBuilder as the minified no-op tracer declares it: setAttribute (b), setParent
// (f), startSpan (e), setNoParent (i), setStartTimestamp (j).
package jb;

import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.trace.Span;
import io.opentelemetry.context.Context;

public interface h_2 {
    h_2 b(AttributeKey key, Object value);

    h_2 f(Context context);

    Span e();

    h_2 i();

    h_2 j(long timestamp);
}
