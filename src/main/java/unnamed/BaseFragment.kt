package unnamed

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** Base of the new-theme screens: a fragment with its layout and its view model, which the app's factory makes. */
abstract class BaseFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {
    abstract val viewModel: BaseViewModel

    open fun handleEvent(event: ViewEvent) = Unit

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppViewModelFactory(this)
}
