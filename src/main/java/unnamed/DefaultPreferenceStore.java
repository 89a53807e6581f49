/*
 * Reads and writes key-value preferences in one private SharedPreferences file named from the
 * package name; the no-argument constructor opens it with the application instance. Each write
 * opens an editor and applies it at once, so later reads through the same preferences object see
 * the new value. Doubles are kept as the long holding their raw bits. A null Double or Float
 * removes the key rather than storing anything.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenrolio.foundation.android.ApplicationBase;

/**
 * The application's preference store over its default shared preferences.
 */
public final class DefaultPreferenceStore implements KeyValuePreferences {
    public final SharedPreferences preferences;

    public DefaultPreferenceStore() {
        this(ApplicationBase.getInstance());
    }

    public DefaultPreferenceStore(Context context) {
        // Same name as PreferenceManager's default shared preferences file, so both open the same
        // file.
        this.preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    @Override
    public boolean contains(String key) {
        return preferences.contains(key);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    @Override
    public Double getDouble(String key, Double defValue) {
        // The check keeps a missing key from reading as 0.0, since a stored long has no null form;
        // with it, a missing key returns defValue, which may be null.
        if (!preferences.contains(key)) {
            return defValue;
        }
        // Reverses putDouble: 1.5 is stored as the long 4609434218613702656 and read back here as
        // 1.5.
        return Double.longBitsToDouble(preferences.getLong(key, 0L));
    }

    @Override
    public Float getFloat(String key, Float defValue) {
        // Same check as getDouble, so a missing key yields defValue, possibly null, instead of 0f.
        if (!preferences.contains(key)) {
            return defValue;
        }
        return preferences.getFloat(key, 0f);
    }

    /**
     * Unlike the other getters, the int and long forms take the default before the key.
     */
    @Override
    public int getInt(int defValue, String key) {
        return preferences.getInt(key, defValue);
    }

    @Override
    public long getLong(long defValue, String key) {
        return preferences.getLong(key, defValue);
    }

    @Override
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    @Override
    public String getStringOrDefault(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public void putDouble(String key, Double value) {
        // A null value clears the key, so a following getDouble returns its default.
        if (value == null) {
            remove(key);
        } else {
            preferences.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
        }
    }

    @Override
    public void putFloat(String key, Float value) {
        if (value == null) {
            remove(key);
        } else {
            preferences.edit().putFloat(key, value).apply();
        }
    }

    @Override
    public void putInt(int value, String key) {
        preferences.edit().putInt(key, value).apply();
    }

    @Override
    public void putLong(long value, String key) {
        preferences.edit().putLong(key, value).apply();
    }

    @Override
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    @Override
    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
