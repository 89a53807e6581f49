package unnamed

import android.content.Context
import android.text.Html
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.ConverterPreferences as CalculatorPreferences
import unnamed.JsonValueConverter.parseInputs
import unnamed.MiscUtils.getSeparator

/**
 * The calculator of the new-theme screen and of its widget: it applies each key to the calculator
 * state, publishes what the display shows in [state], keeps the state as it changes, and writes
 * each finished calculation to the history.
 */
class HistoryCalculatorController(
    private val dataSource: PersistenceController,
    private val dispatchers: EntryRepository,
    private val inputFlow: Flow<String>,
    private val preferences: CalculatorPreferences,
    private val scope: CoroutineScope,
    private val context: Context,
) {
    private val calculatorState: CalculatorState

    val state: MutableStateFlow<DisplayState>

    init {
        // Read synchronously so the state exists before the constructor returns. Missing saved
        // data falls back to the defaults.
        val savedState = runBlocking { preferences.loadCalculatorState() }
            ?: PersistentState.DEFAULT
        val settings =
            runBlocking { preferences.loadFormatSettings() } ?: FormatSettings.DEFAULT

        calculatorState = CalculatorState(
            secondaryMode = savedState.secondaryMode,
            trigUnit = savedState.trigUnit,
            memory = savedState.memoryValue,
            inputs = parseInputs(savedState.calculatorExpression),
            partialResult = savedState.intermediateCalculation,
        )

        this.state = MutableStateFlow(snapshot(savedState.keypadMode, settings))

        // Persist the calculator whenever it changes.
        val stateChanges = calculatorState.changes.onEach {
            // The display mode is saved as keypadMode, which init reads back into mode, so the two
            // stay paired.
            preferences.saveCalculatorState(
                keypadMode = state.value.mode,
                memoryValue = calculatorState.memory,
                trigUnit = calculatorState.trigUnit,
                secondaryMode = calculatorState.secondaryMode,
                calculatorExpression = calculatorState.inputs.toString(),
                intermediateCalculation = calculatorState.partialResult,
            )
        }

        // stateChanges is collected only through this combine, so saving happens only while scope
        // is active. The lambda runs once both calculator changes and inputFlow have produced a
        // value. The change value itself is ignored, and calculatorState is read directly.
        combine(flow { emitAll(stateChanges) }, inputFlow) { _, input ->
            state.value = snapshot(state.value.mode, state.value.format)
        }.launchIn(scope)

        // Follow changes of the number format settings.
        dataSource.fetch()
            .onEach { format -> state.value = state.value.copy(decimalSeparator = getSeparator(format), format = format) }
            .launchIn(scope)
    }

    fun toggleTrigUnit() {
        calculatorState.trigUnit = when (calculatorState.trigUnit) {
            TrigUnit.DEGREES -> TrigUnit.RADIANS
            TrigUnit.RADIANS -> TrigUnit.DEGREES
        }
        calculatorState.refresh()
        state.value = snapshot(state.value.mode, state.value.format)
    }

    fun handleButton(button: CalculatorButton) {
        val calc = calculatorState
        val display = calc
        // Read once, so function items below are built with the secondary mode as it was at the
        // start of this call.
        val enableToggle = calc.secondaryMode

        when (button) {
            CalculatorButton.CLEAR -> calc.clear()
            CalculatorButton.SECONDARY -> calc.secondaryMode = !enableToggle
            CalculatorButton.MC -> display.memory = null
            CalculatorButton.M_PLUS -> {
                // A NaN display value is skipped. Empty memory counts as 0.0. Example: memory null
                // and display 5 give memory 5.0.
                if (!display.currentValue.isNaN()) {
                    val oldValue = display.memory ?: 0.0
                    display.memory = oldValue + display.currentValue
                }
            }
            CalculatorButton.M_MINUS -> {
                // Mirrors PLUS but subtracts. Example: memory null and display 5 give memory -5.0.
                if (!display.currentValue.isNaN()) {
                    val oldValue = display.memory ?: 0.0
                    display.memory = oldValue - display.currentValue
                }
            }
            // Recalls memory into the expression, in place of a number at its end. Nothing happens
            // while memory is empty.
            CalculatorButton.MR -> display.memory?.let { memory -> calc.recall(memory) }
            CalculatorButton.SIN -> calc.addInput(functionItem(if (enableToggle) MathFunctions.ASIN else MathFunctions.SIN))
            CalculatorButton.COS -> calc.addInput(functionItem(if (enableToggle) MathFunctions.ACOS else MathFunctions.COS))
            CalculatorButton.TAN -> calc.addInput(functionItem(if (enableToggle) MathFunctions.ATAN else MathFunctions.TAN))
            CalculatorButton.SIN_H -> calc.addInput(functionItem(if (enableToggle) MathFunctions.ASINH else MathFunctions.SINH))
            CalculatorButton.COS_H -> calc.addInput(functionItem(if (enableToggle) MathFunctions.ACOSH else MathFunctions.COSH))
            CalculatorButton.TAN_H -> calc.addInput(functionItem(if (enableToggle) MathFunctions.ATANH else MathFunctions.TANH))
            CalculatorButton.PI -> calc.addInput(NumericItem(MathFunctions.PI))
            CalculatorButton.E -> calc.addInput(NumericItem(MathFunctions.E))
            CalculatorButton.SQRT -> calc.addInput(functionItem(MathFunctions.SQRT))
            CalculatorButton.PAREN -> calc.addParenthesis()
            CalculatorButton.PERCENT -> calc.addInput(functionItem(MathFunctions.MODULO))
            CalculatorButton.DIV -> calc.addInput(functionItem(MathFunctions.DIVIDE))
            CalculatorButton.LN -> calc.addInput(functionItem(MathFunctions.LN))
            CalculatorButton.LOG10 -> calc.addInput(functionItem(if (enableToggle) MathFunctions.LOG2 else MathFunctions.LOG10))
            CalculatorButton.SEVEN -> calc.appendDigit("7")
            CalculatorButton.EIGHT -> calc.appendDigit("8")
            CalculatorButton.NINE -> calc.appendDigit("9")
            CalculatorButton.MUL -> calc.addInput(functionItem(MathFunctions.MULTIPLY))
            CalculatorButton.INVERT -> calc.addInput(functionItem(MathFunctions.RECIPROCAL))
            CalculatorButton.CBRT -> calc.addInput(functionItem(MathFunctions.CBRT))
            CalculatorButton.FOUR -> calc.appendDigit("4")
            CalculatorButton.FIVE -> calc.appendDigit("5")
            CalculatorButton.SIX -> calc.appendDigit("6")
            CalculatorButton.MINUS -> calc.addInput(functionItem(MathFunctions.MINUS))
            CalculatorButton.POW_2 -> calc.addInput(functionItem(MathFunctions.SQUARE))
            CalculatorButton.POW_N -> calc.addInput(functionItem(MathFunctions.POWER))
            CalculatorButton.ONE -> calc.appendDigit("1")
            CalculatorButton.TWO -> calc.appendDigit("2")
            CalculatorButton.THREE -> calc.appendDigit("3")
            CalculatorButton.PLUS -> calc.addInput(functionItem(MathFunctions.PLUS))
            CalculatorButton.FACT -> calc.addInput(functionItem(MathFunctions.FACTORIAL))
            CalculatorButton.POW_3 -> calc.addInput(functionItem(MathFunctions.CUBE))
            CalculatorButton.ZERO -> calc.appendDigit("0")
            CalculatorButton.COMMA -> calc.appendDigit(".")
            CalculatorButton.BACKSPACE -> calc.backspace()
            CalculatorButton.EQUALS -> {
                // Only a finished calculation with a value goes to the history: its expression as
                // the saved state keeps one, and its result.
                val expression = JsonValueConverter.toJsonString(calc.engine.number)
                if (!calc.isResultShown && calc.equals() is EvalResult.Value) {
                    val result = currentResult().toString()
                    val timestamp = System.currentTimeMillis()
                    scope.launch { dispatchers.add(expression, result, timestamp) }
                }
            }
        }
        // Every branch reaches this line: the change is kept and shown.
        calc.refresh()
        state.value = snapshot(state.value.mode, state.value.format)
    }

    /** Puts a number from the history in place of the number at the end of the expression. */
    fun reuse(value: Double) {
        calculatorState.recall(value)
        calculatorState.refresh()
        state.value = snapshot(state.value.mode, state.value.format)
    }

    private fun currentResult(): Double = (calculatorState.lastResult as EvalResult.Value).value

    private fun functionItem(function: FunctionFactory): InputItem = MathItem(function)

    private fun snapshot(mode: KeypadMode, format: FormatSettings): DisplayState {
        val calc = calculatorState
        return DisplayState(
            mode = mode,
            trigUnit = calc.trigUnit,
            secondaryMode = calc.secondaryMode,
            expression = calc.engine.number.parts.toList(),
            // After "=" the result, or the error that stopped it; while typing, the running value.
            result = calc.lastResult ?: (calc.evaluate(partial = true) as? EvalResult.Value),
            isResultShown = calc.isResultShown,
            memory = calc.memory,
            decimalSeparator = getSeparator(format),
            format = format,
        )
    }

    companion object {
        /** The expression as plain text: "2 + 3 × 4". */
        @JvmStatic
        fun expressionText(number: ScientificNumber): String = buildString {
            for (item in number) {
                val text = Html.fromHtml(item.display(), Html.FROM_HTML_MODE_LEGACY).toString()
                if (item.hasLeadingSpace() && isNotEmpty()) append(' ')
                append(text)
                if (item.hasTrailingSpace()) append(' ')
            }
        }.trim()
    }
}
