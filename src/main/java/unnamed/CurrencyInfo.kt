package unnamed

import androidx.annotation.DrawableRes
import currency.Currency

/** A currency as the converter widget names it. */
data class CurrencyInfo(val currency: Currency, val name: String)

@DrawableRes
fun CurrencyInfo.toIconRes(): Int = currency.iconResource
