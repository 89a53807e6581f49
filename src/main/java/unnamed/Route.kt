package unnamed

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A property delegate under [key], picked by [kind]; kind 4, the one built, reads the fragment's
 * argument stored under the key.
 */
class Route(val key: String, val kind: Int) : ReadOnlyProperty<Fragment, Any?> {
    @Suppress("DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Any? = thisRef.requireArguments().get(key)
}
