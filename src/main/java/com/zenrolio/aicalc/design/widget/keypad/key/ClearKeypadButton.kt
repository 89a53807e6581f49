/*
 * Builds a keypad key styled only through colors: four color resources are resolved once at
 * construction and handed to the KeypadButton base constructor.
 */
package com.zenrolio.aicalc.design.widget.keypad.key

import android.content.Context
import android.util.AttributeSet
import com.zenrolio.calculator.freedecimal.R

/**
 * Unlike the other color-only keys here, this one also passes a ripple color to the base
 * constructor.
 */
class ClearKeypadButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : KeypadButton(context, attrs, backgroundColor = context.getColor(R.color.clear_button_bg), strokeColor = context.getColor(R.color.clear_button_stroke), glyphColor = context.getColor(R.color.clear_button_glyph), rippleColor = context.getColor(R.color.redist_button_ripple_dark))
