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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class HistoryViewModel(
    savedState: SavedStateHandle,
    private val analytics: Analytics2,
    private val calculatorController: HistoryCalculatorController,
    private val historyDataStore: EntryRepository,
    private val clipboardController: ClipboardController,
    private val spansFormatter: SpanTransformer,
) : BaseViewModel() {

    /**
     * Starts loading with an empty history until the first entries arrive.
     */
    val state = MutableStateFlow(UiState(true, emptyList()))

    init {
        historyDataStore.getFlow()
            .onEach { entries ->
                state.value = UiState(false, entries.map { HistoryItem(it.id, it.expression, it.result, it.timestamp) })
            }
            .launchIn(viewModelScope)
    }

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
        val value = item.result.toString().replace('\u2212', '-').toDoubleOrNull() ?: return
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
