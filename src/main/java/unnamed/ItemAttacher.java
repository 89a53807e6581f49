/*
 * Singleton dispatcher that adds a non-null child node value to the host registry's item list.
 */
package unnamed;

public final class ItemAttacher extends AndroidUtils {
    public static final ItemAttacher INSTANCE = new ItemAttacher();
    @Override
    public final void dispatchValue(ItemHost t, Object v) {
        if ((ItemNode.Child)v != null) t.registry.items.add((ItemNode.Child)v);
    }
}
