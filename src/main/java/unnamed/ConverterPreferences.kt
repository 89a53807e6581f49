/*
 * Keeps the new-theme screens' PersistentState in the "aicalc_state" preferences and mirrors it in
 * a state flow that is read once, when the object is built. Every change goes through collectFrom,
 * which transforms the current value, writes it and then publishes it, all under one lock. The
 * number format comes from a separate flow that listens to "aicalc_settings" and emits again
 * whenever any key there changes.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import conversion.ConversionUnit
import currency.Currency
import format.LocaleConfig
import java.util.Locale
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import navigation.TabType

/**
 * The [PersistentState] of the new-theme screens, kept in the app's preferences, and the number
 * format that the settings choose.
 */
class ConverterPreferences(private val context: Context) : PersistenceController {
    /**
     * This must stay declared before state, since property initializers run in order and read()
     * uses it.
     */
    private val preferences = context.getSharedPreferences("aicalc_state", Context.MODE_PRIVATE)
    /**
     * Filled from storage only here; after this, the flow changes only through collectFrom.
     */
    private val state = MutableStateFlow(read())
    /**
     * Serializes collectFrom calls, so two concurrent saves cannot both transform the same old
     * value and lose one of the changes.
     */
    private val lock = Mutex()

    override fun setDisplayNull(): Flow<PersistentState> = state

    override fun asFlow(): Flow<Any?> = state

    /**
     * Each step reads the value, writes it to storage and then publishes it, so collectors only
     * see a state after it has been written.
     */
    override suspend fun collectFrom(transform: suspend (PersistentState) -> PersistentState) {
        lock.withLock {
            val changed = transform(state.value)
            write(changed)
            state.value = changed
        }
    }

    /**
     * Emits the format once when collected, then again after any change to "aicalc_settings".
     * distinctUntilChanged drops equal results, for example when an unrelated key changes.
     */
    override fun fetch(): Flow<FormatSettings> = callbackFlow {
        val settings = AppSettings(context)
        // The chosen separators, or the locale's while none are chosen.
        fun current() = settings.numberFormatterConfig() ?: LocaleConfig(Locale.getDefault()).numberFormatter.value
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> trySend(current()) }
        val source = context.getSharedPreferences("aicalc_settings", Context.MODE_PRIVATE)
        source.registerOnSharedPreferenceChangeListener(listener)
        // The first value is sent after the listener is registered, so a change made between the
        // two is still delivered.
        trySend(current())
        // Keeps the flow open until the collector cancels, then removes the listener.
        awaitClose { source.unregisterOnSharedPreferenceChangeListener(listener) }
    }.distinctUntilChanged()

    /**
     * Returns the in-memory state, which is never null here.
     */
    suspend fun loadState(): PersistentState? = state.value

    suspend fun loadCalculatorState(): PersistentState? = state.value

    /**
     * first() takes the initial emission and cancels the flow, which unregisters its listener.
     */
    suspend fun loadFormatSettings(): FormatSettings? = fetch().first()

    /** Keeps the calculator's part of the state. */
    suspend fun saveCalculatorState(
        keypadMode: KeypadMode,
        memoryValue: Double?,
        trigUnit: TrigUnit,
        secondaryMode: Boolean,
        calculatorExpression: String,
        intermediateCalculation: Boolean,
    ) = collectFrom {
        // Mask 1921 keeps the tab and the converters' parts.
        PersistentState.copy(it, null, keypadMode, memoryValue, trigUnit, secondaryMode, calculatorExpression, intermediateCalculation, null, false, null, null, 1921)
    }

    /** Keeps the currency converter's expression and the side keys type into; the currencies stay. */
    suspend fun saveConverterState(converterExpression: String, intermediate: Boolean, mode: CurrencyArgs) = collectFrom {
        // Mask 1151 keeps all but the converter's expression, its flag and its currencies.
        PersistentState.copy(it, null, null, null, null, false, null, false, converterExpression, intermediate, it.currenciesState.copy(mode = mode), null, 1151)
    }

    private fun read(): PersistentState {
        val default = PersistentState.DEFAULT
        // Every write stores "keypad_mode", so its absence means nothing was ever saved, and the
        // whole default is used.
        if (!preferences.contains("keypad_mode")) return default
        // Each missing key falls back to the matching part of DEFAULT. A stored name that is not
        // an enum constant makes valueOf throw.
        val currencies = SettingsData(
            Currency(preferences.getString("top_currency", null) ?: default.currenciesState.topCurrency.code),
            Currency(preferences.getString("bottom_currency", null) ?: default.currenciesState.bottomCurrency.code),
            CurrencyArgs.valueOf(preferences.getString("currency_side", null) ?: CurrencyArgs.TOP.name),
        )
        val category = UnitCategory.valueOf(preferences.getString("unit_category", null) ?: default.unitsState.category.name)
        // Looks up the stored name among the category's units. A missing or unknown name gives the
        // fallback, for example category.units[0] for "top_unit", so a category needs at least two
        // units.
        fun unit(key: String, fallback: ConversionUnit) =
            category.units.firstOrNull { (it as Enum<*>).name == preferences.getString(key, null) } ?: fallback
        val units = SettingsKey(
            category,
            unit("top_unit", category.units[0]),
            unit("bottom_unit", category.units[1]),
            CurrencyArgs.valueOf(preferences.getString("unit_side", null) ?: CurrencyArgs.TOP.name),
        )
        return PersistentState(
            TabType.valueOf(preferences.getString("active_tab", null) ?: default.activeTab.name),
            KeypadMode.valueOf(preferences.getString("keypad_mode", null) ?: default.keypadMode.name),
            preferences.getString("memory_value", null)?.toDoubleOrNull(),
            TrigUnit.valueOf(preferences.getString("trig_unit", null) ?: default.trigUnit.name),
            preferences.getBoolean("secondary_mode", default.secondaryMode),
            preferences.getString("calculator_expression", null) ?: default.calculatorExpression,
            preferences.getBoolean("intermediate_calculation", default.intermediateCalculation),
            preferences.getString("converter_expression", null) ?: default.converterExpression,
            preferences.getBoolean("converter_intermediate_calculation", default.converterIntermediateCalculation),
            currencies,
            units,
        )
    }

    /**
     * commit = true writes synchronously on the calling coroutine's thread.
     */
    private fun write(state: PersistentState) = preferences.edit(commit = true) {
        putString("active_tab", state.activeTab.name)
        putString("keypad_mode", state.keypadMode.name)
        // putString with null removes the key, so an empty memory reads back as null.
        putString("memory_value", state.memoryValue?.toString())
        putString("trig_unit", state.trigUnit.name)
        putBoolean("secondary_mode", state.secondaryMode)
        putString("calculator_expression", state.calculatorExpression)
        putBoolean("intermediate_calculation", state.intermediateCalculation)
        putString("converter_expression", state.converterExpression)
        putBoolean("converter_intermediate_calculation", state.converterIntermediateCalculation)
        putString("top_currency", state.currenciesState.topCurrency.code)
        putString("bottom_currency", state.currenciesState.bottomCurrency.code)
        putString("currency_side", state.currenciesState.mode.name)
        putString("unit_category", state.unitsState.category.name)
        // Units are stored by enum name, which unit() in read() matches.
        putString("top_unit", (state.unitsState.top as Enum<*>).name)
        putString("bottom_unit", (state.unitsState.bottom as Enum<*>).name)
        putString("unit_side", state.unitsState.side.name)
    }
}
