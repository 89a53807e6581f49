package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public class KeyedStore {
    public final HashMap entries = new HashMap();
    public final ArrayList pendingKeys = new ArrayList();

    /**
     * Storing a key also drops it from pendingKeys. A null value throws NullPointerException.
     */
    public final void put(Object obj, String str) {
        obj.getClass();
        this.entries.put(str, obj);
        this.pendingKeys.remove(str);
    }
}
