/*
 * Backs a calculator screen by combining the controller's display state with a local keypad mode
 * into one formatted UI state. Keys, trig-unit toggles and pasted numbers go to the calculator
 * controller. Menu and history clicks emit navigation routes, and input-menu requests emit
 * commands. Copy actions write formatted text to the clipboard. The keypad mode starts from a
 * saved-state argument and is BASIC when that argument is absent.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.zenrolio.aicalc.math.model.EmptyExpressionException
import com.zenrolio.calculator.freedecimal.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import format.LocaleConfig
import java.util.Locale
import span.MathInputFormatter
import symbols.decimalSeparator
import symbols.groupingSeparator

class SavedStateViewModel(
    savedState: SavedStateHandle,
    dispatchers: CoroutineDispatchers,
    private val analytics: AnalyticsTracker,
    persistenceController: PersistenceController,
    private val calculatorController: HistoryCalculatorController,
    private val clipboardController: ClipboardController,
    private val mathInputFormatter: MathInputFormatter,
    private val context: Context,
) : BaseViewModel() {

    val calculatorState = calculatorController.state

    /** The keypad this screen shows; the scientific tab opens with the scientific one. */
    private val keypadMode = MutableStateFlow(
        savedState.get<String>(KEYPAD_MODE)?.let { KeypadMode.valueOf(it) } ?: KeypadMode.BASIC
    )

    /**
     * Sharing starts eagerly with an initial value computed at once, so uiState.value is already
     * valid when copy reads it.
     */
    val uiState: StateFlow<CalculatorUiState> = combine(calculatorState, keypadMode, ::toUiState)
        .stateIn(viewModelScope, SharingStarted.Eagerly, toUiState(calculatorState.value, keypadMode.value))

    fun onKeyPressed(view: View) {
        // View ids with no matching button give null and are ignored.
        CalculatorKeys.buttonFor(view.id)?.let(calculatorController::handleButton)
    }

    fun onModeSwitchClicked() {
        // Only two modes exist, so each click flips between them.
        keypadMode.value = when (keypadMode.value) {
            KeypadMode.BASIC -> KeypadMode.SCIENTIFIC
            KeypadMode.SCIENTIFIC -> KeypadMode.BASIC
        }
    }

    fun onTrigUnitClicked() {
        calculatorController.toggleTrigUnit()
    }

    fun onMenuClicked() {
        routes.tryEmit(NavigateToMenu)
    }

    fun onHistoryClicked() {
        routes.tryEmit(NavigateToHistory)
    }

    fun onResultCopyClicked() {
        // Copies the result text exactly as displayed; an empty result line copies nothing.
        copy(uiState.value.result)
    }

    fun onExpressionCopyClicked() {
        // The expression is rebuilt from the raw state parts, not from the formatted display text.
        copy(HistoryCalculatorController.expressionText(expressionOf(calculatorState.value)))
    }

    /** A pasted number goes in place of the number at the end; other text is ignored. */
    fun onExpressionPasteClicked() {
        // A null clipboard returns at once; surrounding whitespace is trimmed before parsing.
        val text = clipboardController.pasteFromClipboard()?.toString()?.trim() ?: return
        // The text is read with the separators numbers are written with: "3,000" is 3000.
        val config = AppSettings(context).numberFormatterConfig() ?: LocaleConfig(Locale.getDefault()).numberFormatter.value
        // With grouping "," and decimal ".", "−1,234.5" becomes "-1234.5" and then -1234.5; text
        // that still is not a number gives null and nothing is reused.
        text.replace(groupingSeparator(config.groupingSymbol), "").replace(decimalSeparator(config.decimalSymbol), ".")
            .replace('\u2212', '-').toDoubleOrNull()?.let(calculatorController::reuse)
    }

    fun onMenuShowRequested(type: InputFieldType) {
        commands.tryEmit(ShowInputMenu(type))
    }

    private fun copy(text: CharSequence) {
        // Empty text is never put on the clipboard.
        if (text.isNotEmpty()) clipboardController.copyToClipboard(text)
    }

    /**
     * Adds each expression part in order to a fresh ScientificNumber.
     */
    private fun expressionOf(state: DisplayState): ScientificNumber =
        ScientificNumber().apply { state.expression.forEach(::addPart) }

    /**
     * A value is formatted with the state's format; an error shows the error string unless its
     * cause is EmptyExpressionException, which leaves the line empty, as any other result does.
     */
    private fun toUiState(state: DisplayState, mode: KeypadMode): CalculatorUiState {
        val result = state.result
        val resultText: CharSequence = when {
            result is EvalResult.Value -> mathInputFormatter.formatItems(ScientificNumber.fromDouble(result.value), state.format)
            result is EvalResult.Error && result.cause !is EmptyExpressionException ->
                context.getString(R.string.display_error)
            else -> ""
        }
        // A null memory hides the memory view and gives empty text instead of a formatted 0.
        val memory = state.memory
        return CalculatorUiState(
            keypadMode = mode,
            secondaryMode = state.secondaryMode,
            decimalSymbol = state.decimalSeparator,
            // The error that stopped "=" shows in the result line, as a result does.
            inputMode = if (state.isResultShown || result is EvalResult.Error) InputMode.RESULT else InputMode.EXPRESSION,
            expression = mathInputFormatter.formatItems(state.expression, state.format),
            result = resultText,
            resultCopyable = result is EvalResult.Value,
            trigUnit = state.trigUnit,
            trigUnitVisible = mode == KeypadMode.SCIENTIFIC,
            memoryVisible = memory != null,
            memoryValue = if (memory == null) "" else mathInputFormatter.formatItems(ScientificNumber.fromDouble(memory), state.format),
        )
    }

    /**
     * Holds the argument key that the keypad mode is restored from at construction.
     */
    companion object {
        /** The fragment argument that opens the screen with a given keypad. */
        const val KEYPAD_MODE = "keypadMode"
    }

    object NavigateToMenu : NavigationRoute
    object NavigateToHistory : NavigationRoute
    data class ShowInputMenu(val type: InputFieldType) : Command
}
