package unnamed

import com.zenrolio.foundation.android.ApplicationBase
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A value kept in the application's preference store under [key]. Each read asks the store; a write
 * stores the value and then tells [onChanged].
 */
abstract class CachedSetting<T>(private val key: String, private val onChanged: ((T) -> Unit)?) : ReadWriteProperty<Any?, T> {

    abstract fun read(): T

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = read()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        when (value) {
            is String -> settings.putString(key, value)
            is Boolean -> settings.putBoolean(key, value)
            is Int -> settings.putInt(value, key)
            is Long -> settings.putLong(value, key)
            is Double -> settings.putDouble(key, value)
            is Float -> settings.putFloat(key, value)
            else -> error("Only primitive types can be stored by CachedApplicationSetting")
        }
        onChanged?.invoke(value)
    }

    companion object {
        @JvmStatic
        val settings: KeyValuePreferences
            get() = ApplicationBase.getSharedComponent()
    }
}
