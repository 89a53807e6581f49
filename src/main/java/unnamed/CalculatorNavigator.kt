package unnamed

import android.content.Intent
import androidx.fragment.app.Fragment
import com.zenrolio.aicalc.feature.history.HistoryActivity
import com.zenrolio.aicalc.feature.settings.SettingsScreenKey
import com.zhuinden.simplestack.navigator.Navigator

/** Where the calculator screen leads: the settings in the main backstack, the history screen. */
class CalculatorNavigator(private val fragment: Fragment) {
    fun navigateToMenu() {
        Navigator.getBackstack(fragment.requireActivity()).goTo(SettingsScreenKey)
    }

    fun navigateToHistory() {
        fragment.startActivity(Intent(fragment.requireContext(), HistoryActivity::class.java))
    }

    fun navigateBack() {
        Navigator.getBackstack(fragment.requireActivity()).goBack()
    }
}
