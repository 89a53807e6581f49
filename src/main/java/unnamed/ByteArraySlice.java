/*
 * Read-only view of a window inside a byte array. The offset and length fields select the window,
 * and each read adds offset to the slice index to reach the backing array.
 */
package unnamed;

public final class ByteArraySlice extends ByteSequence {
    public final int length;
    public final int offset;

    public ByteArraySlice(byte[] bytes, int offset, int length) {
        super(bytes);
        // The window end, offset + length, is checked against bytes.length before any field is
        // stored.
        ByteRanges.checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte getByte(int index) {
        int length = this.length;
        // Negative when index < 0 or index >= length
        if ((length - (index + 1) | index) < 0) {
            // Example: with length 4 and index 4, 4 - 5 = -1, so the check fails and the message
            // reports the length. With index -1, the OR sets the sign bit and the message reports
            // a negative index.
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(IntText.concat(index, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(PairText.concat(index, length, "Index > length: ", ", "));
        }
        return bytes[this.offset + index];
    }

    /**
     * Copies the first count bytes of the window to the start of target; count is not compared
     * with length here.
     */
    @Override
    public final void copyTo(int count, byte[] target) {
        System.arraycopy(bytes, this.offset, target, 0, count);
    }

    /**
     * Uses the same index translation as getByte but skips the bounds check, so callers must keep
     * index within 0 to length - 1.
     */
    @Override
    public final byte getByteUnchecked(int index) {
        return bytes[this.offset + index];
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
