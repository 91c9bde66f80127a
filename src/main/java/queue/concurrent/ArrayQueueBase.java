/*
 * Holds the fixed ring buffer and mask for MpscArrayQueue and implements the collection methods on
 * top of its indices; the index-reading methods cast this to MpscArrayQueue, so they work only
 * when this is that class.
 */
package queue.concurrent;

import java.util.AbstractQueue;
import java.util.Iterator;

import org.jctools.util.UnsafeRefArrayAccess;

public abstract class ArrayQueueBase extends AbstractQueue {
    public final Object[] buffer;
    public final long mask;

    public ArrayQueueBase() {
        // 2047 has 21 leading zeros, so capacity is 1 << 11 = 2048 and mask is 2047; index 2050
        // maps to slot 2050 & 2047 = 2.
        int numberOfLeadingZeros = 1 << (32 - Integer.numberOfLeadingZeros(2047));
        this.mask = numberOfLeadingZeros - 1;
        int elementShift = UnsafeRefArrayAccess.REF_ELEMENT_SHIFT;
        this.buffer = new Object[numberOfLeadingZeros];
    }

    @Override // java.util.AbstractQueue, java.util.Queue
    public final void clear() {
        while (((MpscArrayQueue) this).poll() != null) {
        }
    }

    @Override // java.util.AbstractCollection
    public final boolean isEmpty() {
        return ((MpscArrayQueue) this).getConsumerIndex() == ((MpscArrayQueue) this).producerIndex;
    }

    @Override // java.util.AbstractCollection, java.lang.Iterable
    public final Iterator iterator() {
        return new QueueElementIterator(this.mask, this.buffer, ((MpscArrayQueue) this).getConsumerIndex(), ((MpscArrayQueue) this).producerIndex);
    }

    @Override // java.util.AbstractCollection
    public final int size() {
        // The producer index is read before the consumer index, so a consumer that advances in
        // between can make the difference negative; it is clamped to 0 below and to the capacity
        // of 2048 above.
        long j2 = ((MpscArrayQueue) this).producerIndex - ((MpscArrayQueue) this).getConsumerIndex();
        int i = (int) (1 + this.mask);
        if (j2 < 0) {
            return 0;
        }
        if (i != -1 && j2 > i) {
            return i;
        }
        if (j2 > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        return (int) j2;
    }

    @Override // java.util.AbstractCollection
    public final String toString() {
        return getClass().getName();
    }
}
