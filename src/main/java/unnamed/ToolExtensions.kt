package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import java.math.BigDecimal
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/** The number format of the tool screens. */
typealias FormatterProvider = FormatterFactory

/**
 * A number's text with two fraction digits at most, in the tool screens' format; text that is no
 * number gives "".
 */
fun String.formatDecimal(): String = try {
    FormatterFactory.current().createFormat(2, 0).format(BigDecimal(this))
} catch (e: Exception) {
    ""
}

/**
 * The date pickers work in UTC midnights, so the dates are shown in UTC as well.
 */
fun Date.formatDate(): String = DateFormat.getDateInstance(DateFormat.MEDIUM).apply {
    timeZone = TimeZone.getTimeZone("UTC")
}.format(this)

/**
 * Calendar arithmetic in UTC: years first, then months, then days, so 31 January plus one month
 * is the last day of February.
 */
fun Date.addToDate(days: Int, months: Int, years: Int): Date = Calendar.getInstance(TimeZone.getTimeZone("UTC")).run {
    time = this@addToDate
    add(Calendar.YEAR, years)
    add(Calendar.MONTH, months)
    add(Calendar.DAY_OF_MONTH, days)
    time
}

fun Bundle?.getDateOrDefault(key: String, default: Date): Date =
    if (this != null && containsKey(key)) Date(getLong(key)) else default

/** The picker field's text for a date, as formatDate writes it. */
fun toPickerDate(date: Date): String = date.formatDate()

/** The date moved by the given days, months and years, as addToDate moves it. */
fun shiftDate(date: Date, days: Int, months: Int, years: Int): Date = date.addToDate(days, months, years)

/** The date kept in the saved state under key, or default when there is none. */
fun restoreDate(savedInstanceState: Bundle?, key: String, default: Date): Date =
    savedInstanceState.getDateOrDefault(key, default)

/** The tool screens' number format. */
fun numberFormatter(): DecimalInputFormatter = FormatterFactory.current()

/** A format with at most maxFractionDigits and at least minFractionDigits decimals. */
fun DecimalInputFormatter.decimalFormat(maxFractionDigits: Int, minFractionDigits: Int) =
    createFormat(maxFractionDigits, minFractionDigits)

/** The finance screen that holds a finance tab. */
fun androidx.fragment.app.Fragment.financeFragment(): com.zenrolio.calculator.finance.FinanceFragment =
    requireParentFragment() as com.zenrolio.calculator.finance.FinanceFragment

/** Logs the tab's first calculation on the finance screen. */
fun com.zenrolio.calculator.finance.FinanceFragment.logUsage(action: String) = logCalculation(action)

/**
 * Adds the system bars' insets on the chosen sides to the view's own padding.
 */
fun View.applySystemBarsPadding(left: Boolean, top: Boolean, right: Boolean, bottom: Boolean) {
    val initialLeft = paddingLeft
    val initialTop = paddingTop
    val initialRight = paddingRight
    val initialBottom = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.updatePadding(
            left = initialLeft + if (left) bars.left else 0,
            top = initialTop + if (top) bars.top else 0,
            right = initialRight + if (right) bars.right else 0,
            bottom = initialBottom + if (bottom) bars.bottom else 0,
        )
        insets
    }
}

/**
 * Adds the system bars' horizontal insets to the view's padding: bit 1 of sides the left one,
 * bit 2 the right one.
 */
fun applySystemBarInsets(sides: Int, view: View) {
    view.applySystemBarsPadding(left = sides and 1 != 0, top = false, right = sides and 2 != 0, bottom = false)
}

/**
 * The tools' compact layouts take the same horizontal insets as applySystemBarInsets.
 */
fun adjustForCompactLayout(sides: Int, view: View) = applySystemBarInsets(sides, view)

/**
 * Adds the navigation bar's height to the bottom padding the view started with.
 */
class BottomPaddingInsetsListener(private val initialPaddingBottom: Int) : androidx.core.view.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        view.updatePadding(bottom = initialPaddingBottom + navigationBars.bottom)
        return insets
    }
}

/**
 * The colour the context's theme gives the attribute.
 */
fun android.content.Context.getThemeColor(@androidx.annotation.AttrRes attr: Int): Int {
    val value = android.util.TypedValue()
    theme.resolveAttribute(attr, value, true)
    return value.data
}

/**
 * Pads the view by the keyboard's inset while it shows: at the bottom when [bottom] is set, at the
 * top when [top] is.
 */
fun View.applyImeInsets(bottom: Boolean, top: Boolean) {
    val initialTop = paddingTop
    val initialBottom = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
        view.updatePadding(
            top = initialTop + if (top) ime.top else 0,
            bottom = initialBottom + if (bottom) ime.bottom else 0,
        )
        insets
    }
}
