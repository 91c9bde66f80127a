/*
 * BiConsumer whose action is chosen by kind and applied to a captured target: forwarding pairs to
 * a playback reporter, pruning metric map entries, copying attributes into an attributes builder
 * or span builder, or applying each value of a named list to a request builder.
 */
package app.avatar;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;

import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.api.common.AttributesBuilder;
import io.opentelemetry.api.trace.SpanBuilder;
import io.opentelemetry.sdk.metrics.internal.aggregator.AggregatorHandle;
import okhttp3.Request;
import app.http.PropertyConsumer;

public final class DispatchingConsumer implements BiConsumer {
    public final int kind;
    public final Object target;

    public DispatchingConsumer(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((PlaybackReporter) this.target).invoke(obj, obj2);
                return;
            case 1:
                ConcurrentHashMap map = (ConcurrentHashMap) this.target;
                Attributes attributes = (Attributes) obj;
                // Entries whose aggregator handle has recorded nothing are removed;
                // ConcurrentHashMap permits this removal while the map is being iterated.
                if (!((AggregatorHandle) obj2).hasRecordedValues()) {
                    map.remove(attributes);
                }
                return;
            case 2:
                ((AttributesBuilder) this.target).put((AttributeKey) obj, obj2);
                return;
            case 3:
                ((SpanBuilder) this.target).setAttribute((AttributeKey) obj, obj2);
                return;
            default:
                ((List) obj2).forEach(new PropertyConsumer((Request.Builder) this.target, (String) obj));
                return;
        }
    }
}
