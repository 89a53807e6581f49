/*
 * Reads a cached boolean setting by key. The runtime type of the stored default value picks which
 * typed getter of the shared CachedSetting instance is called.
 */
package unnamed

class CachedApplicationSetting2(val key: String, callback: ChangeCallback?, val value: Any) : CachedSetting<Boolean>(key, callback) {
	override fun getValue(): Boolean {
		return when (value) {
			is String -> CachedSetting.instance.getString(key, value) as Boolean
			is Boolean -> CachedSetting.instance.getBoolean(key, value)
			is Int -> CachedSetting.instance.getInt(value, key) as Boolean
			is Long -> CachedSetting.instance.getLong(value, key) as Boolean
			is Double -> CachedSetting.instance.getDouble(key, value) as Boolean
			is Float -> CachedSetting.instance.getFloat(key, value) as Boolean
			else -> throw IllegalStateException("Only primitive types can be stored by CachedApplicationSetting")
		}
	}
}
