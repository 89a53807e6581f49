/*
 * ItemArrayProvider backed by a fixed ArrayItem array.
 */
package unnamed;

public final class ObjectArrayHolder implements ItemArrayProvider {
    public final ArrayItem[] items;

    public ObjectArrayHolder(ArrayItem[] items) {
        this.items = items;
    }

    /**
     * Returns the stored array itself, so writes to it show up in this holder.
     */
    public final ArrayItem[] getItems() {
        return this.items;
    }
}
