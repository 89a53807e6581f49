package calculator

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.zenrolio.calculator.resources.decimal.calculator.CalculatorActivity

/**
 * Follows the launcher's drawer: back closes it while it is open, and a closed drawer lets the
 * post-launch check run again.
 */
class CalculatorDrawerListener(private val activity: CalculatorActivity) : DrawerLayout.SimpleDrawerListener() {
    override fun onDrawerOpened(drawerView: View) {
        activity.drawerBackCallback.isEnabled = true
    }

    override fun onDrawerClosed(drawerView: View) {
        activity.drawerBackCallback.isEnabled = false
        activity.postLaunchScreenCheck()
    }
}
