/*
 * A list preference that stores its chosen entry value in SharedPreferences as an int, converting
 * it from and back to the string the base class works with. Its enabledState decides whether a
 * click opens the normal list dialog, runs clickAction or is ignored. Each change of that state
 * updates isEnabled and redraws the row with the disabled styling.
 */
package com.zenrolio.calculator.resources.decimal.settings

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.core.content.edit
import androidx.preference.PreferenceViewHolder
import com.zenrolio.calculator.freedecimal.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import unnamed.SettingsAction

class IntListPreferences : ListPreference, DisableableItem {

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
     * ObservableProperty runs afterChange on every assignment, even of the same value, so each set
     * redraws the row.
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
        private val preferences: IntListPreferences,
    ) : ObservableProperty<DisableableItem.EnabledState>(initialValue) {

        override fun afterChange(
            property: KProperty<*>,
            oldValue: DisableableItem.EnabledState,
            newValue: DisableableItem.EnabledState,
        ) {
            // CALLBACK leaves the preference enabled, so clicks still reach onClick and from there
            // the callback.
            preferences.isEnabled = preferences.enabledState != DisableableItem.EnabledState.DISABLED
            preferences.notifyChanged()
        }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        holder.findViewById(android.R.id.title)?.applyDisabledStyle()
        holder.findViewById(android.R.id.summary)?.applyDisabledStyle()
        holder.findViewById(R.id.arrow)?.applyDisabledStyle()
    }

    /**
     * Reads the value that [persistString] stores as an int.
     */
    override fun getPersistedString(defaultReturnValue: String?): String? =
        if (shouldPersist()) {
            sharedPreferences!!.run {
                // defaultReturnValue must be null or an integer string; null becomes 0 for getInt.
                val default = defaultReturnValue?.toInt() ?: 0
                if (contains(key)) {
                    getInt(key, default).toString()
                } else {
                    // When no value is stored under the key, the default comes back unchanged, so
                    // "5" stays "5" and null stays null.
                    defaultReturnValue
                }
            }
        } else {
            defaultReturnValue
        }

    /**
     * Stores the value as an int instead of a string.
     */
    override fun persistString(value: String): Boolean {
        if (!shouldPersist()) return false

        // Entry values must parse as integers, so "12" is stored as the int 12. edit applies the
        // change asynchronously.
        sharedPreferences!!.edit { putInt(key, value.toInt()) }
        return true
    }
}
