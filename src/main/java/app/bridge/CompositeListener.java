package app.bridge;

import attributes.Attributes;
import context.ContextStore;
import storage.MeasurementSink;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Fans each measurement out to every sink in list order; an empty list records nothing, and a sink
 * that throws stops the ones after it.
 */
public final class CompositeListener implements MeasurementSink {
    public final ArrayList listeners;

    public CompositeListener(ArrayList arrayList) {
        this.listeners = arrayList;
    }

    @Override
    public final void recordLong(long value, Attributes attributes, ContextStore contextStore) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((MeasurementSink) it.next()).recordLong(value, attributes, contextStore);
        }
    }

    @Override
    public final void recordDouble(double value, Attributes attributes, ContextStore contextStore) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((MeasurementSink) it.next()).recordDouble(value, attributes, contextStore);
        }
    }
}
