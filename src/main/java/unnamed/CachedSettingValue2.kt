/*
 * Reads a cached setting by the runtime type of its default value. The default's type picks which
 * typed getter of the shared CachedSetting instance is called, and the result is cast to the
 * caller's T.
 */
package unnamed

public class CachedSettingValue2(
    public val key: String,
    callback: ((Any?) -> Any?)?,
    public val defaultValue: Any
) : CachedSetting(key, callback) {
    @Suppress("UNCHECKED_CAST")
    protected override fun <T> getValue(): T {
        // Any other default type, such as a List, makes every read throw IllegalStateException.
        // The Int and Long getters take the default first and the key second, unlike the other
        // four.
        when (defaultValue) {
            is String -> return CachedSetting.getInstance().getString(key, defaultValue) as T
            is Boolean -> return CachedSetting.getInstance().getBoolean(key, defaultValue) as T
            is Int -> return CachedSetting.getInstance().getInt(defaultValue, key) as T
            is Long -> return CachedSetting.getInstance().getLong(defaultValue, key) as T
            is Double -> return CachedSetting.getInstance().getDouble(key, defaultValue) as T
            is Float -> return CachedSetting.getInstance().getFloat(key, defaultValue) as T
            else -> throw IllegalStateException(
                "Only primitive types can be stored by CachedApplicationSetting"
            )
        }
    }
}
