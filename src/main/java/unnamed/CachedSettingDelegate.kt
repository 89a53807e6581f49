/*
 * Reads one keyed setting; the key and optional invalidator go to CachedSetting, and get() picks
 * its getter on the runtime type of the non-null default value.
 */
package unnamed

/**
 * Cached Boolean application setting; the type of the default value selects the getter used for the key.
 */

class CachedSettingDelegate internal constructor(
    private val key: String,
    invalidator: ((CachedSetting) -> Unit)?,
    private val defaultValue: Any
) : CachedSetting(key, invalidator) {
    /**
     * Types are checked in order String, Boolean, Int, Long, Double, Float, so a default of true
     * reaches getBoolean(key, true); any other type throws IllegalStateException.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun get(): Boolean = when (defaultValue) {
        is String -> instance.getString(key, defaultValue) as Boolean
        is Boolean -> instance.getBoolean(key, defaultValue) as Boolean
        is Int -> instance.getInt(key, defaultValue) as Boolean
        is Long -> instance.getLong(key, defaultValue) as Boolean
        is Double -> instance.getDouble(key, defaultValue) as Boolean
        is Float -> instance.getFloat(key, defaultValue) as Boolean
        else -> throw IllegalStateException("Only primitive types can be stored by CachedApplicationSetting")
    }
}
