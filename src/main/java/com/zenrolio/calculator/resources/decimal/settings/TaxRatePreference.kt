/*
 * A tax-rate text preference that keeps its value in SharedPreferences as a normalized decimal
 * string. Reads pass the stored text through parseTaxRate and show a zero rate as an empty field.
 * Writes parse the entered text, drop trailing zeros and store the RoundedDecimal form. Clicks and
 * the enabled look follow enabledState in the same way as in IntListPreferences.
 */
package com.zenrolio.calculator.resources.decimal.settings

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.core.content.edit
import androidx.preference.CustomEditTextPreference
import androidx.preference.PreferenceViewHolder
import com.zenrolio.calculator.freedecimal.R
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import unnamed.RoundedDecimal
import unnamed.SettingsAction
import unnamed.parseTaxRate

class TaxRatePreference : CustomEditTextPreference, DisableableItem {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Every assignment, even of the same value, updates isEnabled and redraws the row through
     * Observer.
     */
    override var enabledState: DisableableItem.EnabledState by Observer(DisableableItem.EnabledState.ENABLED, this)

    var clickAction: SettingsAction? = null

    override fun onClick() {
        when (enabledState) {
            DisableableItem.EnabledState.ENABLED -> super.onClick()
            DisableableItem.EnabledState.CALLBACK -> clickAction?.invoke()
            DisableableItem.EnabledState.DISABLED -> Log.v(
                "DisableableItem",
                "Disabled item click; ignored"
            )
        }
    }

    private class Observer(
        initialValue: DisableableItem.EnabledState,
        private val preference: TaxRatePreference,
    ) : ObservableProperty<DisableableItem.EnabledState>(initialValue) {

        override fun afterChange(
            property: KProperty<*>,
            oldValue: DisableableItem.EnabledState,
            newValue: DisableableItem.EnabledState,
        ) {
            // Only DISABLED turns the preference off; CALLBACK stays enabled so that clicks still
            // reach onClick.
            preference.isEnabled = preference.enabledState != DisableableItem.EnabledState.DISABLED
            preference.notifyChanged()
        }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        holder.findViewById(android.R.id.title)?.applyDisabledStyle()
        holder.findViewById(android.R.id.summary)?.applyDisabledStyle()
        holder.findViewById(R.id.arrow)?.applyDisabledStyle()
    }

    /**
     * Returns an empty string instead of a zero tax rate
     */
    override fun getPersistedString(defaultReturnValue: String?): String? =
        if (shouldPersist()) {
            sharedPreferences!!.run {
                // When nothing is stored, getString falls back to defaultReturnValue, which may be
                // null; parseTaxRate receives that value either way.
                val text = parseTaxRate(getString(key, defaultReturnValue)).toString()
                // Only the exact text "0" is blanked; any other rendering of the rate is returned
                // as it is.
                text.takeIf { it != "0" } ?: ""
            }
        } else {
            defaultReturnValue
        }

    /**
     * Stores the tax rate without trailing zeros
     */
    override fun persistString(value: String): Boolean {
        if (!shouldPersist()) return false

        // value is the BigDecimal inside the parsed rate, and its scale decides the text that is
        // stored.
        val rate = parseTaxRate(value).value
        // A zero value gets scale 0 so that it is written as "0"
        val stripped = if (rate.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else rate.stripTrailingZeros()
        val taxRate = RoundedDecimal(stripped)
        // The key always holds a string, never an int, and edit applies the change asynchronously.
        sharedPreferences!!.edit { putString(key, taxRate.toString()) }
        return true
    }
}
