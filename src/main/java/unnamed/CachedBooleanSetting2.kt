/*
 * Reads one stored setting by key through the base class's store(), picking the getter from the
 * runtime type of the default value, and returns it as the computed value; the key and callback
 * also go to CachedSetting.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

class CachedBooleanSetting2(private val key: String, callback: (Any?) -> Any?, private val defaultValue: Any) : CachedSetting(key, callback) {
    /**
     * A default that is not a String, Boolean, Int, Long, Double or Float reaches
     * Intrinsics.throwIllegalState, which throws an IllegalStateException.
     */
    override fun compute(): Any? {
        // Whatever the stored type, the result is read as this setting's Boolean value
        return when (defaultValue) {
            is String -> store().getString(key, defaultValue) as Boolean
            is Boolean -> store().getBoolean(key, defaultValue)
            is Int -> store().getInt(defaultValue, key) as Boolean
            is Long -> store().getLong(defaultValue, key) as Boolean
            is Double -> store().getDouble(key, defaultValue) as Boolean
            is Float -> store().getFloat(key, defaultValue) as Boolean
            else -> Intrinsics.throwIllegalState("Only primitive types can be stored by CachedApplicationSetting")
        }
    }
}
