package com.zenrolio.aicalc.design.widget.keypad.key

import android.content.Context
import android.util.AttributeSet
import com.zenrolio.calculator.freedecimal.R
import keys.SecondaryModeAware

/**
 * Operator-styled keypad key that swaps its glyph between two drawables when secondary mode is set
 * through SecondaryModeAware.
 */
class SinKeypadButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : OperatorKeypadButton(context, attrs), SecondaryModeAware {

    /**
     * Only the image changes; colors stay as OperatorKeypadButton set them.
     */
    override fun setSecondaryMode(secondaryMode: Boolean) {
        setImageResource(if (secondaryMode) R.drawable.keypad_sin_inv else R.drawable.keypad_sin)
    }
}
