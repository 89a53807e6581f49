package unnamed

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.zenrolio.calculator.freedecimal.R

/**
 * The finance calculator's tabs in their bar's order: the title of each tab and its screen.
 */
enum class FinanceTab(@StringRes val id: Int, val fragmentClass: Class<out Fragment>) {
    VAT(R.string.finance_calc_tab_vat, VatFragment::class.java),
    INVESTMENT(R.string.finance_calc_tab_investment, InvestmentFragment::class.java),
}
