/*
 * Property delegate that keeps the source currency code in the activity's applicationSettings
 * under "source_currency". It upper-cases the code with Locale.US on both write and read, so
 * locale-specific case rules never change it.
 */
package com.zenrolio.calculator.converters.main.toolbox.functions.currency

import java.util.Locale
import kotlin.reflect.KProperty

internal class SourceCurrencyProperty(
    private val receiver: CurrencyActivity,
) {
    /**
     * Returns null while no source currency has been stored.
     */
    operator fun getValue(
        thisRef: CurrencyActivity?,
        property: KProperty<*>,
    ): String? =
        receiver
            .applicationSettings
            .getString("source_currency", null)
            ?.uppercase(Locale.US)

    operator fun setValue(
        thisRef: CurrencyActivity?,
        property: KProperty<*>,
        value: String,
    ) = receiver
        .applicationSettings
        .putString(
            "source_currency",
            value.uppercase(Locale.US),
        )
}
