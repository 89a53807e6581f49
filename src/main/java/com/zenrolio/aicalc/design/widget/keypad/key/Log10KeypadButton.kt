/*
 * Operator-styled keypad key that shows one of two logarithm glyphs depending on the secondary
 * mode flag from SecondaryModeAware.
 */
package com.zenrolio.aicalc.design.widget.keypad.key

import android.content.Context
import android.util.AttributeSet
import com.zenrolio.calculator.freedecimal.R
import keys.SecondaryModeAware

class Log10KeypadButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : OperatorKeypadButton(context, attrs), SecondaryModeAware {

    /**
     * True selects the base-2 drawable and false the base-10 one; colors are not touched.
     */
    override fun setSecondaryMode(secondaryMode: Boolean) {
        setImageResource(if (secondaryMode) R.drawable.keypad_log2 else R.drawable.keypad_log10)
    }
}
