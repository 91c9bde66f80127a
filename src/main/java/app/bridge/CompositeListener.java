/*
 * Fans each recorded long or double out to every storage in the list, in list order, and reports
 * enabled when any one of them is.
 */
package app.bridge;

import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.context.Context;
import io.opentelemetry.sdk.metrics.internal.state.WriteableMetricStorage;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeListener implements WriteableMetricStorage {
    /**
     * The list is the caller's own, so later changes to it affect where values are recorded.
     */
    public final ArrayList listeners;

    public CompositeListener(ArrayList arrayList) {
        this.listeners = arrayList;
    }

    @Override
    public final void recordLong(long value, Attributes attributes, Context contextStore) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((WriteableMetricStorage) it.next()).recordLong(value, attributes, contextStore);
        }
    }

    @Override
    public final void recordDouble(double value, Attributes attributes, Context contextStore) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((WriteableMetricStorage) it.next()).recordDouble(value, attributes, contextStore);
        }
    }

    @Override
    public final boolean isEnabled() {
        // Stops at the first enabled storage; an empty list gives false.
        for (Object listener : this.listeners) {
            if (((WriteableMetricStorage) listener).isEnabled()) {
                return true;
            }
        }
        return false;
    }
}
