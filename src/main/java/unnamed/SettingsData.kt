package unnamed

import currency.Currency

/** The currency converter's two currencies and the side the keys type into, as they are kept. */
data class SettingsData(
    val topCurrency: Currency,
    val bottomCurrency: Currency,
    val mode: CurrencyArgs,
) {
    companion object {
        @JvmField
        val DEFAULT = SettingsData(Currency("EUR"), Currency("USD"), CurrencyArgs.TOP)
    }
}
