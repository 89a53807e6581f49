/*
 * Keeps a Boolean state flow in step with one preference key by reading the key's current value
 * from the store every time that key changes.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow

class PreferenceChangeListener(
    private val key: String,
    private val sink: MutableStateFlow<Boolean>,
    private val store: SharedPreferencesCache,
    private val defaultValue: Any?,
) : SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * The sharedPreferences argument is not read; the value comes from store instead. changedKey
     * can be null, and null never equals the non-null key, so no update happens then.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, changedKey: String?) {
        if (key == changedKey) {
            // The runtime type of defaultValue decides which typed getter reads the key, and
            // defaultValue is also passed in as that getter's fallback. A defaultValue of any type
            // not listed here throws IllegalStateException.
            sink.value = when (defaultValue) {
                is Boolean ->
                    store.getBoolean(key, defaultValue)
                is Int ->
                    store.getInt(defaultValue, key) as Boolean
                is Long ->
                    store.getLong(defaultValue, key) as Boolean
                is String ->
                    store.getString(key, defaultValue) as Boolean
                is Float ->
                    store.getFloat(key, defaultValue) as Boolean
                is Double ->
                    store.getDouble(key, defaultValue) as Boolean
                null ->
                    store.getString(key, null) as Boolean
                is Set<*> ->
                    PreferenceStore.preferences().getStringSet(key, defaultValue as Set<String>) as Boolean
                else ->
                    throw IllegalStateException("type not handled ${Boolean::class.java.name}")
            }
        }
    }
}
