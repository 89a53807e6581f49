/*
 * Drives a calculator from key presses and keeps three things in step: the CalculatorState holding
 * the expression, the published display state, and the copy saved in preferences. The constructor
 * loads the saved calculator and format synchronously, then starts collectors in scope that save
 * and redraw on calculator changes and follow format settings. handleButton, toggleTrigUnit and
 * reuse only change calculatorState and call refresh. The display itself is rewritten only inside
 * those collectors. A finished calculation with a value is written to history through dispatchers.
 */
package unnamed

import android.content.Context
import android.text.Html
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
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
    private val preferences: ConverterPreferences,
    private val scope: CoroutineScope,
    private val context: Context,
) {
    private var job: Job? = null

    /**
     * This is the one holder of expression, memory, modes and results; the display and the saved
     * copy are both read from it.
     */
    private val calculatorState: CalculatorState

    /**
     * Public and mutable; within this class it is written only by the two collectors started in
     * init.
     */
    val state: MutableStateFlow<DisplayState>

    init {
        // runBlocking holds the calling thread until each load finishes, so both values exist
        // before the rest of init runs. Missing data falls back to the DEFAULT values.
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

        // Only mode, secondaryMode and the separator depend on stored data here. The expression,
        // its result and the memory stay as placeholders until the combine below first emits.
        this.state = MutableStateFlow(
            DisplayState(
                mode = savedState.keypadMode,
                trigUnit = TrigUnit.DEGREES,
                secondaryMode = savedState.secondaryMode,
                expression = emptyList(),
                result = null,
                isResultShown = false,
                memory = null,
                decimalSeparator = getSeparator(settings),
                format = settings,
            ),
        )

        // Persist the calculator whenever it changes.
        val stateChanges = calculatorState.changes.onEach {
            // keypadMode comes from the display state, because CalculatorState is not given a
            // mode. Every other field is read from calculatorState when the change arrives.
            preferences.saveCalculatorState(
                keypadMode = state.value.mode,
                memoryValue = calculatorState.memory,
                trigUnit = calculatorState.trigUnit,
                secondaryMode = calculatorState.secondaryMode,
                calculatorExpression = calculatorState.inputs.toString(),
                intermediateCalculation = calculatorState.partialResult,
            )
        }

        // combine emits nothing until both stateChanges and inputFlow have produced a value. After
        // that it rebuilds the display on each emission of either, reading everything from
        // calculatorState rather than from the emitted values. If a partial evaluation gives
        // anything but a Value, such as an error, result becomes null.
        combine(flow { emitAll(stateChanges) }, inputFlow) { _, input ->
            state.value = state.value.copy(
                trigUnit = calculatorState.trigUnit,
                secondaryMode = calculatorState.secondaryMode,
                expression = calculatorState.engine.number.parts.toList(),
                // After "=" the result, or the error that stopped it; while typing, the running value.
                result = calculatorState.lastResult ?: (calculatorState.evaluate(partial = true) as? EvalResult.Value),
                isResultShown = calculatorState.isResultShown,
                memory = calculatorState.memory,
            )
        }.launchIn(scope)

        // Follow changes of the number format settings.
        dataSource.fetch()
            .onEach { format -> state.value = state.value.copy(decimalSeparator = getSeparator(format), format = format) }
            .launchIn(scope)
    }

    /**
     * The when covers both units, so adding a TrigUnit value would make this fail to compile.
     */
    fun toggleTrigUnit() {
        calculatorState.trigUnit = when (calculatorState.trigUnit) {
            TrigUnit.DEGREES -> TrigUnit.RADIANS
            TrigUnit.RADIANS -> TrigUnit.DEGREES
        }
        // A shown result is worked out again in the new unit.
        calculatorState.refresh(calculatorState.partialResult)
    }

    /**
     * Applies one key in three steps: the branch changes calculatorState, refresh runs once, and
     * for = a value result is also stored in history.
     */
    fun handleButton(button: CalculatorButton) {
        val calc = calculatorState
        val engine = calc.engine
        val display = calc
        val enableToggle = calc.secondaryMode
        // Digits, operators, CLEAR, BACKSPACE and MR keep the default true. SECONDARY and the
        // memory keys pass partialResult instead, which is the same argument toggleTrigUnit gives
        // refresh.
        var keepResult = true

        when (button) {
            CalculatorButton.CLEAR -> engine.clear()

            // Flips secondaryMode.
            CalculatorButton.SECONDARY -> {
                keepResult = calc.partialResult
                calc.secondaryMode = !enableToggle
            }
            CalculatorButton.MC -> {
                keepResult = calc.partialResult
                display.memory = null
            }
            CalculatorButton.M_PLUS -> {
                keepResult = calc.partialResult
                // A NaN value leaves memory as it was, and a null memory counts as 0. Example:
                // memory null and value 5 gives 5; M_MINUS with value 2 then gives 3.
                if (!display.currentValue.isNaN()) {
                    val oldValue = display.memory ?: 0.0
                    display.memory = oldValue + display.currentValue
                }
            }
            CalculatorButton.M_MINUS -> {
                keepResult = calc.partialResult
                if (!display.currentValue.isNaN()) {
                    val oldValue = display.memory ?: 0.0
                    display.memory = oldValue - display.currentValue
                }
            }
            CalculatorButton.MR -> {
                // With no memory stored nothing is inserted, but refresh still runs below.
                display.memory?.let { memory ->
                    val items = ScientificNumber.fromDouble(memory)
                    val expression = engine.number
                    // A trailing number is replaced by the stored value.
                    val lastIndex = expression.parts.size - 1
                    // Only the last part is removed, and only when it is a number. After an
                    // operator, the stored value is appended with nothing removed.
                    if (lastIndex >= 0 && expression.getPart(lastIndex).isNumber) {
                        val size = expression.parts.size
                        if (size > 0) {
                            expression.parts.removeAt(size - 1)
                        }
                    }
                    // Each item is added through append and also to engine.tokens, and freshEntry
                    // is cleared after each one.
                    for (item in items) {
                        engine.append(item)
                        engine.tokens.add(item)
                        engine.freshEntry = false
                    }
                }
            }
            // functionItem receives secondaryMode as it was read at the start of this call, before
            // any change this key makes.
            CalculatorButton.SIN -> calc.addInput(CalculatorState.functionItem(MathFunctions.SIN, enableToggle))
            CalculatorButton.COS -> calc.addInput(CalculatorState.functionItem(MathFunctions.COS, enableToggle))
            CalculatorButton.TAN -> calc.addInput(CalculatorState.functionItem(MathFunctions.TAN, enableToggle))
            CalculatorButton.SIN_H -> calc.addInput(CalculatorState.functionItem(MathFunctions.SINH, enableToggle))
            CalculatorButton.COS_H -> calc.addInput(CalculatorState.functionItem(MathFunctions.COSH, enableToggle))
            CalculatorButton.TAN_H -> calc.addInput(CalculatorState.functionItem(MathFunctions.TANH, enableToggle))
            CalculatorButton.PI -> calc.addInput(NumericItem(MathFunctions.PI))
            CalculatorButton.E -> calc.addInput(NumericItem(MathFunctions.E))
            CalculatorButton.SQRT -> calc.addInput(MathItem(MathFunctions.SQRT))
            CalculatorButton.PAREN -> calc.addParenthesis()
            CalculatorButton.PERCENT -> calc.addInput(MathItem(MathFunctions.MODULO))
            CalculatorButton.DIV -> calc.addInput(MathItem(MathFunctions.DIVIDE))
            CalculatorButton.LN -> calc.addInput(MathItem(MathFunctions.LN))
            CalculatorButton.LOG10 -> calc.addInput(CalculatorState.functionItem(MathFunctions.LOG10, enableToggle))
            CalculatorButton.SEVEN -> calc.appendDigit("7")
            CalculatorButton.EIGHT -> calc.appendDigit("8")
            CalculatorButton.NINE -> calc.appendDigit("9")
            CalculatorButton.MUL -> calc.addInput(MathItem(MathFunctions.MULTIPLY))
            CalculatorButton.INVERT -> calc.addInput(MathItem(MathFunctions.RECIPROCAL))
            CalculatorButton.CBRT -> calc.addInput(MathItem(MathFunctions.CBRT))
            CalculatorButton.FOUR -> calc.appendDigit("4")
            CalculatorButton.FIVE -> calc.appendDigit("5")
            CalculatorButton.SIX -> calc.appendDigit("6")
            CalculatorButton.MINUS -> calc.addInput(MathItem(MathFunctions.MINUS))
            CalculatorButton.POW_2 -> calc.addInput(MathItem(MathFunctions.SQUARE))
            CalculatorButton.POW_N -> calc.addInput(MathItem(MathFunctions.POWER))
            CalculatorButton.ONE -> calc.appendDigit("1")
            CalculatorButton.TWO -> calc.appendDigit("2")
            CalculatorButton.THREE -> calc.appendDigit("3")
            CalculatorButton.PLUS -> calc.addInput(MathItem(MathFunctions.PLUS))
            CalculatorButton.FACT -> calc.addInput(MathItem(MathFunctions.FACTORIAL))
            CalculatorButton.POW_3 -> calc.addInput(MathItem(MathFunctions.CUBE))
            CalculatorButton.ZERO -> calc.appendDigit("0")
            // The decimal point is always entered as ".", whatever separator the format settings
            // display.
            CalculatorButton.COMMA -> calc.appendDigit(".")
            CalculatorButton.BACKSPACE -> engine.deleteLast()
            CalculatorButton.EQUALS -> {
                // Returns before refresh when the expression is already worked out, so the button
                // does nothing then. Otherwise refresh runs with keepResult false.
                if (!calc.partialResult) {
                    return
                }
                keepResult = false
            }
        }
        // Every other branch reaches this line. keepResult stays true unless a branch set it from
        // partialResult or cleared it.
        calc.refresh(keepResult)
        // A finished calculation with a value goes to the history: its expression as the saved
        // state keeps one, and its result.
        val result = calc.lastResult
        // This is read after refresh so it reflects this key. An error result, or any key other
        // than =, writes nothing to history.
        if (button == CalculatorButton.EQUALS && result is EvalResult.Value) {
            // The expression is saved as JSON, while the result goes in as the Double's toString
            // form, for example 14.0 for 2 + 3 × 4.
            val expression = JsonValueConverter.toJsonString(engine.number)
            val timestamp = System.currentTimeMillis()
            // The write is launched, so handleButton returns before it finishes.
            scope.launch { dispatchers.add(expression, result.value.toString(), timestamp) }
        }
    }

    /** Puts a number from the history in the calculator, in place of the expression. */
    fun reuse(value: Double) {
        // Clearing first removes the previous expression, including any trailing operator. The
        // value's parts then replace it, and refresh runs with true, as it does for most keys.
        calculatorState.engine.clear()
        calculatorState.engine.addAll(ScientificNumber.fromDouble(value))
        calculatorState.refresh(true)
    }

    companion object {
        /** The expression as plain text: "2 + 3 × 4". */
        @JvmStatic
        fun expressionText(number: ScientificNumber): String = buildString {
            // Html.fromHtml strips markup from each display() text. A leading space is added only
            // after earlier text and a trailing one always, and trim drops the last. If + carries
            // both spaces, the items 2, + and 3 give "2 + 3".
            for (item in number) {
                val text = Html.fromHtml(item.display(), Html.FROM_HTML_MODE_LEGACY).toString()
                if (item.hasLeadingSpace() && isNotEmpty()) append(' ')
                append(text)
                if (item.hasTrailingSpace()) append(' ')
            }
        }.trim()
    }
}
