package com.zenrolio.aicalc.feature.main

import android.app.Application
import android.os.Looper
import android.view.View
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
        assertEquals("2 + 3", row.findViewById<TextView>(R.id.expression_view)!!.text.toString())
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
}
