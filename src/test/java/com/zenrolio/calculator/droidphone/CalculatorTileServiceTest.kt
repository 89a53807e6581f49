/*
 * Creates CalculatorTileService under a plain Application and calls onClick. It then checks
 * through the application's shadow that the calculator activity was started with
 * FLAG_ACTIVITY_NEW_TASK, which a start from a non-activity context needs.
 */
package com.zenrolio.calculator.droidphone

import android.app.Application
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalculatorTileServiceTest {
    @Test
    fun aTapOnTheTileOpensTheCalculator() {
        val tile = Robolectric.buildService(CalculatorTileService::class.java).create().get()
        tile.onClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.zenrolio.calculator.resources.decimal.calculator.CalculatorActivity", started.component!!.className)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
