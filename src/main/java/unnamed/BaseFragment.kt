package unnamed

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/** Base of the new-theme screens: a fragment with its layout and its view model. */
abstract class BaseFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {
    abstract val viewModel: BaseViewModel

    open fun handleEvent(event: ViewEvent) = Unit
}
