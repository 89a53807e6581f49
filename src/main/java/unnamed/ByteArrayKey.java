/*
 * Value-style key pairing an int tag with a byte array, an offset and a count. Two keys are equal
 * only when the tag, offset and count match and the arrays have the same content over their whole
 * length.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey {
    public final int type;
    public final byte[] bytes;
    public final int offset;
    public final int count;

    public ByteArrayKey(int type, byte[] bytes, int offset, int count) {
        this.type = type;
        this.bytes = bytes;
        this.offset = offset;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ByteArrayKey.class != obj.getClass()) {
            return false;
        }
        ByteArrayKey other = (ByteArrayKey) obj;
        // The array is compared in full with Arrays.equals, not just the offset..offset+count
        // slice, so two keys over different arrays differ even when those slices match.
        return this.type == other.type && this.offset == other.offset && this.count == other.count && Arrays.equals(this.bytes, other.bytes);
    }

    @Override
    public final int hashCode() {
        int i = this.type * 31;
        // Folds the same four fields that equals compares, each step multiplied by 31, so equal
        // keys always hash alike.
        return ((Arrays.hashCode(this.bytes) + i) * 31 + this.offset) * 31 + this.count;
    }
}
