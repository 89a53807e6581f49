package unnamed

import android.content.Context
import android.text.format.DateUtils
import com.zenrolio.aicalc.feature.converter.impl.Failure
import com.zenrolio.aicalc.feature.converter.impl.Idle
import com.zenrolio.aicalc.feature.converter.impl.Loading
import com.zenrolio.aicalc.feature.converter.impl.RequestState
import com.zenrolio.aicalc.feature.converter.impl.Success
import com.zenrolio.aicalc.math.model.EmptyExpressionException
import com.zenrolio.calculator.freedecimal.R
import currency.Currency
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.javia.arity.SyntaxException
import span.MathInputFormatter
import state.CurrencyRowState
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs

/**
 * The currency converter: keys type into the active currency, and the other one shows the amount
 * converted at the latest rates, which [refresh] loads.
 */
class ConverterViewModel(
    private val scope: CoroutineScope,
    private val repository: RateFetcher,
    private val formatter: MathInputFormatter,
    private val context: Context,
    private val localStore: LocalStore? = null,
) {
    private var topCurrency = Currency("EUR")
    private var bottomCurrency = Currency("USD")
    private var side = CurrencyArgs.TOP
    /** Units of each currency per euro, as the last answer gave them. */
    var rates: Map<String, Double> = emptyMap()
        private set
    /** When the rates were set, in epoch milliseconds; 0 before the first answer. */
    var updatedAt = 0L
        private set
    private var refreshState: RequestState = Idle
    private val state = CalculatorEngine()

    init {
        // The rates kept from the last run show until new ones arrive.
        localStore?.load()?.let { entry ->
            rates = entry.data
            updatedAt = entry.timestamp
        }
    }

    val uiState = MutableStateFlow(snapshot())

    /** Loads the latest rates; the amounts are converted again once they arrive. */
    fun refresh() {
        if (refreshState == Loading) return
        refreshState = Loading
        uiState.value = snapshot()
        scope.launch {
            when (val result = repository.fetchRates()) {
                is RateFetcher.FetchResult.Success -> {
                    rates = result.response.rates + (result.response.base to 1.0)
                    updatedAt = result.response.timestamp * 1000L
                    refreshState = Success
                    localStore?.execute(TimestampedEntry(updatedAt, rates))
                    recalculate(partial = true)
                }
                else -> {
                    refreshState = Failure
                    uiState.value = snapshot()
                }
            }
        }
    }

    fun selectCurrency(target: CurrencyArgs, currency: Currency) {
        when (target) {
            CurrencyArgs.TOP -> topCurrency = currency
            CurrencyArgs.BOTTOM -> bottomCurrency = currency
        }
        recalculate(partial = true)
    }

    fun currencyOf(target: CurrencyArgs): Currency = if (target == CurrencyArgs.TOP) topCurrency else bottomCurrency

    /** The side that was showing the converted amount becomes the one keys type into. */
    fun setActiveSide(target: CurrencyArgs) {
        if (side == target) return
        side = target
        state.updateStateForMode(target)
        val number = ScientificNumber()
        when (target) {
            CurrencyArgs.TOP -> state.state.top.number
            CurrencyArgs.BOTTOM -> state.state.bottom.number
        }.forEach(number::addPart)
        state.inputBuffer.setNumber(number)
        uiState.value = snapshot()
    }

    fun onKeyPressed(f: CalculatorButton) {
        state.handleButton(f)
        recalculate(partial = f != CalculatorButton.EQUALS)
    }

    private fun recalculate(partial: Boolean) {
        // Without the rates of both currencies the amount stays as it is.
        val pair = findRatePair(currencyOf(side), currencyOf(other(side)))
        state.evaluateExpression(side, pair ?: LinearConverter(1.0, 1.0), partial)
        uiState.value = snapshot()
    }

    private fun other(target: CurrencyArgs) = if (target == CurrencyArgs.TOP) CurrencyArgs.BOTTOM else CurrencyArgs.TOP

    /** Returns null if either currency has no rate. */
    private fun findRatePair(from: Currency, to: Currency): LinearConverter? {
        val rate1 = rates[from.code] ?: return null
        val rate2 = rates[to.code] ?: return null
        return LinearConverter(rate1, rate2)
    }

    /** "1 EUR = 1.087 USD", with more fraction digits for rates below 1. */
    fun formatConversion(from: Currency, to: Currency): String {
        val rate1 = rates[from.code] ?: return ""
        val rate2 = rates[to.code] ?: return ""
        val displayRate = rate2 / rate1
        // Rates below 1 get one more fraction digit per decimal place they are shifted. For
        // 0.0042 the loop runs 0.042, 0.42, 4.2, so digits is 3 and the limit is 6.
        var digits = 0
        if (displayRate != 0.0) {
            var scaled = abs(displayRate)
            while (scaled < 1.0) {
                scaled *= 10.0
                digits++
            }
        }
        val numberInstance = NumberFormat.getNumberInstance(Locale.ROOT).apply {
            maximumFractionDigits = (digits + 3).coerceAtLeast(4)
            isGroupingUsed = false
        }
        return "1 ${from.code} = ${numberInstance.format(displayRate)} ${to.code}"
    }

    private fun formatBound(value: InputValue, active: Boolean): CharSequence {
        if (active) {
            val items = value.number.toList()
            return if (items.isEmpty()) "0" else formatter.formatItems(items, null)
        }
        return when (val result = value.result) {
            is EvalResult.Value -> if (result.value.isNaN()) context.getString(R.string.display_undefined)
                else formatter.formatItems(ScientificNumber.formatDouble(result.value, 20, true), null)
            // Show proper placeholder for empty expressions
            is EvalResult.Error -> when (result.cause) {
                is EmptyExpressionException -> "0"
                is ArithmeticException -> context.getString(R.string.display_error)
                is SyntaxException -> if (!state.state.intermediateCalculation) context.getString(R.string.display_error) else ""
                else -> ""
            }
            else -> ""
        }
    }

    private fun snapshot() = ConverterUiState(
        top = CurrencyRowState(side == CurrencyArgs.TOP, topCurrency, formatBound(state.state.top, side == CurrencyArgs.TOP)),
        bottom = CurrencyRowState(side == CurrencyArgs.BOTTOM, bottomCurrency, formatBound(state.state.bottom, side == CurrencyArgs.BOTTOM)),
        rateText = formatConversion(topCurrency, bottomCurrency),
        updateDateText = if (updatedAt == 0L) "" else DateUtils.formatDateTime(
            context, updatedAt, DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_ALL
        ),
        refreshState = refreshState,
    )
}

/** What the currency converter shows. */
data class ConverterUiState(
    val top: CurrencyRowState,
    val bottom: CurrencyRowState,
    val rateText: String,
    val updateDateText: String,
    val refreshState: RequestState,
)
