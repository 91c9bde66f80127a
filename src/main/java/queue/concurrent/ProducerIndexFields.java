package queue.concurrent;

import unsafe.UnsafeAccess;

public abstract class ProducerIndexFields extends ArrayQueueBase {
    public static final long producerIndexOffset = UnsafeAccess.fieldOffset("producerIndex", ProducerIndexFields.class);

    /**
     * CAS of producerIndex from 0 to 1. Returns false when another producer changed it first.
     */
    public final boolean claimProducerIndex() {
        return UnsafeAccess.UNSAFE.compareAndSwapLong(this, producerIndexOffset, 0L, 1L);
    }
}
