/*
 * Walks collection.source and returns transform applied to each element together with its
 * zero-based position. The iterator is read-only.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator implements Iterator, MarkerInterface {
    public final Iterator iterator;
    public int index;
    public final IndexedMappingSequence collection;

    public IndexedIterator(final IndexedMappingSequence collection) {
        this.collection = collection;
        this.iterator = collection.source.iterator();
    }

    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    public Object next() {
        // After Integer.MAX_VALUE elements the index wraps negative. throwIndexOverflow is then
        // called instead of passing a negative index on.
        int current = this.index++;
        if (current < 0) {
            CollectionUtilsKt.throwIndexOverflow();
            throw null;
        }

        return this.collection.transform.invoke(current, this.iterator.next());
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
