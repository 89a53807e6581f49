/*
 * Opens UnitActivity, presses a keypad key and checks the converted value in the second row. It
 * then switches the quantity by tab and waits for the new pair of units to appear.
 */
package com.zenrolio.calculator.unit

import android.view.View
import android.widget.TextView
import com.zenrolio.calculator.freedecimal.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.click
import unnamed.PurchaseDispatcher

@RunWith(RobolectricTestRunner::class)
class UnitConverterTest {
    /** The application's purchase dispatcher is one per process: the next test's application makes its own. */
    @After
    fun endProcess() {
        PurchaseDispatcher.instance = null
    }

    /**
     * row reads the text of one field inside one row view and fails on a missing view through the
     * non-null assertions.
     */
    private fun View.row(id: Int, field: Int) = findViewById<View>(id)!!.findViewById<TextView>(field)!!.text.toString()

    @Test
    fun keysConvertBetweenTheRowsAndATabSwitchesTheQuantity() {
        val activity = Robolectric.buildActivity(UnitActivity::class.java).setup().get()
        val root = activity.findViewById<View>(R.id.tool_content)!!
        assertEquals(UnitFragment::class.java, activity.supportFragmentManager.findFragmentById(R.id.tool_content)!!.javaClass)
        root.findViewById<View>(R.id.keypad_2)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("2", root.row(R.id.unit_top, R.id.currency_input))
        // For the default pair of units, 2 in the top row shows as 1.24 in the bottom row.
        assertEquals("1.24", root.row(R.id.unit_bottom, R.id.currency_input))

        click(activity, "Pressure")
        // The chosen category is kept first, then comes back to the screen from the kept state.
        val deadline = System.currentTimeMillis() + 10_000
        while (root.row(R.id.unit_top, R.id.unit_type) != "Pascal" && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertEquals("Pascal", root.row(R.id.unit_top, R.id.unit_type))
        assertEquals("Bar", root.row(R.id.unit_bottom, R.id.unit_type))
    }
}
