/*
 * Keeps a MutableStateFlow in step with one SharedPreferences key. When that key changes, the
 * listener rereads the stored value through the cache and publishes it to the flow. The type of
 * defaultValue decides which typed getter is used, so it also fixes the type the flow receives.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PreferenceSyncListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final Object defaultValue;

    public final String key;

    public final SharedPreferencesCache preferences;

    public final MutableStateFlow target;

    public PreferenceSyncListener(String key, MutableStateFlow target, SharedPreferencesCache preferences, Object defaultValue) {
        this.key = key;
        this.target = target;
        this.preferences = preferences;
        this.defaultValue = defaultValue;
    }

    @Override 
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String changedKey) {
        String key = this.key;
        // Changes to other keys are ignored, so one listener can sit on a shared preferences file.
        if (Intrinsics.areEqual(key, changedKey)) {
            Object preference = this.defaultValue;
            PreferenceStore preferenceStore = this.preferences;
            Object value;
            if (preference instanceof String) {
                value = preferenceStore.getString(key, (String) preference);
            } else if (preference == null ? true : preference instanceof String) {
                value = preferenceStore.getString(key, null);
            } else if (preference instanceof Boolean) {
                value = Boolean.valueOf(preferenceStore.getBoolean(key, ((Boolean) preference).booleanValue()));
            } else if (preference instanceof Integer) {
                // The Integer and Long getters take the default first and the key second, the
                // reverse of the other getters.
                value = Integer.valueOf(preferenceStore.getInt(((Number) preference).intValue(), key));
            } else if (preference instanceof Long) {
                value = Long.valueOf(preferenceStore.getLong(((Number) preference).longValue(), key));
            } else if (preference instanceof Double) {
                value = preferenceStore.getDouble(key, (Double) preference);
            } else if (preference instanceof Float) {
                value = preferenceStore.getFloat(key, (Float) preference);
            } else {
                // Any default type not listed above throws IllegalStateException from inside the
                // preference callback.
                if (!(preference instanceof Set)) {
                    throw new IllegalStateException("type not handled ".concat(String.class.getName()).toString());
                }
                Set set = (Set) preference;
                preferenceStore.getClass();
                // String sets are read from the static preferences instance, not through the
                // cache's own getter.
                value = PreferenceStore.preferences().getStringSet(key, set);
            }
            // The flow receives the fresh value or the default, e.g. a Boolean default of false
            // gives false while the key is unset.
            this.target.setValue(value);
        }
    }
}
