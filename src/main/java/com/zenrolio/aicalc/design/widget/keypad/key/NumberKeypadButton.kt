/*
 * Color-only keypad key that resolves its three color resources at construction and passes them to
 * KeypadButton.
 */
package com.zenrolio.aicalc.design.widget.keypad.key

import android.content.Context
import android.util.AttributeSet
import com.zenrolio.calculator.freedecimal.R

class NumberKeypadButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : KeypadButton(context, attrs, backgroundColor = context.getColor(R.color.number_button_bg), strokeColor = context.getColor(R.color.number_button_stroke), glyphColor = context.getColor(R.color.number_button_glyph))
