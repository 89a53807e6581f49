/*
 * 128-bit UUID held as two longs, with value equality, unsigned ordering and the 36-character
 * 8-4-4-4-12 text form.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UuidValue implements Comparable, Serializable {
    public final long mostSignificantBits;
    public final long leastSignificantBits;
    public static final Companion COMPANION = new Companion(null);
    public static final UuidValue NIL = new UuidValue(0, 0);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public UuidValue(long msb, long lsb) {
        this.mostSignificantBits = msb;
        this.leastSignificantBits = lsb;
    }

    /**
     * Same as the two-long constructor; the marker takes no part.
     */
    public UuidValue(long msb, long lsb, DefaultConstructorMarker marker) {
        this(msb, lsb);
    }

    @Override
    public final int compareTo(Object o) {
        // Orders by the high half and then the low half, both unsigned. A half with its top bit
        // set therefore sorts after one without: 0x8000000000000000 sorts after
        // 0x7FFFFFFFFFFFFFFF, the reverse of a signed comparison.
        UuidValue other = (UuidValue) o;
        other.getClass();
        long msb = other.mostSignificantBits;
        if (this.mostSignificantBits != msb) {
            UnsignedOrderCompanion companion = UnsignedOrder.COMPANION;
            return Long.compareUnsigned(this.mostSignificantBits, msb);
        }
        UnsignedOrderCompanion companion = UnsignedOrder.COMPANION;
        return Long.compareUnsigned(this.leastSignificantBits, other.leastSignificantBits);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UuidValue)) {
            return false;
        }
        UuidValue uuidValue = (UuidValue) other;
        return this.mostSignificantBits == uuidValue.mostSignificantBits && this.leastSignificantBits == uuidValue.leastSignificantBits;
    }

    @Override
    public final int hashCode() {
        // Both halves are XORed before hashing, so swapping them gives the same hash, and equal
        // halves hash as 0.
        return Long.hashCode(this.mostSignificantBits ^ this.leastSignificantBits);
    }

    @Override
    public final String toString() {
        // 8-4-4-4-12 hex digits separated by '-'
        byte[] arrby = new byte[36];
        // Five writeHex calls fill the 32 hex digits. The first three groups come from the high
        // half and the last two from the low half, with dashes at offsets 8, 13, 18 and 23.
        HexFormatter.writeHex(this.mostSignificantBits, 0, 0, 4, arrby);
        arrby[8] = 45;
        HexFormatter.writeHex(this.mostSignificantBits, 9, 4, 6, arrby);
        arrby[13] = 45;
        HexFormatter.writeHex(this.mostSignificantBits, 14, 6, 8, arrby);
        arrby[18] = 45;
        HexFormatter.writeHex(this.leastSignificantBits, 19, 0, 2, arrby);
        arrby[23] = 45;
        HexFormatter.writeHex(this.leastSignificantBits, 24, 2, 8, arrby);
        return new String(arrby, m20.a);
    }
}
