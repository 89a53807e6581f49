package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The calculator's working state: the expression being typed, the memory, the second mode and the
 * angle unit. After "=", the result stays shown until the next key: a digit or a function starts a
 * new expression, an operator goes on from the result.
 */
class CalculatorState(
    var secondaryMode: Boolean,
    var trigUnit: TrigUnit,
    var memory: Double?,
    inputs: List<InputItem>,
    partialResult: Boolean,
) {
    val engine = ExpressionBuilder()
    var isResultShown = false
        private set
    var lastResult: EvalResult? = null
        private set

    /** One more after each change, so that the state is kept and shown again. */
    val changes = MutableStateFlow(0)

    /** The expression as the saved state keeps it. */
    val inputs: String
        get() = JsonValueConverter.toJsonString(engine.number)

    /** True while the expression is typed; false once "=" has worked it out, to a value or an error. */
    var partialResult = partialResult
        private set

    init {
        // A kept expression comes back as it was: still being typed, or with its result shown.
        engine.addAll(inputs)
        if (!partialResult && inputs.isNotEmpty()) equals()
    }

    /**
     * After each key: with [partial] the expression goes on being typed, and shows its running
     * value; otherwise it is worked out in full, as "=" does.
     */
    fun refresh(partial: Boolean) {
        if (partial) {
            isResultShown = false
            lastResult = null
            partialResult = true
        } else {
            equals()
        }
        changes.value++
    }

    /** The value of the expression, or of its complete part while it is still being typed. */
    val currentValue: Double
        get() = (evaluate(partial = true) as? EvalResult.Value)?.value ?: Double.NaN

    fun appendDigit(digit: String) {
        if (isResultShown) startNew()
        lastResult = null
        engine.appendDigits(digit)
    }

    fun addInput(item: InputItem) {
        if (isResultShown) {
            val continuesResult = item is FunctionItem &&
                (item.function is ToggleOption || item.function is LabeledTextItem)
            val result = lastResult
            startNew()
            if (continuesResult && result is EvalResult.Value) {
                engine.setNumber(ScientificNumber.fromDouble(result.value))
            }
        }
        lastResult = null
        val parts = engine.number.parts
        val last = parts.lastOrNull()
        // A second binary operator replaces the one before it.
        if (item is FunctionItem && item.function is ToggleOption &&
            last is FunctionItem && last.function is ToggleOption
        ) {
            parts.removeAt(parts.size - 1)
        }
        engine.append(item)
        // A function of one argument opens its parenthesis at once.
        if (item is FunctionItem && item.function is UnaryFunction) {
            engine.append(MathItem(MathFunctions.OPEN_PAREN))
        }
    }

    /** One key for both parentheses: it closes a group when one is open after an operand. */
    fun addParenthesis() {
        val last = engine.number.parts.lastOrNull()
        val closes = !isResultShown && engine.number.hasUnclosedGroup() && last != null &&
            (last.isValid() || last is FunctionItem && last.function is LabeledTextItem)
        addInput(MathItem(if (closes) MathFunctions.CLOSE_PAREN else MathFunctions.OPEN_PAREN))
    }

    /** "=": a value is kept as the result; an error leaves the expression to be mended. */
    fun equals(): EvalResult {
        val result = evaluate(partial = false)
        lastResult = result
        isResultShown = result is EvalResult.Value
        partialResult = false
        return result
    }

    fun evaluate(partial: Boolean): EvalResult {
        StateNotifierHolder.current = StateNotifier().apply {
            model.settings.angleUnit = when (trigUnit) {
                TrigUnit.DEGREES -> AngleUnit.DEGREES
                TrigUnit.RADIANS -> AngleUnit.RADIANS
            }
        }
        return ExpressionEvaluator.evaluate(engine, partial)
    }

    private fun startNew() {
        engine.clear()
        isResultShown = false
        lastResult = null
        partialResult = true
    }

    companion object {
        /** A function key's item; in second mode, its inverse: sin gives sin⁻¹, log₁₀ gives log₂. */
        @JvmStatic
        fun functionItem(function: FunctionFactory, secondary: Boolean): InputItem = MathItem(
            if (!secondary) function else when (function) {
                MathFunctions.SIN -> MathFunctions.ASIN
                MathFunctions.COS -> MathFunctions.ACOS
                MathFunctions.TAN -> MathFunctions.ATAN
                MathFunctions.SINH -> MathFunctions.ASINH
                MathFunctions.COSH -> MathFunctions.ACOSH
                MathFunctions.TANH -> MathFunctions.ATANH
                MathFunctions.LOG10 -> MathFunctions.LOG2
                else -> function
            }
        )
    }
}
