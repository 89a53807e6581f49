package unnamed

import androidx.annotation.DrawableRes

/** The icon of the currency, as the converter widget draws it. */
@DrawableRes
fun CurrencyInfo.toIconRes(): Int = currency.iconResource
