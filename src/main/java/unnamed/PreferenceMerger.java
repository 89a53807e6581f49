/*
 * Merges stored preferences with a set of updates as a three-argument suspend lambda. invoke
 * builds a fresh instance holding the snapshot and the updates, then runs invokeSuspend. Updated
 * values win. Existing values are kept only for names the updates do not touch, and only if they
 * are Boolean, Float, Integer, Long, String or Set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class PreferenceMerger extends SuspendLambda implements Function3 {
    public PreferencesSnapshot existingPreferences;

    public PreferenceUpdates incomingPreferences;

    public PreferenceMerger(int i, Continuation2 continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        // Each call creates a new instance, so two merges never share the two input fields.
        PreferenceMerger preferenceMerger = new PreferenceMerger(3, (Continuation2) o3);
        preferenceMerger.existingPreferences = (PreferencesSnapshot) o;
        preferenceMerger.incomingPreferences = (PreferenceUpdates) o2;
        return preferenceMerger.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MiscUtils.throwIfError(obj);
        PreferencesSnapshot preferencesSnapshot = this.existingPreferences;
        PreferenceUpdates preferenceUpdates = this.incomingPreferences;
        Iterable keys = (Iterable) preferenceUpdates.asMap().keySet();
        ArrayList arrayList = new ArrayList(CollectionSizeHelper.toListOrEmpty(keys, 10));
        for (PreferenceUpdates.Key key : (Iterable<PreferenceUpdates.Key>) keys) {
            arrayList.add(key.name);
        }
        // Existing entries whose names appear among the update keys are dropped so the update
        // value wins; for example, stored {a:1, b:2} with update {b:3} keeps only a here, and the
        // merge gives {b:3, a:1} in that order.
        LinkedHashMap linkedHashMapReadFiltered = preferencesSnapshot.readFiltered();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMapReadFiltered.entrySet()) {
            if (!arrayList.contains((String) entry.getKey())) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        Map updatesMap = preferenceUpdates.asMap();
        PreferenceMap preferenceMap = new PreferenceMap(new LinkedHashMap(updatesMap), false);
        for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            String str = (String) entry2.getKey();
            Object value = entry2.getValue();
            // Values of any other type are left out of the merged result.
            if (value instanceof Boolean) {
                preferenceMap.put(new PreferenceUpdates.Key(str), value);
            } else if (value instanceof Float) {
                preferenceMap.put(new PreferenceUpdates.Key(str), value);
            } else if (value instanceof Integer) {
                preferenceMap.put(new PreferenceUpdates.Key(str), value);
            } else if (value instanceof Long) {
                preferenceMap.put(new PreferenceUpdates.Key(str), value);
            } else if (value instanceof String) {
                preferenceMap.put(new PreferenceUpdates.Key(str), value);
            } else if (value instanceof Set) {
                preferenceMap.put(new PreferenceUpdates.Key(str), (Set) value);
            }
        }
        Map mergedMap = preferenceMap.asMap();
        // Returns a new PreferenceMap over a copy of the merged entries, built with true where the
        // working map used false.
        return new PreferenceMap(new LinkedHashMap(mergedMap), true);
    }
}
