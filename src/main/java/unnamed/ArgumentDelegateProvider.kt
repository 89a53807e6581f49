package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment property kept in its arguments, under [key] or else the property's name, so it
 * survives the fragment's recreation.
 */
class ArgumentDelegateProvider<T : Parcelable>(private val key: String?) : ReadWriteProperty<Fragment, T> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val name = key ?: property.name
        @Suppress("UNCHECKED_CAST")
        return BundleCompat.getParcelable(thisRef.requireArguments(), name, Parcelable::class.java) as T?
            ?: throw IllegalStateException("Fragment arguments do not contain a value with the key: $name.")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        arguments.putParcelable(key ?: property.name, value)
    }
}
