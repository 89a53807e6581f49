/*
 * Lazily yields the elements of a FilteringSequence's source whose predicate result equals
 * matchWhen. hasNext and next share computeNext, which advances the source to the next match and
 * caches it. next then clears the cache, so each matching element is returned once.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterator implements Iterator, MarkerInterface {
    public final Iterator source;
    public final FilteringSequence filter;
    public int state = -1; // Supports 3 states: -1: not calculated; 0: no nextValue available; 1: nextValue available

    public Object nextValue;

    public FilteringIterator(FilteringSequence filteringSequence) {
        this.filter = filteringSequence;
        this.source = filteringSequence.source.iterator();
    }

    public final void computeNext() {
        Iterator iterator = this.source;
        while (iterator.hasNext()) {
            Object next = iterator.next();

            FilteringSequence filteringSequence = this.filter;
            // matchWhen picks the mode: true keeps the elements the predicate accepts, and false
            // keeps the ones it rejects.
            if (((Boolean) filteringSequence.predicate.invoke(next)).booleanValue() == filteringSequence.matchWhen) {
                this.nextValue = next;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            computeNext();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            computeNext();
        }
        if (this.state != 0) {
            Object obj = this.nextValue;
            this.nextValue = null;
            // Resetting to -1 makes the next hasNext or next call search the source again. Nulling
            // nextValue drops the iterator's reference to the element it just returned.
            this.state = -1;
            return obj;
        }
        RatingDebugPreferenceListener.failNoSuchElementEmpty();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
