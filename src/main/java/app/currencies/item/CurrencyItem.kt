package app.currencies.item

import currency.Currency

/**
 * One row of the currency list: a currency, its name, and whether it is the one the row being
 * picked for has now.
 */
data class CurrencyItem(val currency: Currency, val name: String, val isChecked: Boolean = false)
