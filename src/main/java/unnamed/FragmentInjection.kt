package unnamed

import androidx.fragment.app.Fragment
import javax.inject.Provider

/** Fills the injected members of the new-theme fragments when they attach. */
object FragmentInjection {
    @Suppress("UNCHECKED_CAST")
    fun inject(fragment: Fragment) {
        when (fragment) {
            is CalculatorFragment -> fragment.lazyNavigator = Provider { CalculatorNavigator(fragment) }
            is HistoryFragment -> fragment.lazyNavigator = Provider { HistoryNavigator(fragment) }
        }
    }
}
