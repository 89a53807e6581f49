package unnamed

import android.content.Context
import com.zenrolio.aicalc.math.model.EmptyExpressionException
import com.zenrolio.calculator.freedecimal.R
import keys.DecimalSymbol
import kotlinx.coroutines.flow.MutableStateFlow
import org.javia.arity.SyntaxException
import span.MathInputFormatter

/**
 * The unit converter: keys type into the active side, and the other side shows the value converted
 * from the one unit to the other. [uiState] is what the screen shows.
 */
class UnitConverterController(
    private val formatter: MathInputFormatter,
    private val context: Context,
) {
    private var category = UnitCategory.LENGTH
    private var topUnit: UnitOfMeasure = LengthUnit.KILOMETER
    private var bottomUnit: UnitOfMeasure = LengthUnit.MILE
    private var side = CurrencyArgs.TOP
    private val pendingAction = CalculatorEngine()

    val uiState = MutableStateFlow(snapshot())

    fun selectCategory(selected: UnitCategory) {
        if (selected == category) return
        category = selected
        val units = selected.units
        topUnit = units[0]
        bottomUnit = units[1]
        recalculate(partial = false)
    }

    fun selectUnit(target: CurrencyArgs, unit: UnitOfMeasure) {
        when (target) {
            CurrencyArgs.TOP -> topUnit = unit
            CurrencyArgs.BOTTOM -> bottomUnit = unit
        }
        recalculate(partial = false)
    }

    /** The side that was showing the converted value becomes the one keys type into. */
    fun setActiveSide(target: CurrencyArgs) {
        if (side == target) return
        side = target
        pendingAction.updateStateForMode(target)
        val number = ScientificNumber()
        when (target) {
            CurrencyArgs.TOP -> pendingAction.state.top.number
            CurrencyArgs.BOTTOM -> pendingAction.state.bottom.number
        }.forEach(number::addPart)
        pendingAction.inputBuffer.setNumber(number)
        uiState.value = snapshot()
    }

    fun onKeyPressed(button: CalculatorButton) {
        pendingAction.handleButton(button)
        recalculate(partial = button != CalculatorButton.EQUALS)
    }

    private fun recalculate(partial: Boolean) {
        pendingAction.evaluateExpression(side, createConverter(), partial)
        uiState.value = snapshot()
    }

    /** The active side is the source unit and the other side is the target. */
    fun createConverter(): Rounder {
        val (fromUnit, toUnit) = when (side) {
            CurrencyArgs.TOP -> topUnit to bottomUnit
            CurrencyArgs.BOTTOM -> bottomUnit to topUnit
        }
        return LinearConverter(toUnit.value, fromUnit.value)
    }

    fun formatDisplay(value: InputValue, active: Boolean): CharSequence {
        if (active) {
            val items = value.number.toList()
            return if (items.isEmpty()) "0" else formatter.formatItems(items, null)
        }
        return when (val result = value.result) {
            // NaN shows the undefined text.
            is EvalResult.Value -> if (result.value.isNaN()) context.getString(R.string.display_undefined)
                else formatter.formatItems(ScientificNumber.formatDouble(result.value, 20, true), null)
            // An empty expression shows "0". A syntax error shows the error text only once the
            // calculation is finished, and any other failure shows nothing.
            is EvalResult.Error -> when {
                result.cause is EmptyExpressionException -> "0"
                result.cause is ArithmeticException -> context.getString(R.string.display_error)
                result.cause is SyntaxException && !pendingAction.state.intermediateCalculation ->
                    context.getString(R.string.display_error)
                else -> ""
            }
            else -> ""
        }
    }

    private fun snapshot() = SelectorUiState(
        category,
        UnitState(side == CurrencyArgs.TOP, topUnit, formatDisplay(pendingAction.state.top, side == CurrencyArgs.TOP)),
        UnitState(side == CurrencyArgs.BOTTOM, bottomUnit, formatDisplay(pendingAction.state.bottom, side == CurrencyArgs.BOTTOM)),
        DecimalSymbol.Point,
    )
}
