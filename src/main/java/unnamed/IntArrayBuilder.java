/*
 * Builds an IntArrayValue from an int buffer. The given data counts as already filled, the buffer
 * is grown to at least 10 slots, and build copies out only the filled prefix.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntArrayBuilder extends ArrayBuilder {
    public int[] elements;
    public int size;

    public IntArrayBuilder(int[] bufferWithData, DefaultConstructorMarker constructorMarker) {
        this.elements = bufferWithData;
        this.size = bufferWithData.length;
        // size stays at the input length while capacity grows, e.g. 3 elements give capacity 10.
        ensureCapacity(10);
    }

    @Override // unnamed.ArrayBuilder
    public Object build() {
        return new IntArrayValue(Arrays.copyOf(this.elements, this.size));
    }

    @Override // unnamed.ArrayBuilder
    public void ensureCapacity(int i) {
        int[] current = this.elements;
        if (current.length < i) {
            // Grows to the larger of the request and double the current length, e.g. length 8
            // asked for 10 grows to 16.
            int length = current.length * 2;
            if (i < length) {
                i = length;
            }
            this.elements = Arrays.copyOf(this.elements, i);
        }
    }

    @Override // unnamed.ArrayBuilder
    public int length() {
        return this.size;
    }
}
