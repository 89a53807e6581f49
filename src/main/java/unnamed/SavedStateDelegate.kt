package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A property kept in a SavedStateHandle under [key], so it survives the process's death. */
class SavedStateDelegate<T>(
    private val savedState: SavedStateHandle,
    private val key: String,
) : ReadWriteProperty<Any?, T?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = savedState[key]

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        savedState[key] = value
    }
}
