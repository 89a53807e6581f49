/*
 * Status strip that shows memory and grand-total labels, their values and a calculation reminder,
 * all sized from the height this view is measured with. The binding attaches lazily to children
 * that already exist, so it is first used in onFinishInflate, after inflation has added them. Each
 * measure pass recomputes every text size before the normal FrameLayout measurement.
 */
package com.zenrolio.calculator.resources.decimal.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import com.zenrolio.calculator.resources.decimal.databinding.DisplayStatusBinding
import com.zenrolio.calculator.resources.decimal.databinding.ViewCalculationReminderBinding

class DisplayStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /**
     * bind(this) looks up the child views already inflated into this layout. Running it earlier
     * than onFinishInflate would find no children.
     */
    private val binding: DisplayStatusBinding by lazy(LazyThreadSafetyMode.NONE) {
        DisplayStatusBinding.bind(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.memoryLabel.text = "m"
        // Non-blank signs are padded with thin spaces
        binding.memoryEquals.text = if ("=".isNotBlank()) "\u2009" + "=" + "\u2009" else "="
        binding.gtLabel.text = "GT"
        binding.gtEquals.text = if ("=".isNotBlank()) "\u2009" + "=" + "\u2009" else "="
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Labels get 90% of the measured height, for example 20px gives 18px, and the equals signs
        // get 90% of that, 16.2px. A spec size of 0 gives text size 0.
        val textSize = MeasureSpec.getSize(heightMeasureSpec) * 0.9f
        binding.memoryLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        binding.memoryEquals.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 0.9f)
        binding.memoryValue.setDigitTextSize(textSize)
        binding.gtLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        binding.gtEquals.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 0.9f)
        binding.gtValue.setDigitTextSize(textSize)
        binding.gtSingleLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        // The reminder has its own binding, so its inner views are resized through it.
        val reminder: ViewCalculationReminderBinding = binding.reminder.binding
        reminder.beginText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        reminder.firstNumber.setDigitTextSize(textSize)
        reminder.middleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        reminder.secondNumber.setDigitTextSize(textSize)
        reminder.endText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        // The sizes are set before the super call so that the children are measured at the new
        // sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
