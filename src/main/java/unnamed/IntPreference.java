/*
 * A property delegate that keeps an int in SharedPreferences. The key is computed from the
 * property by keyProvider on first use and then cached. Reads fall back to value when nothing is
 * stored, and writes go through apply.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class IntPreference implements PropertyDelegate {
    public static final String[] EMPTY_ARRAY = new String[0];
    public String key;
    public Object keyProvider;
    public Object preferences;
    /**
     * The default returned by getValue when the key is absent; setValue never changes it.
     */
    public int value;

    public IntPreference(Function1 keyProvider, SharedPreferences preferences, int value) {
        this.keyProvider = keyProvider;
        this.preferences = preferences;
        this.value = value;
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        String str = this.key;
        if (str == null) {
            str = (String) ((Function1) this.keyProvider).invoke(property);
            this.key = str;
        }
        return ((SharedPreferences) this.preferences).getInt(str, this.value);
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Object newValue) {
        // Any Number is accepted and converted with intValue, so for example 3.7 is stored as 3.
        int intValue = ((Number) newValue).intValue();
        if (this.key == null) {
            this.key = (String) ((Function1) this.keyProvider).invoke(property);
        }
        SharedPreferences.Editor edit = ((SharedPreferences) this.preferences).edit();
        edit.putInt(this.key, intValue);
        edit.apply();
    }

    /**
     * Leaves every field unset; keyProvider and preferences must be assigned before either
     * accessor is used.
     */
    public IntPreference() {
    }
}
