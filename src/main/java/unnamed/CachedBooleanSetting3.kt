/*
 * Reads one stored setting by checking the runtime type of the default value and calling the store
 * getter for that type, with the default passed in as the fallback. The value read is returned as
 * a Boolean.
 */
package unnamed

public class CachedBooleanSetting3(
    key: String,
    property2: (Any?) -> Any?,
    private val defaultValue: Any?,
) : CachedSetting(key, property2) {

    private val settingKey: String = key

    override fun readValue(): Boolean {
        val fallback = this.defaultValue
        val key = this.settingKey
        val storedValue: Boolean = if (fallback is String) {
            CachedSetting.settingsStore().getString(key, fallback) as Boolean
        } else if (fallback is Boolean) {
            CachedSetting.settingsStore().getBoolean(key, fallback)
        } else if (fallback is Int) {
            CachedSetting.settingsStore().getInt(fallback, key) as Boolean
        } else if (fallback is Long) {
            CachedSetting.settingsStore().getLong(fallback, key) as Boolean
        } else if (fallback is Double) {
            CachedSetting.settingsStore().getDouble(key, fallback) as Boolean
        } else if (fallback is Float) {
            CachedSetting.settingsStore().getFloat(key, fallback) as Boolean
        } else {
            // A null default, or any type other than String, Boolean, Int, Long, Double or Float,
            // ends here. error throws IllegalStateException with this message.
            error("Only primitive types can be stored by CachedApplicationSetting")
        }

        return storedValue
    }
}
