package unnamed

import android.content.Context
import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The currency converter screen's view model over the shared converter: its state for the screen,
 * its keys, rows and rates; the screen's opening and first conversion go to the usage log.
 */
class ScopeHolder(
    savedState: SavedStateHandle,
    dispatchers: CoroutineDispatchers,
    analytics: AnalyticsTracker,
    val converter: ConverterViewModel,
    private val refresher: DataRefresher,
    private val usageTracker: ToolsUsageTracker,
    val logger: UsageLogger,
    context: Context,
) : BaseViewModel() {
    val uiState: StateFlow<ConverterUiState> = converter.uiState
        .map { ConverterUiState.of(it, context) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ConverterUiState.of(converter.uiState.value, context))

    /** When the shown rates were loaded. */
    val ratesInfo: RatesInfo
        get() = RatesInfo(converter.lastUpdate)

    private var conversionLogged = false

    init {
        usageTracker.logScreenOpen(ConverterScreen.CURRENCIES)
    }

    /**
     * Loads the latest rates; source is what asked for them (a swipe, the date's button, ...), which
     * the usage log records with the refresh.
     */
    @Suppress("UNCHECKED_CAST")
    fun refreshRates(source: String) {
        viewModelScope.launch(block = SuspendingLambda(this, source, null, 10) as suspend CoroutineScope.() -> Unit)
    }

    /** Asks for the latest rates unless they are loading already; true when it asked. */
    suspend fun refresh(): Boolean {
        if (uiState.value.status == ConverterLoading) return false
        refresher.refresh()
        return true
    }

    fun handleAction(source: String) = refreshRates(source)

    fun onKeyClicked(key: View) {
        val button = CalculatorKeys.buttonFor(key.id) ?: return
        converter.onKeyPressed(button)
        // Only the first conversion of the screen is logged.
        if (!conversionLogged) {
            conversionLogged = true
            logger.logEvent(AnalyticsEvent("CurrencyConversionMade"))
            usageTracker.markUsed()
        }
    }

    /** A tap on a row's currency opens the currency list for that row. */
    fun onCurrencyClicked(target: CurrencyArgs) {
        routes.tryEmit(ShowCurrencyEvent(target))
    }

    init {
        // The screen's taps on a row's currency come in as position events.
        events.receiveAsFlow().onEach { if (it is CurrencyPositionEvent) onCurrencyClicked(it.target) }.launchIn(viewModelScope)
    }
}

data class RatesInfo(val updatedAt: LocalDateTime)

/** Opens the currency list to pick the currency of one row. */
data class ShowCurrencyEvent(val target: CurrencyArgs) : NavigationRoute, ViewEvent
