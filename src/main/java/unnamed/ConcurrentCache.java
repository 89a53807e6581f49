/*
 * Holds one ConcurrentHashMap created with initial capacity 16, plus an empty nested Marker type.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentCache {
    public final ConcurrentHashMap entries = new ConcurrentHashMap(16);

    public static final class Marker {
    }
}
