/*
 * Iterates the bytes of a RangeChecks object in index order and boxes each one as a Byte. The size
 * is read once in the constructor, so later changes to the size are not seen.
 */
package unnamed;

import java.util.Iterator;

public final class ByteIterator implements Iterator {
    public int index;
    public final int size;
    public final RangeChecks bytes;

    public ByteIterator(RangeChecks bytes) {
        this.bytes = bytes;
        this.index = 0;
        this.size = bytes.size();
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final Object next() {
        int i = this.index;
        byte value;
        // Past the end, this calls the no-such-element helper; the value 0 is used only if that
        // call returns.
        if (i < size) {
            this.index = i + 1;
            value = this.bytes.getByte(i);
        } else {
            RatingDebugPreferenceListener.failNoSuchElementEmpty();
            value = 0;
        }
        return Byte.valueOf(value);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
