/*
 * Operator-styled keypad key whose glyph switches between two drawables when its secondary mode
 * flag is set through SecondaryModeAware.
 */
package com.zenrolio.aicalc.design.widget.keypad.key

import android.content.Context
import android.util.AttributeSet
import com.zenrolio.calculator.freedecimal.R
import keys.SecondaryModeAware

class CosKeypadButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : OperatorKeypadButton(context, attrs), SecondaryModeAware {

    /**
     * Only the image is replaced; the key's colors are left untouched.
     */
    override fun setSecondaryMode(secondaryMode: Boolean) {
        setImageResource(if (secondaryMode) R.drawable.keypad_cos_inv else R.drawable.keypad_cos)
    }
}
