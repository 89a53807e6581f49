/*
 * Records an owner's name under a key in the shared Registry.entries map and returns a
 * Subscription for this registration.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import kotlin.reflect.KProperty;

public final class ListenerRegistration {
    public final String label;
    public final String ownerName;

    public ListenerRegistration(String ownerName, String label) {
        ownerName.getClass();
        label.getClass();
        this.ownerName = ownerName;
        this.label = label;
    }

    public final Object subscribe(Object key, KProperty callbackMarker) {
        Key2 key2 = (Key2) key;
        // callbackMarker is only checked for null; its value plays no other part.
        callbackMarker.getClass();
        LinkedHashMap registry = Registry.entries;
        LinkedHashMap entries = Registry.entries;
        Object names = entries.get(key2);
        // The list for a key is created on first use and later calls append to it, so subscribing
        // the same owner twice stores the name twice.
        if (names == null) {
            names = new ArrayList<String>();
            entries.put(key2, names);
        }
        ((Collection) names).add(this.ownerName);
        return new Subscription(this, 1);
    }
}
