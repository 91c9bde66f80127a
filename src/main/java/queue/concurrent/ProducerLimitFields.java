package queue.concurrent;

import unsafe.UnsafeAccess;

public abstract class ProducerLimitFields extends ProducerIndexPadding {
    public static final long producerLimitOffset = UnsafeAccess.fieldOffset("producerLimit", ProducerLimitFields.class);
    public volatile long producerLimit;

    /**
     * Ordered store of the cached producer limit. Plain reads go through the volatile field.
     */
    public final void setProducerLimit(long j) {
        UnsafeAccess.UNSAFE.putOrderedLong(this, producerLimitOffset, j);
    }
}
