package unnamed

import android.os.Build
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.zenrolio.aicalc.feature.history.ui.HistoryItem
import com.zenrolio.aicalc.feature.history.ui.UiState
import com.zenrolio.calculator.freedecimal.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import span.MathInputFormatter

class HistoryViewModel(
    savedState: SavedStateHandle,
    private val analytics: AnalyticsTracker,
    numberFormatterConfigFlow: Flow<FormatSettings>,
    private val calculatorController: HistoryCalculatorController,
    private val historyDataStore: EntryRepository,
    private val clipboardController: ClipboardController,
    private val spansFormatter: SpanTransformer,
    private val historyItemMapper: MathInputFormatter,
) : BaseViewModel() {

    /**
     * Starts loading with an empty history until the first entries arrive.
     */
    val state = MutableStateFlow(UiState(true, emptyList()))

    /** The kept results, by entry, as numbers. */
    private var results = emptyMap<Long, Double>()

    init {
        // combine waits for both flows to emit once, then re-maps whenever entries or number
        // format change.
        historyDataStore.getFlow()
            .combine(numberFormatterConfigFlow) { entries, numberConfig ->
                results = entries.mapNotNull { entry -> entry.result.toDoubleOrNull()?.let { entry.id to it } }.toMap()
                entries.map { HistoryItem(it.id, expressionOf(it.expression, numberConfig), resultOf(it.result, numberConfig), it.timestamp) }
            }
            .onEach { items ->
                state.value = UiState(false, items)
            }
            .launchIn(viewModelScope)
    }

    /** The kept expression in the number format in force; one kept as plain text stays so. */
    private fun expressionOf(expression: String, numberConfig: FormatSettings): CharSequence {
        val items = if (expression.startsWith("[")) JsonValueConverter.parseInputs(expression) else emptyList()
        return if (items.isEmpty()) expression else historyItemMapper.formatItems(items, numberConfig)
    }

    private fun resultOf(result: String, numberConfig: FormatSettings): CharSequence =
        result.toDoubleOrNull()?.let { historyItemMapper.formatItems(ScientificNumber.fromDouble(it), numberConfig) } ?: result

    /**
     * Builds "expression = result", e.g. "2+3 = 5", before converting spans for the platform.
     */
    fun formatHistoryItem(historyItem: HistoryItem): SpannableString =
        spansFormatter.toPlatformSpans(
            SpannedString(
                SpannableStringBuilder().apply {
                    append(historyItem.expression)
                    append(" = ")
                    append(historyItem.result)
                }
            )
        )

    fun copyDisplay(display: CharSequence) {
        val copied = clipboardController.copyToClipboard(display)
        // Android 13 and later show their own clipboard confirmation, so the message is posted
        // only on older versions and only when copying succeeded.
        if (copied && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            commands.tryEmit(ShowMessageCommand(R.string.ac_calculator_display_copy_toast_title))
        }
    }

    fun onBackClicked() {
        routes.tryEmit(CloseScreen)
    }

    /** The toolbar's action clears the history, once confirmed. */
    fun onActionClicked() {
        if (state.value.items.isNotEmpty()) routes.tryEmit(ShowClearAllDialog)
    }

    fun onClearAllConfirmed() {
        viewModelScope.launch { historyDataStore.clear() }
    }

    /** A calculation is reused: its result goes into the calculator, which is shown again. */
    fun onItemClicked(item: HistoryItem) {
        val value = results[item.id] ?: return
        calculatorController.reuse(value)
        routes.tryEmit(CloseScreen)
    }

    /** The item's menu copies the whole calculation. */
    fun onMenuClicked(anchor: View, item: HistoryItem) {
        copyDisplay(formatHistoryItem(item))
    }

    object CloseScreen : NavigationRoute
    object ShowClearAllDialog : NavigationRoute
    data class ShowMessageCommand(val textRes: Int) : Command
}
