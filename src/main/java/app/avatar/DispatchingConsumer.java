package app.avatar;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;

import app.tasks.OptionsHolder;
import app.wrapper.AttributesBuilder;
import fb.Attributes;
import fd.Factory;
import fd.Histogram;
import gb.AttributeKey;
import vc.Sample;
import app.http.PropertyConsumer;

/**
 * One BiConsumer that does different work by kind; the target type must match the kind or the cast
 * fails.
 */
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
                // Entries whose sample is not marked sampled are removed from the map; sampled
                // ones stay.
                if (!((Sample) obj2).sampled) {
                    map.remove(attributes);
                }
                return;
            case 2:
                ((AttributesBuilder) this.target).put((AttributeKey) obj, obj2);
                return;
            case 3:
                Histogram histogram = (Histogram) this.target;
                AttributeKey key = (AttributeKey) obj;
                mc.RingBuffer ringBuffer = histogram.buffer;
                // The 128-entry buffer is created on first use and then kept in the histogram.
                if (ringBuffer == null) {
                    ((Factory) histogram.factory).getClass();
                    ringBuffer = new mc.RingBuffer(128);
                    histogram.buffer = ringBuffer;
                }
                ringBuffer.put(key, obj2);
                return;
            default:
                ((List) obj2).forEach(new PropertyConsumer((OptionsHolder) this.target, (String) obj));
                return;
        }
    }
}
