package state

import currency.Currency

/** One row of the currency converter: its currency, what it shows, and whether keys type into it. */
data class CurrencyRowState(
    val selected: Boolean,
    val currency: Currency,
    val expression: CharSequence,
)
