package navigation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenrolio.calculator.freedecimal.R

/** The tabs of the new-theme screen, in the order they are shown. */
enum class TabType(@DrawableRes val iconRes: Int, @StringRes val titleRes: Int) {
    CALCULATOR(R.drawable.ic_calculator, R.string.ac_tab_title_calculator),
    SCIENTIFIC(R.drawable.ic_scientific, R.string.ac_tab_title_scientific),
    CURRENCY(R.drawable.ic_converter, R.string.ac_tab_title_currency),
    UNIT(R.drawable.ic_unit, R.string.ac_tab_title_unit),
}
