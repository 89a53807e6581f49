/*
 * Lays out a running sum as one horizontal line: the operands joined by plus signs, then an equals
 * sign and the result. Two child rows are created once in init, one for the operands and one for
 * the result. Each observable property clears and refills only its own row from the operand and
 * operator layouts. Both text colours come from required styled attributes, so inflating this view
 * without them fails in init.
 */
package com.zenrolio.calculator.resources.decimal.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import calculator.CalculatorStyleables
import com.zenrolio.calculator.freedecimal.R
import kotlin.properties.Delegates
import calc.display.CalculatorDisplay
import support.INumberCalculatorDisplay

class MultiCalculationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val inflater = LayoutInflater.from(context)

    /**
     * A new list rebuilds the operand row unless it is the same list instance, or holds the same
     * instances in the same order. Equal but distinct items still cause a rebuild.
     */
    var calculations: List<INumberCalculatorDisplay> by Delegates.observable<List<INumberCalculatorDisplay>>(
        emptyList(),
    ) { _, oldValue, newValue ->
        if (oldValue === newValue) {
            return@observable
        }

        // Reads the property, which already holds newValue when the observer runs, and rebuilds
        // the whole row.
        fun addCalculations() {
            val calculationInflater = inflater
            val color = calculationsColor
            val container = calculationsContainer.apply {
                removeAllViews()
            }
            // Three operands give operand, plus, operand, plus, operand. A single operand adds no
            // sign, and an empty list leaves the row empty.
            for ((index, calculation) in calculations.withIndex()) {
                (calculationInflater.inflate(
                    R.layout.view_grand_total_operand,
                    container,
                    false
                ) as CalculationDisplayView).apply {
                    setTextColor(color)
                    setCalculation(calculation)
                }.let { calculationView ->
                    container.addView(
                        calculationView,
                        LinearLayout.LayoutParams(
                            LayoutParams.WRAP_CONTENT,
                            LayoutParams.MATCH_PARENT
                        )
                    )
                }

                if (index != calculations.size - 1) {
                    (calculationInflater.inflate(
                        R.layout.view_grand_total_operator,
                        container,
                        false
                    ) as OperationView).apply {
                        setTextColor(color)
                        // The text set is the plus sign with a thin space on each side.
                        text = if ("+".isBlank()) "+" else "\u2009+\u2009"
                    }.let { operationView ->
                        container.addView(
                            operationView,
                            LinearLayout.LayoutParams(
                                LayoutParams.WRAP_CONTENT,
                                LayoutParams.MATCH_PARENT
                            )
                        )
                    }
                }
            }
        }

        if (oldValue.size == newValue.size && oldValue.indices.all { i -> oldValue[i] === newValue[i] }) {
            // same items in the same order, nothing to rebuild
            return@observable
        }
        addCalculations()

    }

    /**
     * Any different instance rebuilds the result row; unlike calculations, there is no
     * item-by-item comparison.
     */
    var result: INumberCalculatorDisplay by Delegates.observable<INumberCalculatorDisplay>(
        CalculatorDisplay.EMPTY,
    ) { _, oldValue, newValue ->
        if (oldValue === newValue) {
            return@observable
        }

        fun addResult() {
            val calculationInflater = inflater
            val container = resultContainer.apply {
                removeAllViews()
            }
            // A blank result leaves the result row empty, so no equals sign appears without a
            // value.
            if ((result as CalculatorDisplay).isBlank) {
                return
            }
            (calculationInflater.inflate(
                R.layout.view_grand_total_operator,
                container,
                false
            ) as OperationView).apply {
                // The flag is set before the view is laid out, so its first size change applies
                // the smaller equals offset.
                setEquals(true)
                setTextColor(calculationsColor)
                text = if ("=".isBlank()) "=" else "\u2009=\u2009"
            }.let { operationView ->
                container.addView(
                    operationView,
                    LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.MATCH_PARENT
                    )
                )
            }

            (calculationInflater.inflate(R.layout.view_grand_total_operand, container, false)
                    as CalculationDisplayView).apply {
                // Only the result uses resultColor; the equals sign keeps the operand colour.
                setTextColor(resultColor)
                setCalculation(result)
            }.let { calculationView ->
                container.addView(
                    calculationView,
                    LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.MATCH_PARENT
                    )
                )
            }
        }

        addResult()
    }

    private val calculationsColor: Int
    private val resultColor: Int
    private val calculationsContainer: LinearLayout = LinearLayout(context).apply {
        orientation = HORIZONTAL
    }

    private val resultContainer: LinearLayout = LinearLayout(context).apply {
        orientation = HORIZONTAL
    }

    init {
        orientation = HORIZONTAL
        val arr = context.obtainStyledAttributes(
            attrs,
            CalculatorStyleables.MultiCalculationView,
            0,
            0
        )
        // Each check throws IllegalStateException when its colour is missing, so the getColor
        // calls below run only when the attribute is set.
        check(arr.hasValue(0)) { "calculationsColor is required" }
        calculationsColor = arr.getColor(
            0,
            Color.BLACK
        )

        check(arr.hasValue(1)) { "resultColor is required" }
        resultColor = arr.getColor(
            1,
            Color.BLACK
        )
        arr.recycle()

        // The operand row is added first, so the result row sits to its right.
        addView(calculationsContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        addView(resultContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }
}
