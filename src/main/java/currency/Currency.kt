package currency

import androidx.annotation.DrawableRes
import com.zenrolio.calculator.freedecimal.R

/** A currency the converter offers, by its ISO code. */
data class Currency(val code: String) {
    @get:DrawableRes
    val iconResource: Int
        get() = R.drawable.ic_currency

    companion object {
        /** The currencies the converter offers, in the order the picker lists them. */
        val all: List<Currency> = listOf(
            "EUR", "USD", "GBP", "JPY", "CHF", "CAD", "AUD", "NZD", "CNY", "HKD", "SGD", "SEK",
            "NOK", "DKK", "PLN", "CZK", "HUF", "TRY", "INR", "KRW", "BRL", "MXN", "ZAR",
        ).map(::Currency)
    }
}
