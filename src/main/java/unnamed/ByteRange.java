/*
 * Immutable pair of non-negative longs, start and end, with equality on both values.
 */
package unnamed;

public final class ByteRange {
    public static final ByteRange ZERO;

    public final long start;
    public final long end;

    static {
        ByteRange byteRange = new ByteRange(0L, 0L);
        new ByteRange(Long.MAX_VALUE, Long.MAX_VALUE);
        new ByteRange(Long.MAX_VALUE, 0L);
        new ByteRange(0L, Long.MAX_VALUE);
        ZERO = byteRange;
    }

    public ByteRange(long start, long end) {
        // Assertions.check guards both bounds, so a negative start or end is rejected at
        // construction.
        Assertions.check(start >= 0);
        Assertions.check(end >= 0);
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ByteRange.class != obj.getClass()) {
            return false;
        }
        ByteRange byteRange = (ByteRange) obj;
        return this.start == byteRange.start && this.end == byteRange.end;
    }

    @Override
    public final int hashCode() {
        // Each long is cut to its low 32 bits, so (1, 2) hashes to 31 + 2 = 33, and ranges that
        // differ only in higher bits collide.
        return (((int) this.start) * 31) + ((int) this.end);
    }
}
