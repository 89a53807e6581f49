package unnamed

import android.content.Context
import com.zenrolio.aicalc.math.model.EmptyExpressionException
import com.zenrolio.calculator.freedecimal.R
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
import kotlinx.coroutines.runBlocking
import org.javia.arity.SyntaxException

/**
 * Keeps uiState in step with the persisted unit selection and the number format, and builds
 * converters and display text from them.
 */
class UnitConverterController(
    scope: CoroutineScope,
    dispatchers: CoroutineDispatchers,
    private val inputFlow: Flow<FormatSettings>,
    private val runner: PersistenceController,
    private val formatter: ResultFormatter,
    private val context: Context,
) {
    val uiState: MutableStateFlow<SelectorUiState>
    private var numberFormat: FormatSettings
    var unitState: SettingsKey
        private set
    private val pendingAction: CalculatorEngine

    init {
        // Reads the first persisted value synchronously, blocking the constructing thread, so
        // uiState has a value before construction ends; an empty flow falls back to DEFAULT.
        val persistentState =
            runBlocking { runner.setDisplayNull().firstOrNull() } ?: PersistentState.DEFAULT
        numberFormat =
            runBlocking { inputFlow.firstOrNull() } ?: FormatSettings.DEFAULT
        pendingAction = CalculatorEngine()
        unitState = persistentState.unitsState
        val category = UnitPairs.categoryOf(unitState)
        // These builders read unitState, so unitState must be assigned before this point.
        val selectedUnits = createTopUnitSelectorItem()
        val unselectedUnits = createBottomUnitSelectorItem()
        val groupSeparator = MiscUtils.getSeparator(numberFormat)
        uiState = MutableStateFlow(
            SelectorUiState(
                category = category,
                topUnit = selectedUnits,
                bottomUnit = unselectedUnits,
                groupSeparator = groupSeparator
            )
        )
        // onEach stores the latest value in the fields first, because the item builders read
        // unitState and not the combined value.
        val currActive = runner.setDisplayNull().map { it.unitsState }
        val display = currActive.onEach { units: SettingsKey ->
            unitState = units
        }
        val display2 = inputFlow.onEach { format: FormatSettings ->
            numberFormat = format
        }
        // combine emits only after both flows have emitted at least once, then again on every
        // later emission of either.
        val res = combine(display, display2) { units, format ->
            uiState.value = SelectorUiState(
                category = UnitPairs.categoryOf(units),
                topUnit = createTopUnitSelectorItem(),
                bottomUnit = createBottomUnitSelectorItem(),
                groupSeparator = MiscUtils.getSeparator(format)
            )
        }
        // The upstream work, including the uiState write, runs on Dispatchers.Default and lives as
        // long as scope.
        res.flowOn(Dispatchers.Default).launchIn(scope)
    }

    private fun createTopUnitSelectorItem() = UnitSelectorItem(
        symbol = UnitPairs.unitPair(unitState).first,
        isSelected = unitState.side == CurrencyArgs.TOP,
        value = ""
    )

    private fun createBottomUnitSelectorItem() = UnitSelectorItem(
        symbol = UnitPairs.unitPair(unitState).second,
        isSelected = unitState.side == CurrencyArgs.BOTTOM,
        value = ""
    )

    fun formatDisplay(state: DisplayState, format: FormatSettings): CharSequence {
        return when (state) {
            is DisplayState.Value -> {
                // NaN shows an empty string when the value is defined, and the undefined text
                // otherwise.
                if (state.value.isNaN()) {
                    if (state.isDefined) {
                        ""
                    } else {
                        context.getString(R.string.display_undefined)
                    }
                } else {
                    formatter.format(
                        ScientificNumber.formatDouble(state.value, 20, expWithDigits = true),
                        format
                    )
                }
            }

            is DisplayState.Failure -> {
                // An empty expression shows "0". A syntax error shows the error text only when not
                // silent, and any other failure shows nothing.
                when {
                    state.error is EmptyExpressionException -> "0"
                    state.error is ArithmeticException -> context.getString(R.string.display_error)
                    state.error is SyntaxException && !state.isSilent ->
                        context.getString(R.string.display_error)

                    else -> ""
                }
            }
        }
    }

    /**
     * The active side is the source unit and the other side is the target. Mixing a UnitOfMeasure
     * with a ScaleUnit throws IllegalStateException.
     */
    fun createConverter(): UnitConverter {
        val fromUnit = when (unitState.side) {
            CurrencyArgs.TOP -> UnitPairs.unitPair(unitState).first
            CurrencyArgs.BOTTOM -> UnitPairs.unitPair(unitState).second
        }
        val toUnit = when (unitState.side) {
            CurrencyArgs.TOP -> UnitPairs.unitPair(unitState).second
            CurrencyArgs.BOTTOM -> UnitPairs.unitPair(unitState).first
        }
        return if (fromUnit is UnitOfMeasure && toUnit is UnitOfMeasure) {
            LinearConverter(toUnit.value, fromUnit.value)
        } else if (fromUnit is ScaleUnit && toUnit is ScaleUnit) {
            LinearScale(fromUnit, toUnit)
        } else {
            throw IllegalStateException("No converter for ${fromUnit::class.simpleName} to ${toUnit::class.simpleName}")
        }
    }

    suspend fun setActiveSide(side: CurrencyArgs): SettingsKey? {
        // Returns null without writing anything when the side is already active.
        if (unitState.side == side) return null

        var state = unitState

        runner.collectFrom {
            // unitState changes only inside the persistence block, and the returned key is the one
            // assigned there.
            state = unitState.copy(side = side)
            unitState = state
        }

        return state
    }
}
