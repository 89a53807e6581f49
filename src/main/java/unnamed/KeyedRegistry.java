/*
 * IterableMap that also indexes entries by key in a HashMap, so getEntry is a hash lookup;
 * removeEntry updates both structures.
 */
package unnamed;

import java.util.HashMap;

public class KeyedRegistry extends IterableMap {
    public final HashMap entries = new HashMap();

    @Override
    public final MapEntry getEntry(Object obj) {
        return (MapEntry) this.entries.get(obj);
    }

    @Override
    public final Object removeEntry(Object obj) {
        Object removed = super.removeEntry(obj);
        this.entries.remove(obj);
        return removed;
    }
}
