package unnamed;

import android.content.SharedPreferences;

import com.zenrolio.foundation.android.ApplicationBase;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Keeps one state flow per preference key. Each flow is created on first request and updated by
 * its own change listener.
 */
public final class SharedPreferencesCache extends BaseCache implements PreferenceProvider {

    public static final SharedPreferences preferences;

    public final LinkedHashMap values = new LinkedHashMap();

    public final LinkedHashMap listeners = new LinkedHashMap();

    public static final SharedPreferencesCache.Companion Companion = new SharedPreferencesCache.Companion((DefaultConstructorMarker) null);

    public final StateFlowHolder getIntFlow(int defaultValue, String key) {
        // Throws NullPointerException on a null key.
        key.getClass();
        Integer boxedDefault = defaultValue;
        Object value = this.values.get(key);
        // The first request reads the stored value, creates the flow and registers a listener.
        // Later calls return the same flow and ignore the new default.
        if (value == null) {
            MutableStateFlowHolder stateFlow = StateFlows.create(readInt(defaultValue, key));
            value = stateFlow;
            SharedPreferencesCache2 listener = new SharedPreferencesCache2(key, stateFlow, this, boxedDefault);
            // SharedPreferences holds change listeners weakly. Keeping them in this map stops them
            // from being collected.
            this.listeners.put(key, listener);
            preferences.registerOnSharedPreferenceChangeListener(listener);
            this.values.put(key, value);
        }

        return (StateFlowHolder) value;
    }

    public final StateFlowHolder getBooleanFlow(String key, boolean defaultValue) {
        key.getClass();
        Boolean boxedDefault = defaultValue;
        Object value = this.values.get(key);
        if (value == null) {
            MutableStateFlowHolder stateFlow = StateFlows.create(readBoolean(key, defaultValue));
            value = stateFlow;
            SharedPreferencesCache1 listener = new SharedPreferencesCache1(key, stateFlow, this, boxedDefault);
            this.listeners.put(key, listener);
            preferences.registerOnSharedPreferenceChangeListener(listener);
            this.values.put(key, value);
        }

        return (StateFlowHolder) value;
    }

    /**
     * Unlike the int and boolean getters, this one has no key null check, and defaultValue may be
     * null.
     */
    public final StateFlowHolder getStringFlow(String key, String defaultValue) {
        Object value = this.values.get(key);
        if (value == null) {
            MutableStateFlowHolder stateFlow = StateFlows.create((defaultValue != null ? readString(key, defaultValue) : readString(key, (String) null)));
            value = stateFlow;
            SharedPreferencesCache3 listener = new SharedPreferencesCache3(key, stateFlow, this, defaultValue);
            this.listeners.put(key, listener);
            preferences.registerOnSharedPreferenceChangeListener(listener);
            this.values.put(key, value);
        }

        return (StateFlowHolder) value;
    }

    static {
        SharedPreferences prefs = PreferencesProvider.get(ApplicationBase.getInstance());
        preferences = prefs;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {

        }
    }
}
