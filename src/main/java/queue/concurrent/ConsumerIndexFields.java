/*
 * Holds the consumer index, read through Unsafe at a fixed offset and written with an ordered
 * store by poll, which advances it one step per element.
 */
package queue.concurrent;

import org.jctools.util.UnsafeAccess;

public abstract class ConsumerIndexFields extends ProducerLimitPadding {
    public static final long consumerIndexOffset = UnsafeAccess.fieldOffset(ConsumerIndexFields.class, "consumerIndex");
    public volatile long consumerIndex;

    public final long getConsumerIndex() {
        return UnsafeAccess.UNSAFE.getLong(this, consumerIndexOffset);
    }

    public final void setConsumerIndex(long j) {
        UnsafeAccess.UNSAFE.putOrderedLong(this, consumerIndexOffset, j);
    }
}
