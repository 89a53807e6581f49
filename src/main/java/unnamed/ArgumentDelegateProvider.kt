package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment property kept in its arguments, under [key] or else the property's name, so it
 * survives the fragment's recreation.
 */
class ArgumentDelegateProvider<T>(private val key: String?) : ReadWriteProperty<Fragment, T> {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val name = key ?: property.name
        val arguments = thisRef.requireArguments()
        check(arguments.containsKey(name)) { "Fragment arguments do not contain a value with the key: $name." }
        return arguments.get(name) as T
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        arguments.putAll(bundleOf((key ?: property.name) to value))
    }
}
