package unnamed

import android.content.Context
import androidx.core.text.buildSpannedString
import com.zenrolio.aicalc.math.model.EmptyExpressionException
import com.zenrolio.calculator.freedecimal.R
import java.text.NumberFormat
import java.time.LocalDateTime
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.javia.arity.SyntaxException

/**
 * ViewModel for the currency converter screen.
 * Manages currency conversion logic, rate calculations, bounds management, and display formatting.
 */
class ConverterViewModel(
    private val scope: CoroutineScope,
    dispatchers: CoroutineDispatchers,
    private val settingsFlow: Flow<FormatSettings>,
    private val repository: Refresher,
    private val inputEvents: Dispatcher,
    private val preferences: ConverterPreferences,
    private val formatter: Logger3,
    private val context: Context,
) {

    @Volatile
    private var updateJob: Job? = null
    private var numberFormat: FormatSettings
    private val state: CalculatorEngine
    private var lastUpdate: LocalDateTime = LocalDateTime.MIN
    private var currentState: SettingsData
    private var history: List<Rate> = emptyList()
    val stateStore = repository.status
    private val uiState: MutableStateFlow<CalculatorState>

    init {
        // Blocks the constructing thread until the saved state and the first settings arrive.
        // Missing values fall back to DEFAULT.
        val priorState = runBlocking { preferences.loadState() } ?: PersistentState.DEFAULT
        val format = runBlocking { settingsFlow.firstOrNull() } ?: FormatSettings.DEFAULT
        numberFormat = format

        val bootstrapSettings = priorState.converterExpression
        val bootstrapHasState = priorState.currenciesState
        val tokens = BillingEventLogger.parseInputs(bootstrapSettings)
        // The engine is rebuilt from the saved tokens and evaluated once. This lets the bound
        // texts below show values before any key press.
        state = CalculatorEngine().apply {
            inputBuffer = TokenBuffer().apply {
                addAll(tokens)
            }
            evaluateExpression(bootstrapHasState.mode, ProfileInstallerAdapter.LEVEL_3, priorState.converterIntermediateCalculation)
        }

        currentState = bootstrapHasState

        // Built after the engine because formatBound reads state.display.
        uiState = MutableStateFlow(
            CalculatorState(
                displayTop = "",
                displayBottom = "",
                mode = InitialState,
                decimalSeparator = MiscUtils.getSeparator(numberFormat),
                top = BoundState(
                    currency = bootstrapHasState.topCurrency,
                    isMuted = bootstrapHasState.mode == CurrencyArgs.TOP,
                    text = formatBound(CurrencyArgs.TOP, bootstrapHasState.mode, numberFormat)
                ),
                bottom = BoundState(
                    currency = bootstrapHasState.bottomCurrency,
                    isMuted = bootstrapHasState.mode == CurrencyArgs.BOTTOM,
                    text = formatBound(CurrencyArgs.BOTTOM, bootstrapHasState.mode, numberFormat)
                )
            )
        )

        // keep the rates and the number format up to date and refresh the bound texts
        combine(
            combine(
                repository.rates.onEach { history = it },
                WrappedFlow(inputEvents.asFlow()).distinctUntilChanged(),
            ) { rates, event -> rates to event },
            settingsFlow.onEach { numberFormat = it },
        ) { _, _ ->
            uiState.update { withFormattedBounds(it, currentState.mode, numberFormat) }
        }
            .flowOn(Dispatchers.Default)
            .launchIn(scope)

        // The repository status becomes the UI mode, and refresh() checks that mode.
        repository.status
            .onEach { status -> uiState.update { it.copy(mode = status) } }
            .launchIn(scope)
    }

    private fun formatBound(
        sm: CurrencyArgs,
        sm1: CurrencyArgs,
        hs: FormatSettings,
    ): CharSequence = when (sm) {
        // The active bound (sm == sm1) shows the typed tokens. The other bound shows the computed
        // result.
        CurrencyArgs.TOP -> state.display.top
        CurrencyArgs.BOTTOM -> state.display.bottom
    }.let { result ->
        if (sm == sm1) formatter.formatTokens(result.tokens, hs)
        else when (val calculation = result.result) {
            is Result.Number -> {
                calculation.value.let { displayRate ->
                    when {
                        // NaN is never passed to the number formatter.
                        !java.lang.Double.isNaN(displayRate) ->  // Only format non-NaN values
                            formatter.formatNumber(
                                ScientificNumber.formatDouble(displayRate, 20, true),
                                hs
                            )

                        !calculation.flag ->  // NaN without the flag shows as undefined
                            context.getString(R.string.display_undefined)

                        else -> ""
                    }

                }
            }
            is Result.Error ->  // Show proper placeholder for empty expressions
                when (calculation.throwable) {
                    is EmptyExpressionException -> "0"
                    is ArithmeticException -> context.getString(R.string.display_error)
                    is SyntaxException -> if (!calculation.flag) {
                        context.getString(R.string.display_error)
                    } else ""
                    else -> ""
                }
        }
    }

    fun formatConversion(li: Currency, li1: Currency, list: List<Rate>, hs: FormatSettings): String {
        val rates = findRatePair(li, li1, list) ?: return ""
        // This equals the pair's rate2 / rate1. Scales of 2.0 and 5.0 give 2.5 units of the target
        // per unit of the source.
        val displayRate = rates.toScale / rates.fromScale
        val numericExpr = rates.rate
        val builder = StringBuilder().apply {
            append(buildSpannedString { formatter.appendFormatted(this, TextInput("1"), hs) })
            append(" ")
            append(numericExpr.base)
            append(" = ")
        }
        // Locale.ROOT gives the same decimal point on every device before
        // formatter.appendFormatted renders the text with hs.
        val numberInstance = NumberFormat.getNumberInstance(Locale.ROOT)
        // Rates below 1 get one more fraction digit per decimal place they are shifted
        var digits = 0
        // A zero rate is skipped because multiplying it by ten never reaches 1, so the loop would
        // not end. For 0.0042 the loop runs 0.042, 0.42, 4.2, so digits is 3 and the limit is 6.
        // Any rate of 1 or more keeps digits at 0 and the limit at 4.
        if (displayRate != 0.0) {
            var scaled = abs(displayRate)
            while (scaled < 1.0) {
                scaled *= 10.0
                digits++
            }
        }
        numberInstance.apply {
            // The limit is never below 4 fraction digits. Grouping is off so no separators appear
            // between digits.
            maximumFractionDigits = (digits + 3).coerceAtLeast(4)
            isGroupingUsed = false
        }
        val text = numberInstance.format(displayRate)
        return builder.apply {
            append(buildSpannedString { formatter.appendFormatted(this, TextInput(text), hs) })
            append(" ")
            append(numericExpr.currency)
        }.toString()
    }

    private fun findRatePair(
        li: Currency,
        li1: Currency,
        list: List<Rate>,
    ): RatePair? {
        // Returns null if either currency has no entry, including when the list is empty. When
        // several entries match, the first one wins.
        val rate1 = list.firstOrNull {
            it.currency == li
        }?.rate ?: return null
        val rate2 = list.firstOrNull {
            it.currency == li1
        }?.rate ?: return null
        return RatePair(
            rate = Rate(
                li,
                li1,
                rate2 / rate1,
            ),
            fromScale = rate1,
            toScale = rate2
        )
    }

    fun getDisplayValues(sm: CurrencyArgs): Iterable<Token> = when (sm) {
        CurrencyArgs.TOP -> state.display.top.tokens
        CurrencyArgs.BOTTOM -> state.display.bottom.tokens
    }

    suspend fun switchMode(sm: CurrencyArgs): SettingsData? {
        // Returns null and changes nothing when that bound is already active.
        if (currentState.mode == sm) return null
        // The engine is shared with onKeyPressed. The lock keeps a mode switch and a key press
        // from interleaving on it.
        val value = synchronized(state) {
            state.updateStateForMode(sm)
            // Set the input buffer to display values of the selected bound
            state.inputBuffer = TokenBuffer().apply {
                addAll(getDisplayValues(sm))
            }
            // Return the UI state representation
            FormattedValue(
                text = BillingEventLogger.toJsonString(getDisplayValues(sm)),
                flag = state.display.isIntermediate
            )
        }
        // Update the currencies state to the new mode
        val bi = currentState.copy(mode = sm)
        currentState = bi
        // Update the UI to show the new mode
        val previous = updateJob
        // Waits for the previous UI update so display texts are applied in call order.
        val job = scope.launch {
            previous?.join()
            uiState.update {
                val shown = if (sm == CurrencyArgs.TOP) {
                    it.copy(displayTop = value.text)
                } else {
                    it.copy(displayBottom = value.text)
                }
                withFormattedBounds(shown, sm, numberFormat)
            }
        }
        updateJob = job
        // Suspends until the display update has run, so callers see the new mode already shown.
        job.join()
        return bi
    }

    fun onKeyPressed(f: CalculatorButton) {
        synchronized(state) {
            state.handleButton(f)
            val currencies = when (currentState.mode) {
                CurrencyArgs.TOP -> currentState.topCurrency
                CurrencyArgs.BOTTOM -> currentState.bottomCurrency
            }

            // Calculate rate between currencies for conversion
            val displayRate = findRatePair(currencies, MiscUtils.getTargetCurrency(currentState), history)
                ?: ProfileInstallerAdapter.LEVEL_3

            // Perform the actual calculation with the conversion rate
            state.evaluateExpression(currentState.mode, displayRate, f != CalculatorButton.EQUALS)
            uiState.update { withFormattedBounds(it, currentState.mode, numberFormat) }
            // Update UI with current expression and display
            val mode = currentState.mode
            val updateState = FormattedValue(
                text = BillingEventLogger.toJsonString(getDisplayValues(mode)),
                flag = state.display.isIntermediate
            )
            // Chained like switchMode so a later key press cannot overwrite the display before an
            // earlier one.
            val previous = updateJob
            updateJob = scope.launch {
                previous?.join()
                uiState.update {
                    if (currentState.mode == CurrencyArgs.TOP) {
                        it.copy(displayTop = updateState.text)
                    } else {
                        it.copy(displayBottom = updateState.text)
                    }
                }
            }
        }
    }

    suspend fun refresh(): Boolean {
        // Refreshes only while the status is InitialState. Otherwise it returns false without
        // calling the repository.
        if (uiState.value.mode != InitialState) return false
        repository.refresh()
        return true
    }

    private fun withFormattedBounds(ld: CalculatorState, sm: CurrencyArgs, hs: FormatSettings): CalculatorState {
        return ld.copy(
            top = ld.top.copy(text = formatBound(CurrencyArgs.TOP, sm, hs)),
            bottom = ld.bottom.copy(text = formatBound(CurrencyArgs.BOTTOM, sm, hs)),
        )
    }

    /**
     * Snapshot of a bound's display, taken under the lock and applied later.
     */
    private class FormattedValue(
        val text: String,
        val flag: Boolean,
    )

    /**
     * Keeps the currency pair's rate together with the two scales passed to LinearConverter.
     */
    private class RatePair(
        val rate: Rate,
        fromScale: Double,
        toScale: Double,
    ) : LinearConverter(fromScale, toScale)

    private class WrappedFlow<T>(private val source: Flow<T>) : Flow<T> {
        override suspend fun collect(collector: FlowCollector<T>) {
            // Every element reaches the collector through DownstreamEmitter.
            return source.collect(DownstreamEmitter(collector))
        }
    }
}
