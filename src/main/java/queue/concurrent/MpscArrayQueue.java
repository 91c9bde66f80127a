package queue.concurrent;

import org.jctools.util.UnsafeRefArrayAccess;

public final class MpscArrayQueue extends ConsumerIndexFields {
    @Override // java.util.Queue
    public final boolean offer(Object obj) {
        // Rejects null, because a null slot means empty to peek and poll.
        obj.getClass();
        long j2 = this.mask;
        long j3 = this.producerLimit;
        long pIndex;
        do {
            pIndex = this.producerIndex;
            // When the cached limit is used up, it is recomputed as consumer index plus capacity
            // (mask + 1). A limit still not above the producer index means full, and offer returns false.
            if (pIndex >= j3) {
                j3 = getConsumerIndex() + 1 + j2;
                if (pIndex >= j3) {
                    return false;
                }
                setProducerLimit(j3);
            }
        } while (!claimProducerIndex(pIndex));
        long a = UnsafeRefArrayAccess.calcCircularRefElementOffset(pIndex, j2);
        UnsafeRefArrayAccess.soRefElement(this.buffer, a, obj);
        return true;
    }

    @Override // java.util.Queue
    public final Object peek() {
        long consumerIndex = getConsumerIndex();
        long a = UnsafeRefArrayAccess.calcCircularRefElementOffset(consumerIndex, this.mask);
        Object[] objArr = this.buffer;
        Object b = UnsafeRefArrayAccess.lvRefElement(objArr, a);
        if (b == null) {
            if (consumerIndex == this.producerIndex) {
                return null;
            }
            // A null slot with the consumer index behind the producer index means a producer has
            // claimed the slot but not yet stored into it. The consumer spins until the element appears.
            do {
                b = UnsafeRefArrayAccess.lvRefElement(objArr, a);
            } while (b == null);
        }
        return b;
    }

    @Override // java.util.Queue
    public final Object poll() {
        long consumerIndex = getConsumerIndex();
        long a = UnsafeRefArrayAccess.calcCircularRefElementOffset(consumerIndex, this.mask);
        Object[] objArr = this.buffer;
        Object b = UnsafeRefArrayAccess.lvRefElement(objArr, a);
        if (b == null) {
            if (consumerIndex == this.producerIndex) {
                return null;
            }
            do {
                b = UnsafeRefArrayAccess.lvRefElement(objArr, a);
            } while (b == null);
        }
        // The slot is cleared before the new index is published.
        UnsafeRefArrayAccess.spRefElement(objArr, a, null);
        setConsumerIndex(consumerIndex + 1);
        return b;
    }
}
