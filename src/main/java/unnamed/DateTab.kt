package unnamed

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.zenrolio.calculator.freedecimal.R

/**
 * The date calculator's tabs in their bar's order: the title of each tab and its screen.
 */
enum class DateTab(@StringRes val titleRes: Int, val fragmentClass: Class<out Fragment>) {
    DIFFERENCE(R.string.date_calc_tab_difference, DateDiffFragment::class.java),
    ADD_SUBTRACT(R.string.date_calc_tab_add_subtract, DateAddSubFragment::class.java),
}
