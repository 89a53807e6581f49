/*
 * Every instance method prepends prefix to the key and forwards to the wrapped store, returning
 * its result unchanged, so several prefixes can share one backing store without their keys
 * colliding. preferences ignores the prefix and the wrapped store, returning the shared cache's
 * static field.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * A preference store whose keys all carry a prefix, over another store. With an empty prefix it
 * reads and writes the other store's keys as they are.
 */
public class PreferenceStore implements KeyValuePreferences {
    public final KeyValuePreferences store;
    public final String prefix;

    public PreferenceStore(KeyValuePreferences store, String prefix) {
        this.store = store;
        this.prefix = prefix;
    }

    /**
     * The application's default shared preferences, which the change listeners observe.
     */
    public static SharedPreferences preferences() {
        return SharedPreferencesCache.preferences;
    }

    @Override
    public boolean contains(String key) {
        // Only the prefixed key is checked, so an entry stored under the bare key is not seen
        // here.
        return store.contains(prefix + key);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return store.getBoolean(prefix + key, defValue);
    }

    @Override
    public Double getDouble(String key, Double defValue) {
        return store.getDouble(prefix + key, defValue);
    }

    @Override
    public Float getFloat(String key, Float defValue) {
        return store.getFloat(prefix + key, defValue);
    }

    @Override
    public int getInt(int defValue, String key) {
        // getInt and getLong take the default before the key, matching the wrapped interface's
        // order, unlike the other getters.
        return store.getInt(defValue, prefix + key);
    }

    @Override
    public long getLong(long defValue, String key) {
        return store.getLong(defValue, prefix + key);
    }

    @Override
    public String getString(String key) {
        return store.getString(prefix + key);
    }

    /**
     * Not an override: this overload routes to getStringOrDefault, so getString(key) and
     * getString(key, def) reach different store methods.
     */
    public String getString(String key, String defValue) {
        return store.getStringOrDefault(prefix + key, defValue);
    }

    @Override
    public String getStringOrDefault(String key, String defValue) {
        return store.getStringOrDefault(prefix + key, defValue);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        store.putBoolean(prefix + key, value);
    }

    @Override
    public void putDouble(String key, Double value) {
        store.putDouble(prefix + key, value);
    }

    @Override
    public void putFloat(String key, Float value) {
        store.putFloat(prefix + key, value);
    }

    @Override
    public void putInt(int value, String key) {
        store.putInt(value, prefix + key);
    }

    @Override
    public void putLong(long value, String key) {
        store.putLong(value, prefix + key);
    }

    @Override
    public void putString(String key, String value) {
        store.putString(prefix + key, value);
    }

    @Override
    public void remove(String key) {
        // Removes only the prefixed key; for example, prefix "w1_" and key "theme" removes
        // "w1_theme".
        store.remove(prefix + key);
    }
}
