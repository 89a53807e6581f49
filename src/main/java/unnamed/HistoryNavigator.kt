package unnamed

import androidx.fragment.app.Fragment
import com.zhuinden.simplestack.navigator.Navigator

/** Leaves the history screen for the screen below it in the main backstack. */
class HistoryNavigator(private val fragment: Fragment) {
    fun navigateBack() {
        Navigator.getBackstack(fragment.requireActivity()).goBack()
    }
}
