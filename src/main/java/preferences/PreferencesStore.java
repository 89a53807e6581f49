package preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named shared-preferences file; as in the app's other stores, the int and long methods take
 * the value before the key.
 */
public final class PreferencesStore {
    public final SharedPreferences preferences;

    public PreferencesStore(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public int getInt(int defValue, String key) {
        return preferences.getInt(key, defValue);
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void setInt(int value, String key) {
        preferences.edit().putInt(key, value).apply();
    }

    public void setLong(long value, String key) {
        preferences.edit().putLong(key, value).apply();
    }
}
