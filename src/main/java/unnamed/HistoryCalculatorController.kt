package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal class HistoryCalculatorController(
    private val dataSource: PersistenceController,
    private val dispatchers: EntryRepository,
    private val inputFlow: Flow<String>,
    private val preferences: CalculatorPreferences,
    private val scope: CoroutineScope,
    private val context: Context,
) {
    private var job: ScopeExceptionHandler? = null

    private val calculatorState: CalculatorState

    private val state: MutableStateFlow<DisplayState>

    init {
        // Read synchronously so the state exists before the constructor returns. Missing saved
        // data falls back to the defaults.
        val savedState = loadBlocking { preferences.loadCalculatorState() }
            ?: PersistentState.DEFAULT
        val settings =
            loadBlocking { preferences.loadFormatSettings() } ?: FormatSettings.DEFAULT

        calculatorState = CalculatorState(
            secondaryMode = savedState.secondaryMode,
            trigUnit = savedState.trigUnit,
            lastResult = savedState.memoryValue,
            inputs = parseInputs(savedState.calculatorExpression),
            partialResult = savedState.intermediateCalculation,
        )

        // Only mode, secondaryMode and the separator depend on stored data here. The expression,
        // memory and memory-button visibility stay as placeholders until the combine below first
        // emits.
        this.state = MutableStateFlow(
            DisplayState(
                mode = savedState.keypadMode,
                keypadMode = CalcMode.EXPRESSION,
                trigUnit = AngleUnit.DEGREES,
                secondaryMode = savedState.secondaryMode,
                memoryValue = "",
                calculatorExpression = "",
                appendResultToExpression = true,
                showMemoryButtons = false,
                keypadEnabled = false,
                operator = "",
                decimalSeparator = getSeparator(settings),
            ),
        )

        // Persist the calculator whenever it changes.
        val stateChanges = calculatorState.changes.onEach {
            // The display mode is saved as keypadMode, which init reads back into mode, so the two
            // stay paired.
            preferences.saveCalculatorState(
                PersistentState(
                    keypadMode = state.value.mode,
                    memoryValue = calculatorState.lastResult,
                    trigUnit = calculatorState.trigUnit,
                    secondaryMode = calculatorState.secondaryMode,
                    calculatorExpression = calculatorState.inputs.toString(),
                    intermediateCalculation = calculatorState.partialResult,
                ),
            )
        }

        // stateChanges is collected only through this combine, so saving happens only while scope
        // is active. The lambda runs once both calculator changes and inputFlow have produced a
        // value. The change value itself is ignored, and calculatorState is read directly.
        combine(flow { emitAll(stateChanges) }, inputFlow) { _, input ->
            state.value = state.value.copy(
                calculatorExpression = input,
                memoryValue = calculatorState.lastResult,
                showMemoryButtons = calculatorState.lastResult.isNotEmpty(),
            )
        }.launchIn(scope)

        // Follow changes of the number format settings.
        dataSource.fetch()
            .map { getSeparator(it) }
            .onEach { separator -> state.value = state.value.copy(decimalSeparator = separator) }
            .launchIn(scope)
    }

    fun handleButton(button: CalculatorButton) {
        val calc = calculatorState
        val engine = calc.engine
        val display = calc.display
        // Read once, so function items below are built with the secondary mode as it was at the
        // start of this call.
        val enableToggle = calc.state.secondaryMode
        var keepResult = true

        when (button) {
            CalculatorButton.BACKSPACE -> engine.backspace()

            // Flips secondaryMode and writes the same copy to both state and stateFlow, so the two
            // hold one value.
            CalculatorButton.CLEAR -> {
                val current = calc.state
                keepResult = current.isResultShown
                val toggled = current.copy(secondaryMode = !enableToggle)
                calc.state = toggled
                calc.stateFlow.value = toggled
            }
            CalculatorButton.ALL_CLEAR -> {
                keepResult = calc.state.isResultShown
                display.memory = null
            }
            CalculatorButton.PLUS -> {
                keepResult = calc.state.isResultShown
                // A NaN display value is skipped. Empty memory counts as 0.0. Example: memory null
                // and display 5 give memory 5.0.
                if (!display.currentValue.isNaN()) {
                    val oldValue = display.memory ?: 0.0
                    display.memory = oldValue + display.currentValue
                }
            }
            CalculatorButton.MINUS -> {
                keepResult = calc.state.isResultShown
                // Mirrors PLUS but subtracts. Example: memory null and display 5 give memory -5.0.
                if (!display.currentValue.isNaN()) {
                    val oldValue = display.memory ?: 0.0
                    display.memory = oldValue - display.currentValue
                }
            }
            CalculatorButton.MULTIPLY -> {
                // Recalls memory into the expression. Nothing happens while memory is null.
                // Example: with expression 2 + 3 and memory 7, the trailing 3 is dropped before
                // the items for 7 are appended.
                display.memory?.let { memory ->
                    val items = ScientificNumber.fromDouble(memory)
                    val expression = engine.expression
                    // A trailing number is replaced by the stored value.
                    val lastIndex = expression.items.values.size - 1
                    if (lastIndex >= 0 && expression.itemAt(lastIndex).isNumber) {
                        val size = expression.items.values.size
                        if (size > 0) {
                            expression.removeAt(size - 1)
                        }
                    }
                    for (item in items) {
                        engine.addItem(item)
                        engine.expression.add(item)
                        engine.showsResult = false
                    }
                }
            }
            CalculatorButton.CALCULATOR_MODE -> calc.addInput(CalculatorState.functionItem(MathFunctions.CALCULATOR_MODE, enableToggle))
            CalculatorButton.BASIC_MODE -> calc.addInput(CalculatorState.functionItem(MathFunctions.BASIC_MODE, enableToggle))
            CalculatorButton.PROFESSIONAL_MODE -> calc.addInput(CalculatorState.functionItem(MathFunctions.PROFESSIONAL_MODE, enableToggle))
            CalculatorButton.RAD_MODE -> calc.addInput(CalculatorState.functionItem(MathFunctions.RAD_MODE, enableToggle))
            CalculatorButton.GRAD_MODE -> calc.addInput(CalculatorState.functionItem(MathFunctions.GRAD_MODE, enableToggle))
            CalculatorButton.DEG_MODE -> calc.addInput(CalculatorState.functionItem(MathFunctions.DEG_MODE, enableToggle))
            CalculatorButton.OPEN_PARENTHESIS -> calc.addInput(FunctionFactory(BracketType.OPEN))
            CalculatorButton.CLOSE_PARENTHESIS -> calc.addInput(FunctionFactory(BracketType.CLOSE))
            CalculatorButton.CHANGE_SIGN -> calc.addInput(InputItem(MathFunctions.CHANGE_SIGN))
            CalculatorButton.DIVIDE -> calc.addInput(InputItem(MathFunctions.DIVIDE))
            CalculatorButton.MULTIPLY_SYMBOL -> calc.addInput(InputItem(MathFunctions.MULTIPLY_SYMBOL))
            CalculatorButton.MINUS_SYMBOL -> calc.addInput(InputItem(MathFunctions.MINUS_SYMBOL))
            CalculatorButton.PLUS_SYMBOL -> calc.addInput(InputItem(MathFunctions.PLUS_SYMBOL))
            CalculatorButton.EQUALS -> calc.addInput(CalculatorState.functionItem(MathFunctions.EQUALS, enableToggle))
            CalculatorButton.DIGIT_7 -> calc.appendDigit("7")
            CalculatorButton.DIGIT_8 -> calc.appendDigit("8")
            CalculatorButton.DIGIT_9 -> calc.appendDigit("9")
            CalculatorButton.SQRT -> calc.addInput(InputItem(MathFunctions.SQRT))
            CalculatorButton.TAN -> calc.addInput(InputItem(MathFunctions.TAN))
            CalculatorButton.COS -> calc.addInput(InputItem(MathFunctions.COS))
            CalculatorButton.DIGIT_4 -> calc.appendDigit("4")
            CalculatorButton.DIGIT_5 -> calc.appendDigit("5")
            CalculatorButton.DIGIT_6 -> calc.appendDigit("6")
            CalculatorButton.EXP -> calc.addInput(InputItem(MathFunctions.EXP))
            CalculatorButton.LN -> calc.addInput(InputItem(MathFunctions.LN))
            CalculatorButton.SIN -> calc.addInput(InputItem(MathFunctions.SIN))
            CalculatorButton.DIGIT_1 -> calc.appendDigit("1")
            CalculatorButton.DIGIT_2 -> calc.appendDigit("2")
            CalculatorButton.DIGIT_3 -> calc.appendDigit("3")
            CalculatorButton.E -> calc.addInput(InputItem(MathFunctions.E))
            CalculatorButton.POWER -> calc.addInput(InputItem(MathFunctions.POWER))
            CalculatorButton.SQUARE -> calc.addInput(InputItem(MathFunctions.SQUARE))
            CalculatorButton.DIGIT_0 -> calc.appendDigit("0")
            CalculatorButton.DECIMAL -> calc.appendDigit(".")
            CalculatorButton.DOWN -> engine.evaluate()
            CalculatorButton.EQUALS_SIGN -> {
                // Returns before refresh when no result is shown, so the button does nothing then.
                // Otherwise refresh runs with keepResult false.
                if (!calc.state.isResultShown) {
                    return
                }
                keepResult = false
            }
        }
        // Every other branch reaches this line. keepResult stays true unless a branch set it from
        // isResultShown or cleared it.
        calc.refresh(keepResult)
    }
}
