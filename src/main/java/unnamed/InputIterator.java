package unnamed;

import java.util.Iterator;

/** Walks the parts of a number without letting the caller remove any. */
public final class InputIterator implements Iterator<InputItem> {
    private final Iterator<InputItem> iterator;

    public InputIterator(Iterator<InputItem> iterator) {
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
