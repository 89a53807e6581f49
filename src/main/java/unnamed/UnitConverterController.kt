/*
 * Runs a two-sided unit converter: keys type into the active side, and the other side shows that
 * amount converted between the chosen pair of units. The constructor blocks for the first
 * persisted units and number format, then collects both flows on Dispatchers.Default. Unit choices
 * from selectCategory and selectUnit therefore reach unitState only after they are persisted and
 * come back through that flow. The engine and uiState change only while the pendingAction monitor
 * is held, and both the flow collector and onKeyPressed take that monitor.
 */
package unnamed

import android.content.Context
import com.zenrolio.aicalc.math.model.EmptyExpressionException
import com.zenrolio.calculator.freedecimal.R
import conversion.ConversionUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.javia.arity.SyntaxException
import com.zenrolio.aicalc.core.formatter.ExpressionFormatter as ResultFormatter
import unnamed.ValueConverter as UnitConverter

class UnitConverterController(
    private val scope: CoroutineScope,
    dispatchers: CoroutineDispatchers,
    private val inputFlow: Flow<FormatSettings>,
    private val runner: PersistenceController,
    private val formatter: ResultFormatter,
    private val context: Context,
) {
    val uiState: MutableStateFlow<SelectorUiState>
    private var numberFormat: FormatSettings
    /**
     * Set from the persisted units flow and by setActiveSide; outside code can only read it.
     */
    var unitState: SettingsKey
        private set
    private val pendingAction: CalculatorEngine
    /**
     * Unit pair the engine's values were last converted for; each persisted units emission is
     * compared with it to decide whether to convert again.
     */
    private var convertedUnits: Pair<ConversionUnit, ConversionUnit>

    init {
        // runBlocking holds the constructing thread until the first persisted state arrives; a
        // flow that completes without one yields PersistentState.DEFAULT.
        val persistentState =
            runBlocking { runner.setDisplayNull().firstOrNull() } ?: PersistentState.DEFAULT
        numberFormat =
            runBlocking { inputFlow.firstOrNull() } ?: FormatSettings.DEFAULT
        pendingAction = CalculatorEngine()
        unitState = persistentState.unitsState
        // The new engine holds no amount yet, so there is nothing to convert between these units.
        convertedUnits = UnitPairs.unitPair(unitState)
        val category = UnitPairs.categoryOf(unitState)
        // These builders read unitState, numberFormat and pendingAction, so those must be assigned
        // above this line.
        val selectedUnits = createTopUnitSelectorItem()
        val unselectedUnits = createBottomUnitSelectorItem()
        val groupSeparator = MiscUtils.getSeparator(numberFormat)
        uiState = MutableStateFlow(
            SelectorUiState(
                category,
                selectedUnits,
                unselectedUnits,
                groupSeparator
            )
        )
        val currActive = runner.setDisplayNull().map { it.unitsState }
        val display = currActive.onEach { units: SettingsKey ->
            unitState = units
        }
        val display2 = inputFlow.onEach { format: FormatSettings ->
            numberFormat = format
        }
        val res = combine(display, display2) { units, format ->
            // The values are converted again when the units change; a side switch alone converts
            // nothing.
            synchronized(pendingAction) {
                if (UnitPairs.unitPair(units) != convertedUnits) {
                    convertedUnits = UnitPairs.unitPair(units)
                    // For example, changing the top unit to another unit makes a new pair, so the
                    // engine converts again with the new converter and its last
                    // intermediateCalculation flag.
                    pendingAction.evaluateExpression(units.side, createConverter(), pendingAction.state.intermediateCalculation)
                }
                uiState.value = SelectorUiState(
                    UnitPairs.categoryOf(units),
                    createTopUnitSelectorItem(),
                    createBottomUnitSelectorItem(),
                    MiscUtils.getSeparator(format)
                )
            }
        }
        // Collection continues until scope is cancelled.
        res.flowOn(Dispatchers.Default).launchIn(scope)
    }

    private fun createTopUnitSelectorItem() = UnitState(
        conversionUnit = UnitPairs.unitPair(unitState).first,
        selected = unitState.side == CurrencyArgs.TOP,
        expression = displayText(CurrencyArgs.TOP)
    )

    private fun createBottomUnitSelectorItem() = UnitState(
        conversionUnit = UnitPairs.unitPair(unitState).second,
        selected = unitState.side == CurrencyArgs.BOTTOM,
        expression = displayText(CurrencyArgs.BOTTOM)
    )

    /** The side the keys type into shows the typed expression; the other, the converted value. */
    private fun displayText(side: CurrencyArgs): CharSequence {
        val value = if (side == CurrencyArgs.TOP) pendingAction.state.top else pendingAction.state.bottom
        return if (side == unitState.side) formatter.formatItems(value.number, numberFormat)
        else formatDisplay(value.result, numberFormat)
    }

    /**
     * Turns an evaluation result into display text; subtypes other than Value and Error show
     * nothing.
     */
    fun formatDisplay(state: EvalResult, format: FormatSettings): CharSequence {
        return when (state) {
            is EvalResult.Value -> {
                // NaN shows empty text when flag is set and the undefined message otherwise.
                if (state.value.isNaN()) {
                    if (state.flag) {
                        ""
                    } else {
                        context.getString(R.string.display_undefined)
                    }
                } else {
                    formatter.formatItems(
                        ScientificNumber.formatDouble(state.value, 20, true),
                        format
                    )
                }
            }

            is EvalResult.Error -> {
                // An empty expression shows 0, and arithmetic failures show the error text. Syntax
                // errors show it only when they are not silent, and any other error shows nothing.
                when {
                    state.cause is EmptyExpressionException -> "0"
                    state.cause is ArithmeticException -> context.getString(R.string.display_error)
                    state.cause is SyntaxException && !state.isSilent ->
                        context.getString(R.string.display_error)

                    else -> ""
                }
            }

            else -> ""
        }
    }

    fun createConverter(): UnitConverter {
        val fromUnit = when (unitState.side) {
            CurrencyArgs.TOP -> UnitPairs.unitPair(unitState).first
            CurrencyArgs.BOTTOM -> UnitPairs.unitPair(unitState).second
        }
        val toUnit = when (unitState.side) {
            CurrencyArgs.TOP -> UnitPairs.unitPair(unitState).second
            CurrencyArgs.BOTTOM -> UnitPairs.unitPair(unitState).first
        }
        // The active side's unit is the source and the other side's unit is the target. Both must
        // be UnitOfMeasure or both ScaleUnit; a mixed pair throws IllegalStateException.
        return if (fromUnit is UnitOfMeasure && toUnit is UnitOfMeasure) {
            LinearConverter(toUnit.value, fromUnit.value)
        } else if (fromUnit is ScaleUnit && toUnit is ScaleUnit) {
            LinearScale(fromUnit, toUnit)
        } else {
            throw IllegalStateException("No converter for ${fromUnit::class.simpleName} to ${toUnit::class.simpleName}")
        }
    }

    suspend fun setActiveSide(side: CurrencyArgs): SettingsKey? {
        // null means the side was already active, so nothing is changed or persisted.
        if (unitState.side == side) return null

        var state = unitState

        runner.collectFrom {
            synchronized(pendingAction) {
                // The state is rebuilt around the new side, and the keys go on from the value it
                // shows.
                pendingAction.updateStateForMode(side)
                // The input buffer receives a new ScientificNumber filled part by part from that
                // side's number.
                pendingAction.inputBuffer.setNumber(ScientificNumber().apply {
                    (if (side == CurrencyArgs.TOP) pendingAction.state.top else pendingAction.state.bottom).number.forEach(::addPart)
                })
            }
            state = unitState.copy(side = side)
            // unitState takes the new side before the persisted copy is returned, so later calls
            // see it at once. When the persisted emission comes back, its pair is unchanged and no
            // conversion runs.
            unitState = state
            PersistentState.copy(it, null, null, null, null, false, null, false, null, false, null, state, 1023)
        }

        return state
    }

    /** A category's first two units take the two sides. */
    fun selectCategory(category: UnitCategory) {
        if (category == unitState.category) return
        // Picking the current category does nothing; otherwise the category needs at least two
        // units, because indices 0 and 1 are read.
        keep(unitState.copy(category = category, top = category.units[0], bottom = category.units[1]))
    }

    fun selectUnit(side: CurrencyArgs, unit: ConversionUnit) {
        // Like selectCategory, this only persists; unitState and the display change when the
        // persisted units flow emits.
        keep(if (side == CurrencyArgs.TOP) unitState.copy(top = unit) else unitState.copy(bottom = unit))
    }

    private fun keep(units: SettingsKey) {
        // Persisting runs in a new coroutine in scope, so this returns before the write is done.
        scope.launch {
            // Mask 1023 keeps all but the units.
            runner.collectFrom { PersistentState.copy(it, null, null, null, null, false, null, false, null, false, null, units, 1023) }
        }
    }

    /** A key types into the active side; the other side shows the converted value. */
    fun onKeyPressed(button: CalculatorButton) {
        synchronized(pendingAction) {
            // The key is applied, the expression evaluated and the display published under one
            // lock, so a reconversion from the flow collector cannot run between these steps.
            pendingAction.handleButton(button)
            // The last argument is false only for EQUALS.
            pendingAction.evaluateExpression(unitState.side, createConverter(), button != CalculatorButton.EQUALS)
            uiState.value = SelectorUiState(
                UnitPairs.categoryOf(unitState),
                createTopUnitSelectorItem(),
                createBottomUnitSelectorItem(),
                MiscUtils.getSeparator(numberFormat)
            )
        }
    }
}
