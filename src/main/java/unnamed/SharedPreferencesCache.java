/*
 * Exposes default shared preferences as state flows, one per key. The first request for a key
 * creates a flow seeded with the stored value and registers a change listener with the
 * preferences. It then caches both the flow and the listener. Later requests for that key return
 * the cached flow regardless of type or default.
 */
package unnamed;

import android.content.SharedPreferences;

import com.zenrolio.foundation.android.ApplicationBase;

import androidx.preference.PreferenceManager;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SharedPreferencesCache extends PreferenceStore {

    /**
     * Loaded in the static block from the application instance, so this class must not be
     * initialized before ApplicationBase.getInstance() returns a usable context.
     */
    public static final SharedPreferences preferences;

    /**
     * Flows keyed only by preference key, so an int and a boolean request for the same key share
     * whichever flow was created first.
     */
    public final LinkedHashMap values = new LinkedHashMap();

    /**
     * Holds a strong reference to each registered listener, since SharedPreferences keeps only
     * weak references to its listeners and would otherwise let them be collected.
     */
    public final LinkedHashMap listeners = new LinkedHashMap();

    public static final SharedPreferencesCache.Companion Companion = new SharedPreferencesCache.Companion(null);

    public SharedPreferencesCache() {
        super(new DefaultPreferenceStore(), "");
    }

    public final StateFlow getIntFlow(int defaultValue, String key) {
        // Fails with a NullPointerException on a null key.
        key.getClass();
        Integer boxedDefault = defaultValue;
        Object value = this.values.get(key);
        if (value == null) {
            MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(getInt(defaultValue, key));
            value = stateFlow;
            PreferenceListener listener = new PreferenceListener(key, stateFlow, this, boxedDefault);
            this.listeners.put(key, listener);
            preferences.registerOnSharedPreferenceChangeListener(listener);
            // The default passed in matters only on this first call, where it seeds the flow and
            // is captured by the listener.
            this.values.put(key, value);
        }

        return (StateFlow) value;
    }

    public final StateFlow getBooleanFlow(String key, boolean defaultValue) {
        key.getClass();
        Boolean boxedDefault = defaultValue;
        Object value = this.values.get(key);
        if (value == null) {
            MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(getBoolean(key, defaultValue));
            value = stateFlow;
            PreferenceChangeListener listener = new PreferenceChangeListener(key, stateFlow, this, boxedDefault);
            this.listeners.put(key, listener);
            preferences.registerOnSharedPreferenceChangeListener(listener);
            this.values.put(key, value);
        }

        return (StateFlow) value;
    }

    public final StateFlow getStringFlow(String key, String defaultValue) {
        Object value = this.values.get(key);
        if (value == null) {
            MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow((defaultValue != null ? getString(key, defaultValue) : getString(key, (String) null)));
            value = stateFlow;
            PreferenceSyncListener listener = new PreferenceSyncListener(key, stateFlow, this, defaultValue);
            this.listeners.put(key, listener);
            preferences.registerOnSharedPreferenceChangeListener(listener);
            this.values.put(key, value);
        }

        return (StateFlow) value;
    }

    static {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ApplicationBase.getInstance());
        preferences = prefs;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {

        }
    }
}
