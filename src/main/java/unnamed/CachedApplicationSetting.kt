/*
 * Reads one keyed setting from the settings store shared through CachedSetting; the key and change
 * callback go to CachedSetting, and only the read step is supplied here.
 */
package unnamed

/**
 * Boolean setting read from the application settings store, falling back to [defaultValue].
 */
class CachedApplicationSetting(
    private val key: String,
    onChanged: ((Boolean) -> Unit)?,
    private val defaultValue: Any
) : CachedSetting<Boolean>(key, onChanged) {

    /**
     * The runtime type of defaultValue picks the store getter and is also the fallback value; any
     * other type throws IllegalStateException through error().
     */
    override fun read(): Boolean = when (defaultValue) {
        is String -> CachedSetting.settings.getStringOrDefault(key, defaultValue)

        is Boolean -> CachedSetting.settings.getBoolean(key, defaultValue)

        is Int -> CachedSetting.settings.getInt(defaultValue, key)

        is Long -> CachedSetting.settings.getLong(defaultValue, key)

        is Double -> CachedSetting.settings.getDouble(key, defaultValue)

        is Float -> CachedSetting.settings.getFloat(key, defaultValue)

        else -> error("Only primitive types can be stored by CachedApplicationSetting")
    } as Boolean
}
