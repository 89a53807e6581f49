/*
 * Collects bytes for one target type behind a 3-byte prefix. setType starts writing only when its
 * type matches, and it must not be called while writing. append copies ranges only while writing.
 * finish trims trailing bytes, stops writing and marks the buffer ended. reset clears both flags.
 */
package unnamed;

import java.util.Arrays;

public final class FrameBuffer {
    public boolean writing;
    public boolean ended;
    public int length;
    public final int targetType;
    public byte[] buffer;

    public FrameBuffer(int targetType, int initialCapacity) {
        this.targetType = targetType;
        // Three extra bytes hold the prefix: byte 2 is set to 1 once here, and setType restarts
        // writing at length 3, so the prefix is kept.
        byte[] data = new byte[initialCapacity + 3];
        this.buffer = data;
        data[2] = 1;
    }

    public final void append(int start, byte[] data, int end) {
        if (!writing) {
            return;
        }
        int count = end - start;
        byte[] current = this.buffer;
        int capacity = current.length;
        int needed = this.length + count;
        if (capacity < needed) {
            // Grows to twice the needed size. With 3 bytes held, capacity 8 and 10 appended,
            // needed is 13 and the new array has 26 bytes.
            current = Arrays.copyOf(current, needed * 2);
            this.buffer = current;
        }
        System.arraycopy(data, start, current, this.length, count);
        this.length += count;
    }

    public final boolean finish(int n) {
        if (!writing) {
            return false;
        }
        // Drops the last n bytes already appended.
        this.length -= n;
        this.writing = false;
        this.ended = true;
        return true;
    }

    public final void reset() {
        this.writing = false;
        this.ended = false;
    }

    public final void setType(int type) {
        boolean wasWriting = this.writing;
        boolean matches = true;
        Assertions.check(!wasWriting);
        if (type != this.targetType) {
            matches = false;
        }
        this.writing = matches;
        if (matches) {
            this.length = 3;
            this.ended = false;
        }
    }
}
