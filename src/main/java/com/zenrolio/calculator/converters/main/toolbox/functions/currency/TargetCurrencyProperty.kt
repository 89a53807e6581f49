/*
 * Property delegate that keeps the target currency code in the activity's applicationSettings
 * under "target_currency". It upper-cases the code with Locale.US when writing and reading, so
 * stored and returned codes match whatever case callers pass.
 */
package com.zenrolio.calculator.converters.main.toolbox.functions.currency

import java.util.Locale
import kotlin.reflect.KProperty

internal class TargetCurrencyProperty(
    private val receiver: CurrencyActivity,
) {
    /**
     * Returns null until a target currency has been saved.
     */
    operator fun getValue(
        thisRef: CurrencyActivity?,
        property: KProperty<*>,
    ): String? =
        receiver
            .applicationSettings
            .getString("target_currency", null)
            ?.uppercase(Locale.US)

    operator fun setValue(
        thisRef: CurrencyActivity?,
        property: KProperty<*>,
        value: String,
    ) = receiver
        .applicationSettings
        .putString(
            "target_currency",
            value.uppercase(Locale.US),
        )
}
