/*
 * Shows a history value, optionally followed by a percentage in a thin-spaced "(…%)" group. Text
 * color and size come from optional attributes. setNumbers fills the value and shows the percent
 * group only when a percentage is given.
 */
package com.zenrolio.calculator.resources.decimal.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.calculator.resources.decimal.databinding.ViewHistoryDecimalDisplayBinding
import history.HistoryViewModel

internal class HistoryDecimalDisplayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding: ViewHistoryDecimalDisplayBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        // Inflated without attaching, so the root can be added below with wrap-content size and
        // bottom gravity, which pins the content to the bottom of this frame.
        binding = ViewHistoryDecimalDisplayBinding.bind(layoutInflater.inflate(R.layout.view_history_decimal_display, this, false))

        val rootView = binding.root
        val openLabelView = binding.openLabel
        val closeLabelView = binding.closeLabel

        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
        addView(rootView, layoutParams)

        // Both attributes are optional. The color goes to all four texts, and the size, in pixels,
        // goes to both numbers through setDigitTextSize and to both labels as raw px.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.HistoryDecimalDisplayView, 0, 0)
        if (attributes.hasValue(1)) {
            setTextColor(attributes.getColor(1, Color.BLACK))
        }
        if (attributes.hasValue(0)) {
            val size = attributes.getDimension(0, 0f)
            binding.valueView.setDigitTextSize(size)
            openLabelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            binding.percentView.setDigitTextSize(size)
            closeLabelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
        attributes.recycle()

        // The space is replaced by a thin space U+2009, leaving a narrow gap before the
        // parenthesis.
        openLabelView.text = " (".replace(" ", "\u2009")
        closeLabelView.text = "%)"
    }

    private fun setTextColor(textColor: Int) {
        with(binding) {
            valueView.setTextColor(textColor)
            openLabel.setTextColor(textColor)
            percentView.setTextColor(textColor)
            closeLabel.setTextColor(textColor)
        }
    }

    fun setNumbers(value: HistoryViewModel, percentValue: HistoryViewModel?) {
        with(binding) {
            val valueView = valueView
            val percentView = percentView

            valueView.setNumber(value)

            percentValue?.let { percentView.setNumber(it) }
            // GONE takes the percent group out of layout. When percentValue is null, percentView
            // keeps its last number but stays hidden.
            val visibility = if (percentValue != null) VISIBLE else GONE
            openLabel.visibility = visibility
            percentView.visibility = visibility
            closeLabel.visibility = visibility
        }
    }
}
