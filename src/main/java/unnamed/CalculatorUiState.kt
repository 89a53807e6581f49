package unnamed

import keys.DecimalSymbol

/** What the calculator screen shows, ready for its views. */
data class CalculatorUiState(
    val keypadMode: KeypadMode,
    val secondaryMode: Boolean,
    val decimalSymbol: DecimalSymbol,
    val inputMode: InputMode,
    val expression: CharSequence,
    val result: CharSequence,
    val resultCopyable: Boolean,
    val trigUnit: TrigUnit,
    val trigUnitVisible: Boolean,
    val memoryVisible: Boolean,
    val memoryValue: CharSequence,
)
