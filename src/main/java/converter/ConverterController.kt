package converter

import android.content.Context
import android.content.Intent
import com.zenrolio.aicalc.feature.converter.impl.Failure
import com.zenrolio.aicalc.feature.converter.impl.Idle
import com.zenrolio.aicalc.feature.converter.impl.Loading
import com.zenrolio.aicalc.feature.converter.impl.Success
import com.zenrolio.aicalc.feature.widgets.impl.converter.ConverterAppWidget
import currency.Currency
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import keys.DecimalSymbol
import java.time.LocalDateTime
import unnamed.DataRefresher
import state.CurrencyRowState
import unnamed.CalculatorButton
import unnamed.ConverterLoading
import unnamed.ConverterUiState
import unnamed.ConverterViewModel
import unnamed.CurrencyArgs
import unnamed.CurrencyInfo
import unnamed.EmptyEvent
import unnamed.InitialState
import unnamed.ReadyState

/**
 * The converter as the converter widget sees it: the same converter as the app's currency screen
 * (one per application), with its state in the widget's terms. Every change of that state brings
 * the placed converter widgets up to date, whichever side made it.
 */
class ConverterController(
    private val converter: ConverterViewModel,
    private val refresher: DataRefresher,
    private val context: Context,
    private val scope: CoroutineScope,
) {
    val state = StateHolder(widgetState(ConverterUiState.of(converter.uiState.value, context)))

    init {
        converter.uiState
            .onEach {
                state.update(widgetState(ConverterUiState.of(it, context)))
                ConverterAppWidget.sendUpdateBroadcast(context)
            }
            .launchIn(scope)
    }

    /** Loads the latest rates; a request already running is not repeated. */
    fun refresh() {
        if (converter.uiState.value.mode == ConverterLoading) return
        scope.launch { refresher.refresh() }
    }

    /** A tap on a row's amount makes that row the one the keys type into. */
    fun changeCurrency(intent: Intent) {
        @Suppress("DEPRECATION")
        val row = intent.getSerializableExtra(EXTRA_SELECTED_ROW) as? CurrencyArgs ?: return
        converter.setActiveSide(row)
    }

    fun process(key: CalculatorButton) {
        converter.onKeyPressed(key)
        // Without rates the amount converts to 0; the first key asks for them.
        if (converter.lastUpdate == LocalDateTime.MIN) scope.launch { converter.refresh() }
        state.update(widgetState(ConverterUiState.of(converter.uiState.value, context)))
    }

    class StateHolder(initial: WidgetState) {
        private val flow = MutableStateFlow(initial)
        val stateFlow: StateFlow<WidgetState> = flow.asStateFlow()

        fun update(value: WidgetState) {
            flow.value = value
        }
    }

    /** The converter's rates against its base currency, by currency code. */
    val rates: Map<String, Double> get() = converter.history.associate { it.currency.code to it.rate }

    /** The rates of a currency pair against the same base. */
    data class Rate(val baseRate: Double, val quoteRate: Double)

    companion object {
        /** The rates of [base] and [quote] in [rates], or null when either has none. */
        fun findRate(base: Currency, quote: Currency, rates: Map<String, Double>): Rate? {
            val baseRate = rates[base.code] ?: return null
            val quoteRate = rates[quote.code] ?: return null
            return Rate(baseRate, quoteRate)
        }

        /** The row a currency-row tap names (ConverterAppWidgetRemoteViews). */
        const val EXTRA_SELECTED_ROW = "com.zenrolio.aicalc.widget.converter.EXTRA_SELECTED_ROW"

        fun widgetState(ui: ConverterUiState) = WidgetState(
            topRow = row(ui.top),
            bottomRow = row(ui.bottom),
            rateText = ui.rateText,
            keypadMode = if (ui.decimalSymbol == DecimalSymbol.Comma) KeypadMode.Fraction else KeypadMode.Decimal,
            state = when (ui.refreshState) {
                Idle -> InitialState
                Loading -> ConverterLoading
                Success -> ReadyState
                Failure -> EmptyEvent
                else -> InitialState
            },
            updateDate = ui.updateDateText,
        )

        private fun row(row: CurrencyRowState) =
            WidgetState.Row(CurrencyInfo(row.currency, row.currency.code, row.selected), row.expression, row.selected)
    }
}

/** What the converter widget shows: both rows, the rate, the decimal key and the rates' state. */
data class WidgetState(
    val topRow: Row,
    val bottomRow: Row,
    val rateText: CharSequence,
    val keypadMode: KeypadMode,
    val state: unnamed.RatesUpdateState,
    val updateDate: CharSequence,
) {
    /** One currency row: its currency, its amount, and whether the keys type into it. */
    data class Row(val info: CurrencyInfo, val value: CharSequence, val highlighted: Boolean)
}

/** The decimal key of the converter widget: a point or a comma. */
enum class KeypadMode {
    Decimal,
    Fraction,
}
