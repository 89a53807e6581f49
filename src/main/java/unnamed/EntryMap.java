/*
 * Map wrapper whose copy constructor rebuilds entries from the source's Mapping values, keyed by
 * each mapping's own key, with later duplicates overwriting earlier ones.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;

public class EntryMap {
    public final HashMap entries = new HashMap();

    public EntryMap(EntryMap entryMap) {
        entryMap.getClass();
        this.entries.clear();
        for (Mapping mapping : (Collection<Mapping>) entryMap.entries.values()) {
            this.entries.put(mapping.key(), mapping.value());
        }
    }

    public EntryMap() {
    }

    public EntryMap(xa0 marker) {
    }
}
