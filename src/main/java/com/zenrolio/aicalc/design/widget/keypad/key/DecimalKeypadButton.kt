/*
 * Keypad key with fixed decimal-key colors whose glyph follows the decimal separator passed in
 * through DecimalSymbolAware.
 */
package com.zenrolio.aicalc.design.widget.keypad.key

import android.content.Context
import android.util.AttributeSet
import com.zenrolio.calculator.freedecimal.R
import keys.DecimalSymbol
import keys.DecimalSymbolAware

class DecimalKeypadButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : KeypadButton(context, attrs, backgroundColor = context.getColor(R.color.decimal_button_bg), strokeColor = context.getColor(R.color.decimal_button_stroke), glyphColor = context.getColor(R.color.decimal_button_glyph)), DecimalSymbolAware {

    override fun setDecimalSymbol(decimalSymbol: DecimalSymbol) {
        // The when is used as an expression with no else branch, so a new DecimalSymbol case
        // without a drawable here stops compilation.
        val drawableRes = when (decimalSymbol) {
            DecimalSymbol.Point -> R.drawable.keypad_point
            DecimalSymbol.Comma -> R.drawable.keypad_comma
        }
        // No drawable is set until this method is called, so the glyph depends on the caller
        // supplying a symbol.
        setImageResource(drawableRes)
    }
}
