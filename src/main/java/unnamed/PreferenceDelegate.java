package unnamed;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * A boolean property kept in shared preferences under the key that keyOf gives the property;
 * false until first set.
 */
public final class PreferenceDelegate {
    public final Function1<KProperty<?>, String> keyOf;
    public final SharedPreferences preferences;

    public PreferenceDelegate(Function1<KProperty<?>, String> keyOf, SharedPreferences preferences) {
        this.keyOf = keyOf;
        this.preferences = preferences;
    }

    /**
     * The default-arguments form; the mask only marks the omitted arguments.
     */
    @SuppressWarnings("unchecked")
    public PreferenceDelegate(Function1 keyOf, SharedPreferences preferences, int mask) {
        this((Function1<KProperty<?>, String>) keyOf, preferences);
    }

    public final Boolean getValue(Object thisRef, KProperty<?> property) {
        return preferences.getBoolean(keyOf.invoke(property), false);
    }

    public final void setValue(Object thisRef, KProperty<?> property, Boolean value) {
        preferences.edit().putBoolean(keyOf.invoke(property), value).apply();
    }
}
