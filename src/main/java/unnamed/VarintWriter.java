/*
 * Writes integers to output as base-128 varints: seven bits per byte, least significant group
 * first, with the high bit set on every byte except the last. The nested VarintSizes computes how
 * many bytes the matching writer emits for a value, using the same 7-bit thresholds.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VarintWriter
{
    public static final VarintSizes sizes;
    public final BufferSink output;
    
    public VarintWriter(final BufferSink output) {
        this.output = output;
    }
    
    /**
     * 300 is written as 0xAC (the low seven bits 44 plus the continuation bit) and then 0x02. The
     * unsigned shift lets a negative int finish in five bytes, with the last byte holding the top
     * 4 bits.
     */
    public final void writeVarint32(int value) {
        while ((value & 0xFFFFFF80) != 0x0) {
            this.output.writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        this.output.writeByte(value);
    }
    
    public final void writeVarint64(long n) {
        // A negative long needs ten bytes: nine carry 63 bits and the tenth carries the sign bit.
        while ((0xFFFFFFFFFFFFFF80L & n) != 0x0L) {
            this.output.writeByte(((int)n & 0x7F) | 0x80);
            n >>>= 7;
        }
        this.output.writeByte((int)n);
    }
    
    static {
        sizes = new VarintSizes(null);
    }
    
    public static final class VarintSizes
    {
        public VarintSizes(final DefaultConstructorMarker marker) {
        }
        
        /**
         * Each mask tests whether anything lies above 7, 14, 21 or 28 bits. A negative int has bit
         * 31 set and counts as 5 bytes, matching writeVarint32.
         */
        public static int computeVarint32Size(final int n) {
            if ((n & 0xFFFFFF80) == 0x0) {
                return 1;
            }
            if ((n & 0xFFFFC000) == 0x0) {
                return 2;
            }
            if ((n & 0xFFE00000) == 0x0) {
                return 3;
            }
            if ((n & 0xF0000000) == 0x0) {
                return 4;
            }
            return 5;
        }
        
        public static int computeVarint64Size(final long n) {
            if ((0xFFFFFFFFFFFFFF80L & n) == 0x0L) {
                return 1;
            }
            if ((0xFFFFFFFFFFFFC000L & n) == 0x0L) {
                return 2;
            }
            if ((0xFFFFFFFFFFE00000L & n) == 0x0L) {
                return 3;
            }
            if ((0xFFFFFFFFF0000000L & n) == 0x0L) {
                return 4;
            }
            if ((0xFFFFFFF800000000L & n) == 0x0L) {
                return 5;
            }
            if ((0xFFFFFC0000000000L & n) == 0x0L) {
                return 6;
            }
            if ((0xFFFE000000000000L & n) == 0x0L) {
                return 7;
            }
            if ((0xFF00000000000000L & n) == 0x0L) {
                return 8;
            }
            // Nine bytes hold 63 bits, so only a value with the top bit set, meaning any negative
            // long, needs a tenth byte.
            if ((Long.MIN_VALUE & n) != 0x0L) {
                return 10;
            }
            return 9;
        }
    }
}
