package unnamed

import androidx.fragment.app.Fragment
import dagger.Lazy

/** Fills the injected members of the new-theme fragments when they attach. */
object FragmentInjection {
    @Suppress("UNCHECKED_CAST")
    fun inject(fragment: Fragment) {
        when (fragment) {
            is CalculatorFragment -> fragment.lazyNavigator = Lazy { CalculatorNavigator(fragment) }
            is HistoryFragment -> fragment.lazyNavigator = Lazy { HistoryNavigator(fragment) }
        }
    }
}
