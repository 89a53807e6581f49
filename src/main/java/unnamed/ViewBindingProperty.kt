package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty

/**
 * A fragment's view binding: [viewBinder] binds the fragment's view on the first read, and the
 * binding is dropped when that view is destroyed.
 */
class ViewBindingProperty<F : Fragment, T : ViewBinding>(viewBinder: (F) -> T) :
    LifecycleViewBindingProperty<F, T>(viewBinder) {
    override fun getLifecycleOwner(thisRef: F): LifecycleOwner = thisRef.viewLifecycleOwner
}
