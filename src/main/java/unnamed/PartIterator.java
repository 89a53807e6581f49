/*
 * Passes hasNext and next straight to the wrapped iterator without filtering; remove is not
 * overridden, so Iterator's default throws.
 */
package unnamed;

import java.util.Iterator;

/** Walks the parts of an expression. */
public final class PartIterator implements Iterator<InputItem> {
    public final Iterator<InputItem> iterator;

    public PartIterator(Iterator<InputItem> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public InputItem next() {
        return iterator.next();
    }
}
