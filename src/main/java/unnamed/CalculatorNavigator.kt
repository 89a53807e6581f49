package unnamed

import androidx.fragment.app.Fragment
import com.zenrolio.aicalc.feature.history.HistoryScreenKey
import com.zenrolio.aicalc.feature.settings.SettingsScreenKey
import com.zhuinden.simplestack.navigator.Navigator

/** Where the calculator screen leads in the main backstack: the settings and the history. */
class CalculatorNavigator(private val fragment: Fragment) {
    fun navigateToMenu() {
        Navigator.getBackstack(fragment.requireActivity()).goTo(SettingsScreenKey)
    }

    fun navigateToHistory() {
        Navigator.getBackstack(fragment.requireActivity()).goTo(HistoryScreenKey)
    }

    fun navigateBack() {
        Navigator.getBackstack(fragment.requireActivity()).goBack()
    }
}
