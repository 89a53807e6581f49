/*
 * Keeps a two-sided currency converter: keys typed on the active side are evaluated by a
 * CalculatorEngine, and the other side shows the result converted with the loaded rates. The
 * constructor blocks until the saved expression, the currencies and the first number format are
 * read. It then combines rate updates, persisted currency events and format changes to convert
 * again and redraw both bounds. Key presses and side switches change the engine inside
 * synchronized(state), then launch a job that waits for the previous one in updateJob, sets the
 * display text and saves the converter state.
 */
package unnamed

import android.content.Context
import androidx.core.text.buildSpannedString
import com.zenrolio.aicalc.math.model.EmptyExpressionException
import com.zenrolio.calculator.freedecimal.R
import currency.Currency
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
import com.zenrolio.aicalc.core.formatter.ExpressionFormatter
import unnamed.EvalResult as Result
import unnamed.ExpressionBuilder as TokenBuffer
import unnamed.InputItem as Token

/**
 * ViewModel for the currency converter screen.
 * Manages currency conversion logic, rate calculations, bounds management, and display formatting.
 */
class ConverterViewModel(
    private val scope: CoroutineScope,
    dispatchers: CoroutineDispatchers,
    private val settingsFlow: Flow<FormatSettings>,
    val repository: Refresher,
    private val inputEvents: PersistenceController,
    private val preferences: ConverterPreferences,
    private val formatter: ExpressionFormatter,
    private val context: Context,
) {

    @Volatile
    private var updateJob: Job? = null
    /**
     * Starts as the first settings emission or FormatSettings.DEFAULT, then is replaced by every
     * later emission of settingsFlow.
     */
    private var numberFormat: FormatSettings
    /**
     * The engine is changed and evaluated only inside synchronized(state) blocks: the combine
     * handler, switchMode and onKeyPressed.
     */
    private val state: CalculatorEngine
    /** When the rates in use were loaded. */
    var lastUpdate: LocalDateTime = LocalDateTime.MIN
        private set
    /**
     * Kept currencies and active side; its mode wins over the mode of incoming persisted events.
     */
    private var currentState: SettingsData
    /** The rates in use, against their base currency. */
    var history: List<Rate> = emptyList()
        private set
    /**
     * The repository status; the same flow also sets uiState.mode in init.
     */
    val stateStore = repository.status
    val uiState: MutableStateFlow<ConverterState>
    /**
     * Rates and currency pair of the last conversion, or null before the first one; used to skip
     * converting again when neither has changed.
     */
    private var convertedWith: Triple<List<Rate>, Currency, Currency>? = null

    init {
        // runBlocking holds the constructing thread until the saved state is read; a null result
        // falls back to PersistentState.DEFAULT.
        val priorState = runBlocking { preferences.loadState() } ?: PersistentState.DEFAULT
        val format = runBlocking { settingsFlow.firstOrNull() } ?: FormatSettings.DEFAULT
        numberFormat = format

        val bootstrapSettings = priorState.converterExpression
        val bootstrapHasState = priorState.currenciesState
        // The saved expression string is turned back into tokens that refill the engine's input
        // buffer before the first evaluation.
        val tokens = JsonValueConverter.parseInputs(bootstrapSettings)
        state = CalculatorEngine().apply {
            inputBuffer = TokenBuffer().apply {
                addAll(tokens)
            }
            // History is still empty here, so the expression is evaluated with
            // ProfileInstallerAdapter.LEVEL_3, the same value conversionRate returns when a rate
            // pair is missing.
            evaluateExpression(bootstrapHasState.mode, ProfileInstallerAdapter.LEVEL_3, priorState.converterIntermediateCalculation)
        }

        currentState = bootstrapHasState

        // The status starts as InitialState, which lets refresh() call the repository. The active
        // side is the muted one.
        uiState = MutableStateFlow(
            ConverterState(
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
                repository.rates.onEach { history = it; lastUpdate = repository.lastUpdate },
                WrappedFlow(inputEvents.asFlow()).distinctUntilChanged(),
            ) { rates, event -> rates to event },
            settingsFlow.onEach { numberFormat = it },
        ) { (rates, event), _ ->
            // The kept currencies, and the amounts converted again when the rates or the currencies
            // change; a side switch alone converts nothing.
            synchronized(state) {
                // Every inputEvents emission is cast to SettingsData. Its mode is replaced by the
                // current one, so a persisted event never switches the active side.
                currentState = (event as SettingsData).copy(mode = currentState.mode)
                // List equality compares elements, so new rates equal to the old ones count as
                // unchanged. For example, an event that changes neither currency nor rates skips
                // evaluation but still reformats below.
                if (Triple(rates, currentState.topCurrency, currentState.bottomCurrency) != convertedWith) {
                    convertedWith = Triple(rates, currentState.topCurrency, currentState.bottomCurrency)
                    // Evaluates again with the new rate, keeping the engine's current intermediate
                    // flag.
                    state.evaluateExpression(currentState.mode, conversionRate(), state.state.intermediateCalculation)
                }
            }
            // Runs outside the lock; it also picks up a new number format when only the settings
            // changed.
            uiState.update { withFormattedBounds(it, currentState.mode, numberFormat) }
        }
            .flowOn(Dispatchers.Default)
            .launchIn(scope)

        // Mirrors the repository status into uiState.mode, which refresh() checks.
        repository.status
            .onEach { status -> uiState.update { it.copy(mode = status) } }
            .launchIn(scope)
    }

    /**
     * Reads the engine's current top or bottom value and turns it into display text for that
     * bound.
     */
    private fun formatBound(
        bound: CurrencyArgs,
        activeSide: CurrencyArgs,
        format: FormatSettings,
    ): CharSequence = when (bound) {
        // The active bound (bound == activeSide) shows the typed tokens. The other bound shows the computed
        // result.
        CurrencyArgs.TOP -> state.state.top
        CurrencyArgs.BOTTOM -> state.state.bottom
    }.let { result ->
        if (bound == activeSide) formatter.formatItems(result.number, format)
        else when (val calculation = result.result) {
            is Result.Value -> {
                calculation.value.let { displayRate ->
                    when {
                        // A number is rendered through ScientificNumber.formatDouble and then
                        // formatted with the settings.
                        !java.lang.Double.isNaN(displayRate) ->  // Only format non-NaN values
                            formatter.formatItems(
                                ScientificNumber.formatDouble(displayRate, 20, true),
                                format
                            )

                        // NaN shows as undefined when the result's flag is false and as blank when
                        // it is true.
                        !calculation.flag ->  // NaN without the flag shows as undefined
                            context.getString(R.string.display_undefined)

                        else -> ""
                    }

                }
            }
            is Result.Error ->  // Show proper placeholder for empty expressions
                when (calculation.cause) {
                    is EmptyExpressionException -> "0"
                    is ArithmeticException -> context.getString(R.string.display_error)
                    is SyntaxException -> if (!state.state.intermediateCalculation) {
                        // A syntax error shows as an error only after the expression is finished;
                        // while it is still being typed the bound stays blank. An empty expression
                        // shows "0", and other errors are blank.
                        context.getString(R.string.display_error)
                    } else ""
                    else -> ""
                }
            else -> ""
        }
    }

    /**
     * Builds the rate line as 1 in the first code, then the converted amount in the second code.
     * If either currency has no rate in the list, the result is an empty string.
     */
    fun formatConversion(from: Currency, to: Currency, list: List<Rate>, format: FormatSettings): String {
        val rates = findRatePair(from, to, list) ?: return ""
        // Both rates are against the same base. For example, from = 2.0 and to = 5.0 give 2.5 per
        // unit.
        val displayRate = rates.toScale / rates.fromScale
        val numericExpr = rates.rate
        val builder = StringBuilder().apply {
            append(buildSpannedString { formatter.appendElement(this, TextInput("1"), format) })
            append(" ")
            append(numericExpr.base.code)
            append(" = ")
        }
        // Locale.ROOT gives the same decimal point on every device before
        // formatter.appendFormatted renders the text with format.
        val numberInstance = NumberFormat.getNumberInstance(Locale.ROOT)
        // Rates below 1 get one more fraction digit per decimal place they are shifted
        var digits = 0
        // Zero is skipped because multiplying it by 10 would never reach 1 and the loop would not
        // end.
        if (displayRate != 0.0) {
            var scaled = abs(displayRate)
            while (scaled < 1.0) {
                // Counts the shifts needed to reach 1. For example, 0.0042 needs three (0.042,
                // 0.42, 4.2), so digits = 3 and up to 6 fraction digits show 0.0042.
                scaled *= 10.0
                digits++
            }
        }
        numberInstance.apply {
            // For rates of 1 or more, digits is 0, so 3 is raised to 4. Smaller rates get digits +
            // 3.
            maximumFractionDigits = (digits + 3).coerceAtLeast(4)
            // Grouping is turned off so that formatter.appendElement alone decides how the text
            // looks.
            isGroupingUsed = false
        }
        val text = numberInstance.format(displayRate)
        return builder.apply {
            append(buildSpannedString { formatter.appendElement(this, TextInput(text), format) })
            append(" ")
            append(numericExpr.currency.code)
        }.toString()
    }

    /**
     * Takes the first entry for each currency and returns null if either is missing. The pair's
     * rate is to over from, and the two raw rates become the scales of the LinearConverter.
     */
    private fun findRatePair(
        from: Currency,
        to: Currency,
        list: List<Rate>,
    ): RatePair? {
        val rate1 = list.firstOrNull {
            it.currency == from
        }?.rate ?: return null
        val rate2 = list.firstOrNull {
            it.currency == to
        }?.rate ?: return null
        return RatePair(
            rate = Rate(
                from,
                to,
                rate2 / rate1,
            ),
            fromScale = rate1,
            toScale = rate2
        )
    }

    /**
     * The token list of one side's current number, used for the input buffer and the saved JSON.
     */
    fun getDisplayValues(side: CurrencyArgs): Iterable<Token> = when (side) {
        CurrencyArgs.TOP -> state.state.top.number
        CurrencyArgs.BOTTOM -> state.state.bottom.number
    }

    /**
     * Returns null and changes nothing if the side is already active. Otherwise it suspends until
     * the display update and the save have finished, then returns the currencies state with the
     * new mode.
     */
    suspend fun switchMode(side: CurrencyArgs): SettingsData? {
        if (currentState.mode == side) return null
        val value = synchronized(state) {
            state.updateStateForMode(side)
            // Set the input buffer to display values of the selected bound
            state.inputBuffer = TokenBuffer().apply {
                addAll(getDisplayValues(side))
            }
            // Return the UI state representation
            FormattedValue(
                text = JsonValueConverter.toJsonString(getDisplayValues(side)),
                flag = state.state.intermediateCalculation
            )
        }
        // Update the currencies state to the new mode
        val updated = synchronized(state) {
            // The new mode is stored here before the job starts, so code that reads currentState
            // while the job waits already sees the new side.
            currentState.copy(mode = side).also { currentState = it }
        }
        // Update the UI to show the new mode
        val previous = updateJob
        val job = scope.launch {
            // Waits for the earlier display-and-save job so that saves stay in call order.
            previous?.join()
            uiState.update {
                val shown = if (side == CurrencyArgs.TOP) {
                    it.copy(displayTop = value.text)
                } else {
                    it.copy(displayBottom = value.text)
                }
                withFormattedBounds(shown, side, numberFormat)
            }
            preferences.saveConverterState(value.text, value.flag, side)
        }
        updateJob = job
        // Joining makes the return value available only after the new side is shown and saved.
        job.join()
        return updated
    }

    /** [switchMode] from a tap: the side that was showing the converted amount becomes the one keys type into. */
    fun setActiveSide(target: CurrencyArgs) {
        // Fire-and-forget; the state returned by switchMode is dropped.
        scope.launch { switchMode(target) }
    }

    fun currencyOf(target: CurrencyArgs): Currency =
        if (target == CurrencyArgs.TOP) currentState.topCurrency else currentState.bottomCurrency

    /** Keeps the currency of one side; the converter follows the kept state. */
    fun selectCurrency(target: CurrencyArgs, currency: Currency) {
        // Only the copy is built here; currentState changes later, when the persisted event comes
        // back through inputEvents and the combine in init converts again.
        val currencies = if (target == CurrencyArgs.TOP) currentState.copy(topCurrency = currency) else currentState.copy(bottomCurrency = currency)
        scope.launch {
            // Mask 1535 keeps all but the currencies.
            inputEvents.collectFrom { PersistentState.copy(it, null, null, null, null, false, null, false, null, false, currencies, null, 1535) }
        }
    }

    fun onKeyPressed(button: CalculatorButton) {
        // The key, the evaluation, the bound update and the job chaining all happen under one
        // lock, so a concurrent key press cannot interleave with them.
        synchronized(state) {
            state.handleButton(button)
            // Perform the actual calculation with the conversion rate
            state.evaluateExpression(currentState.mode, conversionRate(), button != CalculatorButton.EQUALS)
            uiState.update { withFormattedBounds(it, currentState.mode, numberFormat) }
            // Update UI with current expression and display
            val mode = currentState.mode
            // The text and flag are captured under the lock, so the launched job saves the values
            // from this key press and not from a later one.
            val updateState = FormattedValue(
                text = JsonValueConverter.toJsonString(getDisplayValues(mode)),
                flag = state.state.intermediateCalculation
            )
            val side = currentState.mode
            val previous = updateJob
            updateJob = scope.launch {
                previous?.join()
                uiState.update {
                    if (side == CurrencyArgs.TOP) {
                        it.copy(displayTop = updateState.text)
                    } else {
                        it.copy(displayBottom = updateState.text)
                    }
                }
                preferences.saveConverterState(updateState.text, updateState.flag, side)
            }
        }
    }

    /** The rate from the active side's currency to the other's; without both rates, 0. */
    private fun conversionRate(): Rounder {
        // The active side's currency is converted into the currency MiscUtils.getTargetCurrency
        // picks from the same state. It falls back to ProfileInstallerAdapter.LEVEL_3 while either
        // rate is missing from history, for example before the first load.
        val currencies = when (currentState.mode) {
            CurrencyArgs.TOP -> currentState.topCurrency
            CurrencyArgs.BOTTOM -> currentState.bottomCurrency
        }

        // Calculate rate between currencies for conversion
        val displayRate = findRatePair(currencies, MiscUtils.getTargetCurrency(currentState), history)
            ?: ProfileInstallerAdapter.LEVEL_3
        return displayRate
    }

    /**
     * Returns true once repository.refresh() has returned; it says nothing about whether new rates
     * came in.
     */
    suspend fun refresh(): Boolean {
        // Refreshes only while the status is InitialState, or EmptyEvent after a failed load.
        // Otherwise it returns false without calling the repository.
        if (uiState.value.mode != InitialState && uiState.value.mode != EmptyEvent) return false
        repository.refresh()
        return true
    }

    /**
     * Rebuilds everything that depends on the currencies, the rates or the format, taking them
     * from the current fields. displayTop and displayBottom are kept from shown.
     */
    private fun withFormattedBounds(shown: ConverterState, activeSide: CurrencyArgs, format: FormatSettings): ConverterState {
        return shown.copy(
            decimalSeparator = MiscUtils.getSeparator(format),
            top = shown.top.copy(currency = currentState.topCurrency, isMuted = activeSide == CurrencyArgs.TOP, text = formatBound(CurrencyArgs.TOP, activeSide, format)),
            bottom = shown.bottom.copy(currency = currentState.bottomCurrency, isMuted = activeSide == CurrencyArgs.BOTTOM, text = formatBound(CurrencyArgs.BOTTOM, activeSide, format)),
            rate = formatConversion(currentState.topCurrency, currentState.bottomCurrency, history, format),
            updatedAt = lastUpdate,
        )
    }

    /**
     * A snapshot taken under the lock of one side's JSON tokens and the engine's intermediate
     * flag, for display and saving.
     */
    private class FormattedValue(
        val text: String,
        val flag: Boolean,
    )

    /**
     * Pairs the converted Rate with the raw from and to rates. As a LinearConverter it serves as
     * the Rounder that evaluateExpression takes.
     */
    private class RatePair(
        val rate: Rate,
        fromScale: Double,
        toScale: Double,
    ) : LinearConverter(fromScale, toScale)

    /**
     * Collects the source through a DownstreamEmitter wrapped around the downstream collector,
     * which is cast unchecked to FlowCollector<Any?>.
     */
    private class WrappedFlow<T>(private val source: Flow<T>) : Flow<T> {
        override suspend fun collect(collector: FlowCollector<T>) {
            @Suppress("UNCHECKED_CAST")
            return source.collect(DownstreamEmitter(collector as FlowCollector<Any?>))
        }
    }
}
