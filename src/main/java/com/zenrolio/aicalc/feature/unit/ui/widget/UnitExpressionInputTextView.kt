/*
 * Text view for unit expressions that replaces the typeface set by its style at construction with
 * one resolved for the expression style, using the original typeface as the base.
 */
package com.zenrolio.aicalc.feature.unit.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import display.resolveTypeface
import typography.TypefaceStyle

public class UnitExpressionInputTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        val typeface = getTypeface()
        setTypeface(resolveTypeface(context, typeface, TypefaceStyle.EXPRESSION))
    }
}
