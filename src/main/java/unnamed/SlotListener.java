/*
 * Receives slot changes: update passes an index with its new value, and clear signals a reset and
 * takes no arguments.
 */
package unnamed;

public interface SlotListener {
    void update(int index, Object value);

    void clear();
}
