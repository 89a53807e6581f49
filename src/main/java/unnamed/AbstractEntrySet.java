/*
 * An entry-set base whose contains and remove return false for anything that is not a Map.Entry
 * and pass real entries on to containsEntry and removeEntry.
 */
package unnamed;

import java.util.Map;

public abstract class AbstractEntrySet<K, V> extends EntrySetBase<K, V> {
    public AbstractEntrySet() {
        super(0);
    }

    public abstract boolean containsEntry(Map.Entry entry);

    public boolean removeEntry(Map.Entry entry) {
        // The default removal delegates to the superclass remove.
        return super.remove(entry);
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        return containsEntry((Map.Entry) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        return removeEntry((Map.Entry) obj);
    }
}
