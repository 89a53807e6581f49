/*
 * Copies SharedPreferences entries into a new insertion-ordered map, optionally limited to a given
 * key set. readFiltered first keeps the entries whose key is in keys, or every entry when keys is
 * null. It then rebuilds the map, replacing each Set value with the result of Kotlin's toSet and
 * passing other values through unchanged.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class PreferencesSnapshot {
    public final Set keys;
    public final SharedPreferences preferences;

    public PreferencesSnapshot(SharedPreferences sharedPreferences, Set<String> set) {
        this.preferences = sharedPreferences;
        this.keys = set;
    }

    public final LinkedHashMap readFiltered() {
        Set set;
        Map<String, ?> all = this.preferences.getAll();
        // LinkedHashMap keeps the order in which getAll's entries are iterated.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : all.entrySet()) {
            set = this.keys;
            // A null key set disables filtering; an empty set keeps no entries, so the result is
            // an empty map.
            if (set != null ? set.contains((String) entry.getKey()) : true) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        // mapCapacity sizes the second map for the filtered count so that filling it does not
        // trigger a rehash.
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(linkedHashMap.size()));
        for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            Object key = entry2.getKey();
            Object value = entry2.getValue();
            // Only Set values, such as string-set preferences, go through toSet.
            if (value instanceof Set) {
                value = kotlin.collections.CollectionsKt.toSet((Iterable) value);
            }
            linkedHashMap2.put(key, value);
        }
        return linkedHashMap2;
    }
}
