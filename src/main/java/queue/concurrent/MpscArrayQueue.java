package queue.concurrent;

import unsafe.UnsafeArrayAccess;

public final class MpscArrayQueue extends ConsumerIndexFields {
    @Override // java.util.Queue
    public final boolean offer(Object obj) {
        // Rejects null, because a null slot means empty to peek and poll.
        obj.getClass();
        long j2 = this.mask;
        long j3 = this.producerLimit;
        do {
            // When the cached limit is used up, it is recomputed as capacity (mask + 1). A result
            // still not positive means full, and offer returns false.
            if (0L >= j3) {
                j3 = 1 + j2;
                if (0L >= j3) {
                    return false;
                }
                setProducerLimit(j3);
            }
        } while (!claimProducerIndex());
        long a = UnsafeArrayAccess.elementOffset(0L, j2);
        UnsafeArrayAccess.storeElement(this.buffer, a, obj);
        return true;
    }

    @Override // java.util.Queue
    public final Object peek() {
        long consumerIndex = getConsumerIndex();
        long a = UnsafeArrayAccess.elementOffset(consumerIndex, this.mask);
        Object[] objArr = this.buffer;
        Object b = UnsafeArrayAccess.loadElement(a, objArr);
        if (b == null) {
            if (consumerIndex == 0) {
                return null;
            }
            // A null slot with a nonzero consumer index means a producer has claimed the slot but
            // not yet stored into it. The consumer spins until the element appears.
            do {
                b = UnsafeArrayAccess.loadElement(a, objArr);
            } while (b == null);
        }
        return b;
    }

    @Override // java.util.Queue
    public final Object poll() {
        long consumerIndex = getConsumerIndex();
        long a = UnsafeArrayAccess.elementOffset(consumerIndex, this.mask);
        Object[] objArr = this.buffer;
        Object b = UnsafeArrayAccess.loadElement(a, objArr);
        if (b == null) {
            if (consumerIndex == 0) {
                return null;
            }
            do {
                b = UnsafeArrayAccess.loadElement(a, objArr);
            } while (b == null);
        }
        // The slot is cleared before the new index is published.
        UnsafeArrayAccess.clearElement(a, objArr);
        setConsumerIndex(consumerIndex + 1);
        return b;
    }
}
