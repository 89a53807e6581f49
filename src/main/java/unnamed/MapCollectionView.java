/*
 * Live Set view over a MapStore: mode 0 acts as the entry set and any other mode as the key set.
 * Lookups use findNode(key, false) and treat a null key or a ClassCastException as absent.
 * Removals go through removeNode on the backing store, so a change made through the view shows in
 * the map. clear and size behave the same in every mode.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapCollectionView extends AbstractSet {
    public final int mode;
    public final MapStore map;

    public MapCollectionView(MapStore map, int mode) {
        super();
        this.mode = mode;
        this.map = map;
    }

    public final void clear() {
        int mode = this.mode;
        MapStore map = this.map;
        switch (mode) {
            case 0:
                map.clear();
                return;
            default:
                map.clear();
                return;
        }
    }

    public final boolean contains(Object obj) {
        int mode = this.mode;
        MapStore map = this.map;
        switch (mode) {
            case 0:
                // In entry mode only a Map.Entry can match: its key must be present and its value
                // equal, with == checked first so two null values count as equal.
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                MapNode node = null;
                // A null key is not looked up and counts as absent.
                if (key != null) {
                    try {
                        node = map.findNode(key, false);
                    } catch (ClassCastException e) {
                        node = null;
                    }
                }
                if (node == null) {
                    return false;
                }
                Object nodeValue = node.value;
                Object entryValue = entry.getValue();
                return nodeValue == entryValue || nodeValue != null && nodeValue.equals(entryValue);
            default:
                // In key mode, membership is the store's containsKey.
                return map.containsKey(obj);
        }
    }

    public final Iterator iterator() {
        int mode = this.mode;
        MapStore map = this.map;
        switch (mode) {
            case 0:
                // The mode passed to EntryIterator follows the view: 0 for entries and 1 for any
                // other view mode.
                return new EntryIterator(map, 0);
            default:
                return new EntryIterator(map, 1);
        }
    }

    public final boolean remove(Object obj) {
        int mode = this.mode;
        MapNode node = null;
        MapStore map = this.map;
        switch (mode) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                if (key != null) {
                    try {
                        node = map.findNode(key, false);
                    } catch (ClassCastException e) {
                        node = null;
                    }
                }
                if (node == null) {
                    return false;
                }
                Object nodeValue = node.value;
                Object entryValue = entry.getValue();
                // A matching key with a different value, such as key k mapped to 1 while the entry
                // holds 2, leaves the map untouched and returns false.
                if (!(nodeValue == entryValue || nodeValue != null && nodeValue.equals(entryValue))) {
                    return false;
                }
                map.removeNode(node, true);
                return true;
            default:
                // In key mode, a null argument or a ClassCastException leaves node null, so
                // nothing is removed and false is returned.
                if (obj != null) {
                    try {
                        node = map.findNode(obj, false);
                    } catch (ClassCastException e) {
                    }
                }
                if (node != null) {
                    map.removeNode(node, true);
                }
                return node != null;
        }
    }

    public final int size() {
        int mode = this.mode;
        MapStore map = this.map;
        switch (mode) {
            case 0:
                // Both modes return the store's size field, since the map holds exactly one key
                // per entry.
                return map.size;
            default:
                return map.size;
        }
    }
}
