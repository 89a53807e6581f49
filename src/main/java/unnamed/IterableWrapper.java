/*
 * Exposes an ElementSequence as an Iterable by passing each iterator() call to the sequence.
 */
package unnamed;

import java.util.Iterator;

public final class IterableWrapper implements Iterable, MarkerInterface {
    public final ElementSequence source;

    public IterableWrapper(ElementSequence sequence) {
        this.source = sequence;
    }

    @Override
    public final Iterator iterator() {
        return this.source.iterator();
    }
}
