/*
 * Text view for an operator sign. It can size its text from the available height, and it lifts
 * itself slightly upward whenever its size changes.
 */
package com.zenrolio.calculator.resources.decimal.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import calculator.CalculatorStyleables

open class OperationView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    private val shrinkToFit:
            Boolean
    protected var equalsSign:
            Boolean

    init {
        val arr = context.obtainStyledAttributes(attrs, CalculatorStyleables.OperationView, 0, 0)
        shrinkToFit = arr.getBoolean(0, false)
        equalsSign = arr.getBoolean(1, false)
        arr.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (shrinkToFit) {
            // The text size is 81 percent of the height in pixels, so a 100 px spec gives 81 px.
            // It is set before measuring so the measured width uses it.
            val size = MeasureSpec.getSize(heightMeasureSpec) * 0.9f * 0.9f
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    final override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Shift the sign up by a fraction of the view height
        val coeff = if (equalsSign) .02f else .05f
        // For h = 100, this lifts the sign 2 px for equals and 5 px otherwise.
        translationY = -h * coeff
    }

    fun setEquals(equals: Boolean) {
        // Stores the flag only; the offset changes at the next onSizeChanged.
        equalsSign = equals
    }
}
