package unnamed

import keys.DecimalSymbol

/**
 * What the calculator shows: the expression typed so far and the value it has, the memory, the
 * keypad's layout and second mode, the angle unit, and the number format it is written in.
 */
data class DisplayState(
    val mode: KeypadMode,
    val trigUnit: TrigUnit,
    val secondaryMode: Boolean,
    val expression: List<InputItem>,
    val result: EvalResult?,
    val isResultShown: Boolean,
    val memory: Double?,
    val decimalSeparator: DecimalSymbol,
    val format: FormatSettings,
)
