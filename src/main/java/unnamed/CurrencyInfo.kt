package unnamed

import androidx.annotation.DrawableRes

@DrawableRes
fun CurrencyInfo.toIconRes(): Int = currency.iconResource
