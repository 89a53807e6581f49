/*
 * A Material radio button whose button tint is built in code at construction time. Checked buttons
 * take the theme's colorAccent, and enabled unchecked buttons take a fixed secondary text color.
 */
package com.zenrolio.foundation.android.userinteraction.component

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.zenrolio.calculator.freedecimal.R
import com.google.android.material.radiobutton.MaterialRadioButton
import themes.getThemeColor

class RadioButtonRedist @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.radioButtonStyle
) : MaterialRadioButton(context, attrs, defStyleAttr) {

    init {
        // ColorStateList takes the first state set that matches, in order. A checked button is
        // usually also enabled, so the checked entry has to come first or the accent color would
        // never show.
        buttonTintList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_enabled)
            ),
            intArrayOf(
                getThemeColor(context, R.attr.colorAccent),
                ContextCompat.getColor(context, R.color.redist_text_secondary),
            )
        )
    }
}
