package edition

import com.zenrolio.calculator.freedecimal.R

/**
 * The paid edition a paywall sells, named after the app in its title.
 */
enum class AppEdition(val nameResId: Int) {
    PRO(R.string.subscription_edition_pro),
}
