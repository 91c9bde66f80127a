package queue.concurrent;

import org.jctools.util.UnsafeAccess;

public abstract class ProducerIndexFields extends ArrayQueueBase {
    public static final long producerIndexOffset = UnsafeAccess.fieldOffset(ProducerIndexFields.class, "producerIndex");
    public volatile long producerIndex;

    /**
     * CAS of producerIndex from index to index + 1. Returns false when another producer changed it first.
     */
    public final boolean claimProducerIndex(long index) {
        return UnsafeAccess.UNSAFE.compareAndSwapLong(this, producerIndexOffset, index, index + 1);
    }
}
