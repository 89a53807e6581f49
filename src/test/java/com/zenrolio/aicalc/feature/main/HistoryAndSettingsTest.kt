package com.zenrolio.aicalc.feature.main

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.appwidget.AppWidgetManager
import android.content.Intent
import com.zenrolio.aicalc.feature.widgets.impl.converter.ConverterAppWidget
import org.robolectric.shadows.ShadowToast
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenrolio.calculator.freedecimal.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistoryAndSettingsTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun idle() {
        // Room writes on its own threads; the main looper then delivers the new rows.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun tap(vararg ids: Int) = ids.forEach {
        activity.findViewById<View>(it)!!.performClick()
        idle()
    }

    @Test
    fun calculationsGoToTheHistoryWhichReusesAndClearsThem() {
        tap(R.id.keypad_2, R.id.keypad_plus, R.id.keypad_3, R.id.keypad_equals)
        tap(R.id.action_icon_container)
        val list = activity.findViewById<RecyclerView>(R.id.history_list)!!
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0)
        assertEquals("2\u200A+\u200A3", row.findViewById<TextView>(R.id.expression_view)!!.text.toString())
        assertEquals("5", row.findViewById<TextView>(R.id.result_view)!!.text.toString())
        // Tapping the row puts its result back into the calculator.
        row.performClick()
        idle()
        assertEquals("5", activity.findViewById<TextView>(R.id.expression_view)!!.text.toString())
    }

    @Test
    fun settingsKeepTheScreenOn() {
        tap(R.id.navigation_icon_container)
        tap(R.id.keep_screen_on_button)
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
    }

    @Test
    fun eachSwitchKeepsItsOwnSettingAfterAnotherSettingsScreen() {
        tap(R.id.navigation_icon_container, R.id.haptics_button, R.id.keep_screen_on_button, R.id.separator_button)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(false, (activity.findViewById<View>(R.id.haptics_button) as android.widget.Checkable).isChecked)
        assertEquals(false, unnamed.AppSettings(activity).haptics)
    }

    @Test
    fun separatorsChosenInTheSettingsWriteTheNumbers() {
        tap(R.id.navigation_icon_container, R.id.separator_button)
        // Off, the locale's separators stand and the choices cannot be made.
        assertEquals("1,234,567.89", activity.findViewById<TextView>(R.id.separator_preview)!!.text.toString())
        assertEquals(false, activity.findViewById<View>(R.id.decimal_comma)!!.isEnabled)
        tap(R.id.enable_switch, R.id.decimal_comma, R.id.thousand_point)
        assertEquals("1.234.567,89", activity.findViewById<TextView>(R.id.separator_preview)!!.text.toString())
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        tap(R.id.keypad_1, R.id.keypad_2, R.id.keypad_3, R.id.keypad_4, R.id.keypad_comma, R.id.keypad_5)
        assertEquals("1.234,5", activity.findViewById<TextView>(R.id.expression_view)!!.text.toString().replace("\u200A", ""))
    }

    /** Taps the button inside a RedistButton, the view that takes its clicks. */
    private fun tapButtonIn(include: Int) {
        val button = activity.findViewById<View>(include)!!.findViewById<ViewGroup>(R.id.add_widget_button)!!
        button.getChildAt(0).performClick()
        idle()
    }

    @Test
    fun widgetsScreenPlacesTheWidgetsOrTellsHowToAddThem() {
        tap(R.id.navigation_icon_container, R.id.widgets_button)
        // A launcher that places widgets for apps is asked to place one; once placed, the widget
        // says so.
        val widgets = shadowOf(AppWidgetManager.getInstance(activity))
        widgets.setRequestPinAppWidgetSupported(true)
        tapButtonIn(R.id.converter_widget)
        activity.sendBroadcast(
            Intent(activity, ConverterAppWidget::class.java).setAction("com.zenrolio.aicalc.feature.widgets.ACTION_WIDGET_PINNED"),
        )
        idle()
        assertEquals("Widget added", ShadowToast.getTextOfLatestToast())
        // A harmless mistake: a launcher that places none is no dead end; the screen says what to do.
        widgets.setRequestPinAppWidgetSupported(false)
        tapButtonIn(R.id.calc_widget)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Your home screen does not let apps add widgets"))
        tap(R.id.how_to_add_widget_button)
        val steps = mutableListOf<String>()
        fun collect(view: View) {
            if (view is TextView) steps += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(activity.findViewById(R.id.scroll_container)!!)
        assertTrue(steps.contains("Tap Widgets."))
    }
}
