/*
 * Declares a typed key-value preference store with contains, get, put and remove. The int and long
 * accessors take the value or default before the key, in reverse of the other accessors.
 */
package unnamed;

public interface KeyValuePreferences {
    boolean contains(String key);

    boolean getBoolean(String key, boolean defValue);

    Double getDouble(String key, Double defValue);

    Float getFloat(String key, Float defValue);

    int getInt(int defValue, String key);

    long getLong(long defValue, String key);

    String getString(String key);

    String getStringOrDefault(String key, String defValue);

    void putBoolean(String key, boolean value);

    void putDouble(String key, Double value);

    void putFloat(String key, Float value);

    void putInt(int value, String key);

    void putLong(long value, String key);

    void putString(String key, String value);

    void remove(String key);
}
