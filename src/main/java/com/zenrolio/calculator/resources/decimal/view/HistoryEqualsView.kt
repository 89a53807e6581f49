/*
 * Shows an equals sign for history rows, with equals mode switched on at creation.
 */
package com.zenrolio.calculator.resources.decimal.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

internal class HistoryEqualsView(context: Context, attrs: AttributeSet? = null) : OperationView(context, attrs) {

    init {
        setEquals(true)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Each measure pass resets the text, placing the thin space after the sign in LTR and
        // before it in RTL.
        val text = when (layoutDirection) {
            View.LAYOUT_DIRECTION_RTL -> " ="
            else -> "= "
        }
        setText(text.replace(" ", "\u2009"))
    }
}
