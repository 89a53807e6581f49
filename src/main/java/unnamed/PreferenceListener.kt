/*
 * Pushes one preference key's value into a MutableStateFlow each time that key changes. The value
 * is read back through SharedPreferencesCache, using the getter chosen by the runtime type of
 * defaultValue, or through PreferenceStore for sets; the SharedPreferences passed to the callback
 * is not read.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow

public class PreferenceListener(
    val key: String,
    val callback: MutableStateFlow<Int?>,
    val converter: SharedPreferencesCache,
    val defaultValue: Any?
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(prefs: SharedPreferences, key: String?) {
        // Changes to other keys are ignored, and so is a null key, because this.key is never null.
        if (key == this.key) {
            val value: Int? =
                when (defaultValue) {
                    is String -> converter.getString(this.key, defaultValue) as? Int
                    is Int -> converter.getInt(defaultValue, this.key)
                    is Boolean -> converter.getBoolean(this.key, defaultValue) as? Int
                    is Float -> converter.getFloat(this.key, defaultValue) as? Int
                    is Long -> converter.getLong(defaultValue, this.key) as? Int
                    is Double -> converter.getDouble(this.key, defaultValue) as? Int
                    is Set<*> -> {
                        @Suppress("UNCHECKED_CAST")
                        PreferenceStore.preferences()
                            .getStringSet(this.key, defaultValue as Set<String>) as Int
                    }
                    // A null default is read as a string with null as the fallback.
                    null -> converter.getString(this.key, null) as? Int
                    else -> throw IllegalStateException("type not handled ${Int::class.javaObjectType.name}")
                }
            // A StateFlow notifies its collectors only when the new value differs from the current
            // one.
            callback.value = value
        }
    }
}
