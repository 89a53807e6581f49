/*
 * Shows one history calculation on a single line. The init block inflates the row layout and
 * right-aligns it inside this frame. Assigning historyItem, the HistoryView2 property, makes the
 * delegate map the item through CalculationMapper and write operands, operator, equals sign and
 * result into the bound views. The initial EMPTY item is never rendered, because afterChange only
 * runs on assignment.
 */
package com.zenrolio.calculator.resources.decimal.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.display2.HistoryView2
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.calculator.resources.decimal.databinding.HistoryCalculationSingleLineBinding
import com.zenrolio.calculator.viewmodel.support.NumberCalculationHistory
import mapping.CalculationMapper
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class InlineHistoryCalculationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), HistoryView2 {

    private class ItemObserver(
        value: NumberCalculationHistory,
        private val view: InlineHistoryCalculationView
    ) : ObservableProperty<NumberCalculationHistory>(value) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: NumberCalculationHistory,
            newValue: NumberCalculationHistory
        ) {
            // Only newValue is used, so every assignment redraws all five views, even when the
            // item is unchanged.
            val data = CalculationMapper.toCalculationData(newValue)
            with(view.binding) {
                operand1.setValue(data.leftNumber, data.leftPercent)
                operand2.setValue(data.rightNumber, data.rightPercent)
                // Every space becomes a thin space (U+2009), including any inside the label, so
                // "+" is shown as thin-space, plus, thin-space.
                operation.text = " ${data.operationLabel} ".replace(" ", "\u2009")
                result.setNumber(data.resultNumber)
                equals.text = " = ".replace(" ", "\u2009")
            }
        }
    }

    private val binding: HistoryCalculationSingleLineBinding

    private val itemObserver = ItemObserver(NumberCalculationHistory.EMPTY, this)

    override var historyItem: NumberCalculationHistory by itemObserver

    init {
        val inflater = LayoutInflater.from(context)

        // The row is inflated with attachToRoot false and then added with explicit params, so the
        // row root's own layout params are replaced.
        binding = HistoryCalculationSingleLineBinding.bind(
            inflater.inflate(
                R.layout.history_calculation_single_line,
                this,
                false
            )
        )

        // Gravity.RIGHT is absolute, so the row stays on the right even in right-to-left locales.
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.RIGHT)
        addView(binding.root, params)
    }
}
