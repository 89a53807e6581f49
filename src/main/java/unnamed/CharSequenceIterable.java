/*
 * Wraps a character sequence so it can be enumerated; each iterator() call builds a fresh
 * CharSequenceIterator over the same sequence.
 */
package unnamed;

import java.util.Iterator;

public final class CharSequenceIterable implements Enumerable {
    public final CharSequence sequence;

    public CharSequenceIterable(CharSequence charSequence) {
        this.sequence = charSequence;
    }

    @Override
    public final Iterator iterator() {
        return new CharSequenceIterator(this.sequence);
    }
}
