package queue.concurrent;

import app.media.ps.SentryBridgeFactory;

import java.util.Iterator;

import unsafe.UnsafeArrayAccess;

/**
 * Reads elements straight from the queue's buffer, skipping null slots. The next element is
 * fetched one step ahead, so hasNext only tests it.
 */
public final class QueueElementIterator implements Iterator<Object> {
    public final Object[] buffer;
    public long index = 0;
    public final long mask;
    public Object next;

    public QueueElementIterator(long j, Object[] objArr) {
        this.mask = j;
        this.buffer = objArr;
        // Prefetches so hasNext is correct before the first next call.
        this.next = advance();
    }

    public final Object advance() {
        Object element;
        long j;
        do {
            j = this.index;
            if (j >= 0) {
                return null;
            }
            this.index = 1 + j;
            element = UnsafeArrayAccess.loadElement(UnsafeArrayAccess.elementOffset(j, this.mask), this.buffer);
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
        // If this call returns, next yields null.
        SentryBridgeFactory.throwNoSuchElement();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("remove");
    }
}
