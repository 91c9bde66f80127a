/*
 * Walks a snapshot of the queue's indices, from consumer to producer, taken when the iterator is
 * created. It reads each slot without removing it and always holds the next element ahead, so
 * hasNext is a null check.
 */
package queue.concurrent;

import java.util.Iterator;

import org.jctools.util.UnsafeRefArrayAccess;

public final class QueueElementIterator implements Iterator<Object> {
    public final Object[] buffer;
    public long index = 0;
    public final long mask;
    public final long producerIndex;
    public Object next;

    public QueueElementIterator(long j, Object[] objArr, long consumerIndex, long producerIndex) {
        this.mask = j;
        this.buffer = objArr;
        this.index = consumerIndex;
        this.producerIndex = producerIndex;
        this.next = advance();
    }

    public final Object advance() {
        Object element;
        long j;
        do {
            j = this.index;
            // Slots that are null, such as claimed but not yet written ones, are skipped. For
            // example, with consumer 5 and producer 8, indices 5, 6 and 7 are read, and an empty
            // slot 6 is passed over.
            if (j >= this.producerIndex) {
                return null;
            }
            this.index = 1 + j;
            element = UnsafeRefArrayAccess.lvRefElement(this.buffer, UnsafeRefArrayAccess.calcCircularRefElementOffset(j, this.mask));
        } while (element == null);
        return element;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.next != null;
    }

    @Override // java.util.Iterator
    public final Object next() {
        Object obj = this.next;
        if (obj != null) {
            this.next = advance();
            return obj;
        }
        throw new java.util.NoSuchElementException();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("remove");
    }
}
