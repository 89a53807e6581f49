package com.zenrolio.calculator.date

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.datepicker.MaterialDatePicker
import com.zenrolio.calculator.freedecimal.R
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import unnamed.PurchaseDispatcher
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.DateFormat
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class DateCalculatorTest {
    /** The application's purchase dispatcher is one per process: the next test's application makes its own. */
    @After
    fun endProcess() {
        PurchaseDispatcher.instance = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun View.card(id: Int, field: Int) = findViewById<View>(id)!!.findViewById<TextView>(field)!!

    /** Today in UTC moved by the given days, months and years, as the screen shows a date. */
    private fun today(days: Int, months: Int, years: Int): String {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.timeInMillis = MaterialDatePicker.todayInUtcMilliseconds()
        calendar.add(Calendar.YEAR, years)
        calendar.add(Calendar.MONTH, months)
        calendar.add(Calendar.DAY_OF_MONTH, days)
        return DateFormat.getDateInstance(DateFormat.MEDIUM).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(calendar.time)
    }

    @Test
    fun daysBetweenTwoDatesAndADateMovedByDaysMonthsAndYears() {
        // The calculator's drawer starts the screen with its theme's id, 0 meaning the default one.
        val activity = Robolectric.buildActivity(DateRangeActivity::class.java).setup().get()
        idle()
        val root = activity.findViewById<View>(R.id.tool_content)!!
        // The difference tab opens on today and tomorrow.
        assertEquals("1", root.card(R.id.result, R.id.value).text.toString())
        // An end date before the start date counts the days between them all the same.
        root.findViewById<View>(R.id.end_date)!!.performClick()
        idle()
        val picker = activity.supportFragmentManager.fragments[0].childFragmentManager.fragments
            .filterIsInstance<MaterialDatePicker<*>>().single().requireDialog().window!!.decorView
        picker.findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle)!!.performClick()
        idle()
        val field = picker.findViewById<View>(com.google.android.material.R.id.mtrl_picker_text_input_date)!!
        (field as com.google.android.material.textfield.TextInputLayout).editText!!.setText(
            java.text.SimpleDateFormat("MM/dd/yyyy").apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(java.util.Date(MaterialDatePicker.todayInUtcMilliseconds() - 20 * 86400000L)))
        picker.findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        idle()
        assertEquals("20", root.card(R.id.result, R.id.value).text.toString())

        root.findViewById<View>(R.id.tab_bar)!!.let { bar ->
            val chips = bar.findViewById<android.view.ViewGroup>(R.id.tabs)!!
            chips.getChildAt(1).performClick()
        }
        idle()
        val tab = activity.supportFragmentManager.fragments[0].childFragmentManager.findFragmentByTag("ADD_SUBTRACT")!!.requireView()
        // With no count typed, no result shows.
        assertEquals(View.GONE, tab.findViewById<View>(R.id.result)!!.visibility)
        tab.card(R.id.days, R.id.input).let { (it as EditText).setText("10") }
        tab.card(R.id.months, R.id.input).let { (it as EditText).setText("2") }
        idle()
        assertEquals(today(10, 2, 0), tab.card(R.id.result, R.id.value).text.toString())
        tab.findViewById<View>(R.id.subtract)!!.performClick()
        tab.card(R.id.years, R.id.input).let { (it as EditText).setText("1") }
        idle()
        assertEquals(today(-10, -2, -1), tab.card(R.id.result, R.id.value).text.toString())
    }
}
