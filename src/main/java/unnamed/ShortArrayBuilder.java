/*
 * Growable short buffer seeded with existing data. build returns a WrappedShortArray holding a
 * trimmed copy of the first size elements.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ShortArrayBuilder extends ArrayBuilder {

    public short[] buffer;

    public int size;

    public ShortArrayBuilder(short[] bufferWithData, DefaultConstructorMarker defaultConstructorMarker) {
        this.buffer = bufferWithData;
        // size starts at the full input length, so all the given data counts as content.
        this.size = bufferWithData.length;
        // Guarantees room for at least 10 elements even when the input is shorter.
        ensureCapacity(10);
    }

    @Override
    public final Object build() {
        // A trimmed copy, so later writes to buffer don't reach the built WrappedShortArray.
        short[] copy = Arrays.copyOf(this.buffer, this.size);
        return new WrappedShortArray(copy);
    }

    @Override
    public final void ensureCapacity(int i) {
        short[] current = this.buffer;
        if (current.length < i) {
            int doubled = current.length * 2;
            // Grows to the larger of double the current length and the requested size; e.g. length
            // 4 asked for 10 gives 10, and asked for 6 gives 8.
            this.buffer = Arrays.copyOf(current, i < doubled ? doubled : i);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
