package unnamed

import android.os.Build
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.zenrolio.calculator.freedecimal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class HistoryViewModel(
    savedState: SavedStateHandle,
    dispatchers: CoroutineDispatchers,
    private val analytics: Analytics,
    persistenceController: PersistenceController,
    numberFormatterConfigFlow: Flow<NumericFormatConfiguration>,
    private val calculatorController: HistoryCalculatorController,
    private val historyDataStore: EntryRepository,
    private val historyItemMapper: ResourceId,
    private val sharer: Sharer,
    private val clipboardController: ClipboardController,
    private val spansFormatter: SpanTransformer
) : BaseViewModel() {

    /**
     * Starts with the flag false and an empty history until the first mapped entries arrive.
     */
    private val state = MutableStateFlow(
        HistoryState(false, EmptyHistory)
    )

    init {
        // combine waits for both flows to emit once, then re-maps whenever entries or number
        // format change.
        historyDataStore.getFlow()
            .flowOn(Dispatchers.IO)
            .combine(numberFormatterConfigFlow) { entries, numberConfig ->
                historyItemMapper.map(entries, numberConfig)
            }
            .flowOn(Dispatchers.IO)
            .onEach { items ->
                state.value = state.value.copy(items = items)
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
        // Android 13 and later show their own clipboard confirmation, so the toast is posted only
        // on older versions and only when copying succeeded.
        if (copied && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            commands.post(ShowToastCommand(TextResource(R.string.ac_calculator_display_copy_toast_title)))
        }
    }

    fun trackHistoryItemMenuClick(historyMenuClick: MenuClick) {
        analytics.post(
            AnalyticsEvent(
                "HistoryItemMenuClick",
                LogParam("type", historyMenuClick.type)
            )
        )
    }
}
