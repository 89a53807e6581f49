/*
 * Tests UnitConverterController with real formatting but no storage. The scope uses
 * Dispatchers.Unconfined, so launched work starts on the calling thread, and a handler that
 * swallows coroutine failures. Units come from Kept, an in-memory state flow that starts with top
 * as the active side. The tests cover converters between scale units and between kinds that don't
 * match, NaN display, typing on either side, and what a side switch or an error does to each
 * side's value.
 */
package unnamed

import android.app.Application
import com.zenrolio.aicalc.core.formatter.ExpressionFormatter
import com.zenrolio.aicalc.core.formatter.SpanConverter
import com.zenrolio.calculator.freedecimal.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnitConverterControllerTest {
    private val context = RuntimeEnvironment.getApplication()

    /** A temperature scale, over degrees Celsius. */
    private class Degrees(offset: Double, scale: Double) : LinearScaleParams(offset, scale), ScaleUnit {
        // Any existing string serves; no test reads unit names.
        override val nameResId = R.string.converter_choose
    }

    /** The kept state, held in memory. */
    private class Kept(units: SettingsKey) : PersistenceController {
        /**
         * The state is a copy of the default one, carrying the given units key.
         */
        private val state = MutableStateFlow(PersistentState.copy(PersistentState.DEFAULT, null, null, null, null, false, null, false, null, false, null, units, 1023))
        override fun setDisplayNull() = state
        /**
         * Both accessors return the same flow, so writes made through collectFrom are seen by
         * every reader.
         */
        override fun asFlow() = state
        override suspend fun collectFrom(transform: suspend (PersistentState) -> PersistentState) {
            // Reads, transforms and stores the value on the caller's coroutine, with no locking.
            state.value = transform(state.value)
        }
        /**
         * A flow that emits the default format settings once.
         */
        override fun fetch() = flowOf(FormatSettings.DEFAULT)
    }

    /**
     * Both units go into the LENGTH category with TOP active, whatever kind they are.
     */
    private fun controller(top: conversion.ConversionUnit, bottom: conversion.ConversionUnit) = UnitConverterController(
        // Mixed kinds stop the controller's own conversion too; the test asks for its converter.
        CoroutineScope(Dispatchers.Unconfined + CoroutineExceptionHandler { _, _ -> }),
        NoOpCallback(),
        flowOf(FormatSettings.DEFAULT),
        Kept(SettingsKey(UnitCategory.LENGTH, top, bottom, CurrencyArgs.TOP)),
        ExpressionFormatter(context, SpanConverter()),
        context,
    )

    @Test
    fun scaleUnitsConvertOnTheirScalesAndMixedKindsHaveNoConverter() {
        // Trace: 100 × 1.8 + 32 = 212, the Celsius to Fahrenheit relation.
        assertEquals(212.0, controller(Degrees(0.0, 1.0), Degrees(32.0, 1.8)).createConverter().convert(100.0), 1e-9)
        // A metre against a degree scale has no converter, so the call must throw
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { controller(LengthUnit.METER, Degrees(0.0, 1.0)).createConverter() }
    }

    @Test
    fun aDefinedNaNShowsNothingAndAnUndefinedOneSaysSo() {
        val units = controller(LengthUnit.METER, LengthUnit.MILE)
        // With the flag true, NaN formats to an empty string; with it false, it formats to the
        // display_undefined text.
        assertEquals("", units.formatDisplay(EvalResult.Value(Double.NaN, true), FormatSettings.DEFAULT))
        assertEquals(context.getString(R.string.display_undefined), units.formatDisplay(EvalResult.Value(Double.NaN, false), FormatSettings.DEFAULT))
    }

    /**
     * Reads the expression text of one side from the controller's current UI state.
     */
    private fun UnitConverterController.shown(side: CurrencyArgs) =
        (if (side == CurrencyArgs.TOP) uiState.value.topUnitState else uiState.value.bottomUnitState).expression.toString()

    @Test
    fun digitsTypedOnTheOtherSideTakeThePlaceOfItsZero() {
        val units = controller(LengthUnit.KILOMETER, LengthUnit.MILE)
        // setActiveSide suspends, so runBlocking waits for it to finish.
        runBlocking { units.setActiveSide(CurrencyArgs.BOTTOM) }
        units.onKeyPressed(CalculatorButton.SEVEN)
        units.onKeyPressed(CalculatorButton.ZERO)
        // "70", not "070": the first digit replaces the bottom side's zero.
        assertEquals("70", units.shown(CurrencyArgs.BOTTOM))
    }

    @Test
    fun aSideSwitchConvertsNothingBack() {
        val units = controller(LengthUnit.KILOMETER, LengthUnit.MILE)
        units.onKeyPressed(CalculatorButton.FOUR)
        // 4 km ≈ 2.4855 mi, shown rounded as 2.49.
        assertEquals("2.49", units.shown(CurrencyArgs.BOTTOM))
        runBlocking { units.setActiveSide(CurrencyArgs.BOTTOM) }
        // The switched state reaches the display on another thread.
        val deadline = System.currentTimeMillis() + 5_000
        // Polls every 20 ms for up to 5 s before asserting.
        while (!units.uiState.value.bottomUnitState.selected && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(units.uiState.value.bottomUnitState.selected)
        // Converting 2.49 mi back would give about 4.007 km; the top keeps the typed 4 instead.
        assertEquals("4", units.shown(CurrencyArgs.TOP))
    }

    @Test
    fun eachSideKeepsItsOwnLastValueThroughAnError() {
        val units = controller(LengthUnit.KILOMETER, LengthUnit.MILE)
        units.onKeyPressed(CalculatorButton.FOUR)
        // 4 + = is no expression: each side keeps its last value, so the bottom side goes on from 2.49.
        units.onKeyPressed(CalculatorButton.PLUS)
        // "4 +" then "=" fails to evaluate.
        units.onKeyPressed(CalculatorButton.EQUALS)
        runBlocking { units.setActiveSide(CurrencyArgs.BOTTOM) }
        val deadline = System.currentTimeMillis() + 5_000
        while (!units.uiState.value.bottomUnitState.selected && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // After the switch, the bottom side still holds 2.49, its last value before the error.
        assertEquals("2.49", units.shown(CurrencyArgs.BOTTOM))
    }
}
