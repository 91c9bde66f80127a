/*
 * Holds the cached upper bound that offer checks before claiming an index, refreshed with an
 * ordered store when it is used up.
 */
package queue.concurrent;

import org.jctools.util.UnsafeAccess;

public abstract class ProducerLimitFields extends ProducerIndexPadding {
    public static final long producerLimitOffset = UnsafeAccess.fieldOffset(ProducerLimitFields.class, "producerLimit");
    public volatile long producerLimit;

    public final void setProducerLimit(long j) {
        UnsafeAccess.UNSAFE.putOrderedLong(this, producerLimitOffset, j);
    }
}
