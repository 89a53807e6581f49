/*
 * Lazy iterator over a generator: the first value comes from initial, each later one from next
 * applied to the previous, and a null result ends the sequence. Values are computed only when
 * hasNext or next asks.
 */
package unnamed;

import java.util.Iterator;

public final class SequenceIterator implements Iterator<Object>, MappedMarker {
    public Object current;
    public final SequenceGenerator generator;
    // -2: not started, -1: next value pending, 0: exhausted, 1: value ready
    public int state;

    public SequenceIterator(SequenceGenerator sequenceGenerator) {
        this.generator = sequenceGenerator;
        this.state = -2;
    }

    /**
     * Example: initial gives 1, and next gives n+1 until it returns null after 2. States go -2, 1,
     * -1, 1, -1, 0 and yield 1 then 2. Once state is 0 this method never runs again.
     */
    public final void computeNext() {
        int state = this.state;
        SequenceGenerator sequenceGenerator = this.generator;
        Object nextValue = state == -2 ? sequenceGenerator.initial.invoke() : sequenceGenerator.next.invoke(this.current);
        this.current = nextValue;
        this.state = nextValue == null ? 0 : 1;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        if (this.state < 0) {
            computeNext();
        }
        return this.state == 1;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.state < 0) {
            computeNext();
        }
        // Setting -1 makes the following call compute from the value just returned; at exhaustion,
        // failNoSuchElementEmpty handles it.
        if (this.state != 0) {
            Object obj = this.current;
            this.state = -1;
            return obj;
        }
        IteratorErrors.failNoSuchElementEmpty();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
