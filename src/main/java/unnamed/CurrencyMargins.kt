package unnamed

import android.content.Context
import com.zenrolio.calculator.freedecimal.R

/** The margins of the currency rows: outside the pair, and between the two. */
object CurrencyMargins {
    fun outerMargin(context: Context): Int = context.resources.getDimensionPixelSize(R.dimen.converter_value_spacing)

    fun innerMargin(context: Context): Int = context.resources.getDimensionPixelSize(R.dimen.converter_value_top_spacing)
}
