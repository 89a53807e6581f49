package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The map is public and mutable; cachedMap stays null until the first snapshot is requested.
 */
public final class MapCache {

    public final HashMap map;
    public Map cachedMap;

    public MapCache() {
        this.map = new HashMap<>();
    }

    // The snapshot is built once; later changes to map are not reflected in it.
    public final synchronized Map getUnmodifiableMap() {
        Map cachedMap = this.cachedMap;
        if (cachedMap == null) {
            // The copy is taken under this object's lock; writes to map made without that lock are
            // not ordered against it.
            cachedMap = Collections.unmodifiableMap(new HashMap(this.map));
            this.cachedMap = cachedMap;
        }
        return cachedMap;
    }
}
