package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.zenrolio.aicalc.feature.calculator.CalculatorScreenKey
import com.zenrolio.aicalc.feature.converter.ConverterScreenKey
import com.zenrolio.aicalc.feature.unit.ZentaZaKey
import navigation.TabType

/**
 * Shows the selected tab's fragment in [containerId]. Each tab's fragment is created once, found
 * again by its tab's name as tag after a recreation, and kept hidden (and only started) while
 * another tab is shown.
 */
class TabNavigator(val fragmentManager: FragmentManager, private val containerId: Int) {
    var currentTabName: String? = null

    fun show(tab: TabType) {
        val name = tab.name
        // The fragment transaction runs only when the tab changes.
        if (name == currentTabName) return
        currentTabName = name
        val transaction = fragmentManager.beginTransaction()
        var fragment = fragmentManager.findFragmentByTag(name)
        if (fragment == null) {
            fragment = createFragment(tab)
            transaction.add(containerId, fragment, name)
        }
        for (other in fragmentManager.fragments) {
            if (other !== fragment) {
                transaction.hide(other)
                transaction.setMaxLifecycle(other, Lifecycle.State.STARTED)
            }
        }
        transaction.show(fragment)
        transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        transaction.commitNow()
    }

    /** The scientific tab is the calculator with its scientific keypad. */
    fun createFragment(tab: TabType): Fragment = when (tab) {
        TabType.CALCULATOR -> CalculatorScreenKey.toFragment()
        TabType.SCIENTIFIC -> CalculatorScreenKey.toFragment().apply {
            requireArguments().putString(SavedStateViewModel.KEYPAD_MODE, KeypadMode.SCIENTIFIC.name)
        }
        TabType.CURRENCY -> ConverterScreenKey.toFragment()
        TabType.UNIT -> ZentaZaKey.toFragment()
    }

}
