/*
 * Maps string keys to values, and put also drops one copy of the key from pendingKeys.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public class KeyedStore {
    public final HashMap entries = new HashMap();
    public final ArrayList pendingKeys = new ArrayList();

    public final void put(Object value, String key) {
        // A null value throws here before either collection changes.
        value.getClass();
        this.entries.put(key, value);
        this.pendingKeys.remove(key);
    }
}
