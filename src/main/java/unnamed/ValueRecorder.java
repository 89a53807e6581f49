/*
 * Appends values to its own IntBuffer only when add is true; a false call leaves the buffer
 * unchanged.
 */
package unnamed;

public final class ValueRecorder {
    public final IntBuffer buffer = new IntBuffer();

    public final void record(int value, boolean add) {
        IntBuffer buffer = this.buffer;
        if (add) {
            buffer.add(value);
        } else {
            buffer.getClass();
        }
    }
}
