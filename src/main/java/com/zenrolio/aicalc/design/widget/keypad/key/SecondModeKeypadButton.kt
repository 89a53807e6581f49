/*
 * Operator key that changes its own colors, rather than its glyph, when secondary mode is toggled
 * through SecondaryModeAware.
 */
package com.zenrolio.aicalc.design.widget.keypad.key

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.zenrolio.calculator.freedecimal.R
import keys.SecondaryModeAware

class SecondModeKeypadButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : OperatorKeypadButton(context, attrs), SecondaryModeAware {

    override fun setSecondaryMode(secondaryMode: Boolean) {
        // Both branches follow the same steps and differ only in which color resources they read.
        if (secondaryMode) {
            val backgroundColor = context.getColor(R.color.secondary_mode_button_bg)
            val strokeColor = context.getColor(R.color.secondary_mode_button_stroke)
            val glyphColor = context.getColor(R.color.secondary_mode_button_glyph)

            // The fields are assigned before updateBackground is called, so that call runs with
            // the new colors already in place.
            this.backgroundColor = backgroundColor
            this.strokeColor = strokeColor
            this.glyphColor = glyphColor

            // The image tint is set straight from the glyph color, so the glyph's color changes
            // along with the key's colors.
            imageTintList = ColorStateList.valueOf(glyphColor)
            updateBackground()
        } else {
            // False restores the same three operator color resources that OperatorKeypadButton
            // passes at construction, undoing the secondary colors.
            val backgroundColor = context.getColor(R.color.operator_button_bg)
            val strokeColor = context.getColor(R.color.operator_button_stroke)
            val glyphColor = context.getColor(R.color.operator_button_glyph)

            this.backgroundColor = backgroundColor
            this.strokeColor = strokeColor
            this.glyphColor = glyphColor

            imageTintList = ColorStateList.valueOf(glyphColor)
            updateBackground()
        }
    }
}
