package calculator.ui

import androidx.activity.OnBackPressedCallback
import com.zenrolio.calculator.resources.decimal.calculator.CalculatorActivity

/**
 * The launcher's back handling while something covers the calculator: kind 0 closes the drawer,
 * 1 dismisses the onboarding tooltips, 2 closes a popup. Each is enabled only while its view
 * shows, so the back button otherwise leaves the app as usual.
 */
class CalculatorBackCallback(private val activity: CalculatorActivity, private val kind: Int) : OnBackPressedCallback(false) {
    override fun handleOnBackPressed() {
        when (kind) {
            0 -> activity.binding.drawerLayout.closeDrawers()
            1 -> activity.onboardingTooltips?.dismiss()
            else -> isEnabled = false
        }
    }
}
