/*
 * Implements a monotonic long counter: each add overload ends in add(value, attributes), which
 * records non-negative values into the write storage under the current OpenTelemetry context.
 * Negative values are rejected with a rate-limited warning instead of being recorded.
 */
package app.bridge;

import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.api.metrics.LongCounter;
import io.opentelemetry.context.Context;
import io.opentelemetry.sdk.internal.ThrottlingLogger;
import io.opentelemetry.sdk.metrics.internal.descriptor.InstrumentDescriptor;
import io.opentelemetry.sdk.metrics.internal.state.WriteableMetricStorage;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class m_2 extends a_2 implements LongCounter {
    public static final Logger x = Logger.getLogger(m_2.class.getName());
    /**
     * Wraps the shared class logger so repeated negative-value warnings are rate-limited instead
     * of flooding the log.
     */
    public final ThrottlingLogger v = new ThrottlingLogger(m_2.x);
    public final WriteableMetricStorage w;

    public m_2(InstrumentDescriptor descriptor, WriteableMetricStorage storage) {
        super(descriptor);
        this.w = storage;
    }

    @Override
    public final void add(long value, Attributes attributes) {
        // The current context is captured for the storage. The three-argument overload makes its
        // context current first so that this capture sees it.
        Context context = Context.current();
        // Zero is allowed; a negative value is logged and returns without touching the storage.
        if (value < 0L) {
            Level level = Level.WARNING;
            String message = "Counters can only increase. Instrument " + u.getName() + " has recorded a negative value.";
            this.v.log(level, message, null);
            return;
        }
        this.w.recordLong(value, attributes, context);
    }

    @Override
    public final void add(long value) {
        add(value, Attributes.empty());
    }

    @Override
    public final void add(long value, Attributes attributes, Context context) {
        // try-with-resources closes the scope, which restores the previous current context even if
        // add throws.
        try (io.opentelemetry.context.Scope scope = context.makeCurrent()) {
            add(value, attributes);
        }
    }
}
