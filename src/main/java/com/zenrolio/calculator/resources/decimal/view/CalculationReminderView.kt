/*
 * Shows a reminder line of the form prefix, first number, middle text, optional second number,
 * suffix, all taken from a `ResultFormatter`. The colour is read from attribute index 0 and
 * applied to all five parts. `setReminder` needs a `ResultFormatter` whose numbers are
 * `IFormattedDisplayDecimal`; otherwise the casts throw.
 */
package com.zenrolio.calculator.resources.decimal.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.calculator.resources.decimal.databinding.ViewCalculationReminderBinding
import app.calculator.history.ResultFormatter
import app.calculator.history.ResultFormatterBase
import styles.Styleable
import support.IFormattedDisplayDecimal

class CalculationReminderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    /**
     * The inflated view is attached right away, so the binding's views belong to this layout from
     * construction on.
     */
    private val binding = LayoutInflater.from(context).inflate(
        R.layout.view_calculation_reminder,
        this, false
    ).also { addView(it) }.let { ViewCalculationReminderBinding.bind(it) }

    init {
        with(context.obtainStyledAttributes(attrs, Styleable.CalculationReminder, 0, 0)) {
            if (hasValue(0)) {
                setTextColor(getColor(0, Color.BLACK))
            }

            recycle()
        }
    }

    private fun setTextColor(textColor: Int) {
        binding.apply {
            beginText.setTextColor(textColor)
            firstNumber.setTextColor(textColor)
            middleText.setTextColor(textColor)
            secondNumber.setTextColor(textColor)
            endText.setTextColor(textColor)
        }
    }

    fun setReminder(reminder: ResultFormatterBase) {
        reminder as ResultFormatter
        binding.apply {
            beginText.text = reminder.prefix
            firstNumber.setNumber(reminder.leftNumber as IFormattedDisplayDecimal)
            middleText.text = reminder.middle

            val right = reminder.rightNumber as IFormattedDisplayDecimal
            // The second number is shown only when it is neither empty nor a placeholder. When
            // hidden it is `GONE` and not updated, so it keeps its previous number.
            val isRightVisible = !right.isEmpty && !right.isPlaceholder
            secondNumber.visibility = if (isRightVisible) VISIBLE else GONE
            if (isRightVisible) {
                secondNumber.setNumber(right)
            }

            endText.text = reminder.suffix
        }
    }
}
