/*
 * Exercises the finance screen's two tabs under Robolectric. Text is typed into the input field
 * nested in each card, the main looper is drained so the results recompute, and the shown values
 * are read through chains of view ids. The VAT tab is checked with a 20% rate added, then removed,
 * and then with a zero amount. The investment tab is reached by clicking the second tab and
 * checked for profit and percentage return.
 */
package com.zenrolio.calculator.finance

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.zenrolio.calculator.freedecimal.R
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import unnamed.PurchaseDispatcher
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FinanceCalculatorTest {
    /** The application's purchase dispatcher is one per process: the next test's application makes its own. */
    @After
    fun endProcess() {
        PurchaseDispatcher.instance = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Each id is looked up inside the view found for the previous one, so the last id must name a
     * TextView. Any missing id fails at the !!.
     */
    private fun View.text(vararg path: Int): String =
        path.fold(this) { view, id -> view.findViewById(id)!! }.let { (it as TextView).text.toString() }

    private fun View.type(id: Int, text: String) {
        // Each card holds an EditText with the id input. Idling after setText lets the posted
        // recompute run before anything is read.
        findViewById<View>(id)!!.findViewById<EditText>(R.id.input)!!.setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun vatAddedOrRemovedAndTheReturnOnAnInvestment() {
        val activity = Robolectric.buildActivity(FinanceActivity::class.java).setup().get()
        idle()
        val finance = activity.supportFragmentManager.fragments[0]
        val vat = finance.childFragmentManager.findFragmentByTag("VAT")!!.requireView()
        vat.type(R.id.amount_input, "100")
        vat.type(R.id.vat_rate_input, "20")
        // With 20% added to 100, the result is 120, and the legend shows the parts 100 and 20.
        assertEquals("120", vat.text(R.id.result_view, R.id.value))
        assertEquals("100", vat.text(R.id.result_view, R.id.legend_first, R.id.value))
        assertEquals("20", vat.text(R.id.result_view, R.id.legend_second, R.id.value))
        // 120 with the VAT already in it.
        vat.findViewById<View>(R.id.tax_included_card)!!.findViewById<View>(R.id.checkbox)!!.performClick()
        vat.type(R.id.amount_input, "120")
        // With the VAT taken out, 120 / 1.2 = 100 net.
        assertEquals("100", vat.text(R.id.result_view, R.id.legend_first, R.id.value))
        // A zero amount shows no result.
        vat.type(R.id.amount_input, "0")
        assertEquals(View.GONE, vat.findViewById<View>(R.id.result_view)!!.visibility)

        finance.requireView().findViewById<ViewGroup>(R.id.tabs)!!.getChildAt(1).performClick()
        idle()
        val investment = finance.childFragmentManager.findFragmentByTag("INVESTMENT")!!.requireView()
        investment.type(R.id.invested_amount, "200")
        investment.type(R.id.returned_amount, "250")
        assertEquals("50", investment.text(R.id.results, R.id.profit_text))
        // (250 − 200) / 200 = 0.25, which is shown with two decimals as 25.00%.
        assertEquals("25.00%", investment.text(R.id.results, R.id.return_text))
    }
}
