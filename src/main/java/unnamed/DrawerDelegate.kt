package unnamed

import com.zenrolio.calculator.resources.decimal.calculator.CalculatorActivity

/**
 * Sets up the launcher's drawer once its content is set (the post-launch sequence asks again and
 * finds it done): each item opens its screen, and the tools open with the calculator's theme.
 */
class DrawerDelegate(private val activity: CalculatorActivity) {
    var isInitialized = false
        private set

    fun initialize() {
        if (isInitialized) {
            return
        }
        isInitialized = true
        val drawer = activity.drawerBinding
        drawer.backButton.setOnClickListener(CalculatorClickListener(activity, 3))
        drawer.debugMenu.setOnClickListener(CalculatorClickListener(activity, 0))
        drawer.themesItem.setOnClickListener(CalculatorClickListener(activity, 2))
        drawer.widgetItem.setOnClickListener(CalculatorClickListener(activity, 4))
        drawer.settingsItem.setOnClickListener(CalculatorClickListener(activity, 5))
        drawer.feedbackItem.setOnClickListener(CalculatorClickListener(activity, 6))
        drawer.helpItem.setOnClickListener(CalculatorClickListener(activity, 7))
        val themeResId = (activity.application as BaseCalculatorApplication).themeResId
        drawer.tools.currency.setOnClickListener { activity.currencyLauncher.launch(themeResId) }
        drawer.tools.units.setOnClickListener { activity.unitLauncher.launch(themeResId) }
        drawer.tools.dates.setOnClickListener { activity.dateRangeLauncher.launch(themeResId) }
        drawer.tools.finance.setOnClickListener { activity.financeLauncher.launch(themeResId) }
    }
}
