/*
 * Wraps an iterator and pairs each element with its zero-based position as an IndexedValue.
 * hasNext simply delegates to the wrapped iterator. remove is refused because the view is
 * read-only.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

public final class IndexingIterator implements Iterator, KMappedMarker {
    public int index;
    public final Iterator iterator;

    public IndexingIterator(Iterator<Object> iterator) {
        this.iterator = iterator;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // The position is read and then incremented before the check, so the first element gets 0.
        // Past Integer.MAX_VALUE elements the counter wraps negative, and throwIndexOverflow
        // throws.
        int index = this.index;
        this.index = index + 1;
        if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            // throwIndexOverflow always throws, so this line is not reached.
            throw null;
        }
        Object next = this.iterator.next();
        return new IndexedValue(index, next);
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
