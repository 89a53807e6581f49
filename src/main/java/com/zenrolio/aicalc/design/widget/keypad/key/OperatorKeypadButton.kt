/*
 * Shared base for operator keys, fixing their three colors at construction.
 */
package com.zenrolio.aicalc.design.widget.keypad.key

import android.content.Context
import android.util.AttributeSet
import com.zenrolio.calculator.freedecimal.R

/**
 * Open so the trig, log and mode keys in this package can extend it and inherit these colors.
 */
open class OperatorKeypadButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : KeypadButton(context, attrs, backgroundColor = context.getColor(R.color.operator_button_bg), strokeColor = context.getColor(R.color.operator_button_stroke), glyphColor = context.getColor(R.color.operator_button_glyph))
