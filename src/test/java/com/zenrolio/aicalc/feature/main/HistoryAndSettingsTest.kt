/*
 * Exercises MainActivity's calculator, history, settings and widgets screens under Robolectric
 * through real clicks. Each test instance builds and resumes one activity and taps views by id.
 * After every tap it alternates looper idling with short sleeps so Room and other threads can post
 * their results. Process-wide state is reset around each test: the promotion flag before and the
 * purchase dispatcher after. A shadow AudioManager counts key click sounds for the sound test.
 */
package com.zenrolio.aicalc.feature.main

import android.content.ClipData
import android.content.ClipboardManager
import android.media.AudioManager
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAudioManager
import unnamed.PromoUtils
import unnamed.PurchaseDispatcher

/** The new-theme screens in the real application, whose graph the history view takes its in-app controller from. */
@RunWith(RobolectricTestRunner::class)
class HistoryAndSettingsTest {
    /** The promotion's set-up is one per process: an earlier test's application may have made it. */
    @Before
    fun freshProcess() {
        PromoUtils.enabled = false
    }

    @After
    fun endProcess() {
        // Clearing the shared dispatcher lets the next test's application make its own.
        PurchaseDispatcher.instance = null
    }

    /**
     * This field is built when the test instance is constructed, so each test method gets its own
     * activity already resumed.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    /**
     * This is a getter rather than a stored value because recreate replaces the activity the
     * controller holds.
     */
    private val activity get() = controller.get()

    private fun idle() {
        // Room writes on its own threads; the main looper then delivers the new rows.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun tap(vararg ids: Int) = ids.forEach {
        // Views are looked up on every tap, so a tap acts on whichever screen is showing at that
        // moment.
        activity.findViewById<View>(it)!!.performClick()
        idle()
    }

    @Test
    fun calculationsGoToTheHistoryWhichReusesAndClearsThem() {
        tap(R.id.keypad_2, R.id.keypad_plus, R.id.keypad_3, R.id.keypad_equals)
        tap(R.id.action_icon_container)
        val list = activity.findViewById<RecyclerView>(R.id.history_list)!!
        val deadline = System.currentTimeMillis() + 10_000
        // History rows arrive from the database asynchronously, so the test idles until the
        // adapter has one, for up to ten seconds.
        while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < deadline) idle()
        list.measure(1080, 1920)
        // Measuring and laying out at 1080×1920 creates the first row, so its position and
        // decorations can be read.
        list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0)
        // The rows stand in by the list's margin, with room below; an unpaid user's list clips to
        // its padding.
        val margin = activity.resources.getDimensionPixelOffset(R.dimen.history_list_margin)
        assertEquals(margin, row.left)
        assertEquals(margin, list.layoutManager!!.getBottomDecorationHeight(row))
        assertTrue(list.clipToPadding)
        // The shown expression has hair spaces around the operator.
        assertEquals("2\u200A+\u200A3", row.findViewById<TextView>(R.id.expression_view)!!.text.toString())
        assertEquals("5", row.findViewById<TextView>(R.id.result_view)!!.text.toString())
        // The row's menu button copies its calculation.
        row.findViewById<View>(R.id.menu_button)!!.performClick()
        idle()
        val copied = activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        // The copied text joins the expression and the result with " = ".
        assertEquals("2\u200A+\u200A3 = 5", copied)
        // Tapping the row puts its result back into the calculator.
        row.performClick()
        idle()
        // The row's result 5 becomes the calculator's new expression.
        assertEquals("5", activity.findViewById<TextView>(R.id.expression_view)!!.text.toString())
    }

    @Test
    fun settingsAndHistoryStayAloneThroughARotation() {
        // Settings opens from the navigation icon and history from the action icon. Both go
        // through the same check.
        for (screen in listOf(R.id.navigation_icon_container, R.id.action_icon_container)) {
            tap(screen)
            // Recreating the activity, as on a rotation, must bring back only the open screen.
            controller.recreate()
            idle()
            // Only the screen shows; the calculator's keys are not under it.
            assertNull(activity.findViewById<View>(R.id.keypad_equals))
            // Back must return to the calculator rather than finish the activity. The !! fails if
            // the equals key is absent.
            activity.onBackPressedDispatcher.onBackPressed()
            idle()
            assertFalse(activity.isFinishing)
            activity.findViewById<View>(R.id.keypad_equals)!!
        }
    }

    @Test
    @Config(qualifiers = "land")
    fun theSideRailsMenuButtonOpensTheSettings() {
        // In landscape, the navigation rail's first child opens the settings, which is confirmed
        // by finding the sound effects switch.
        activity.findViewById<ViewGroup>(R.id.navigation_rail)!!.getChildAt(0).performClick()
        idle()
        activity.findViewById<View>(R.id.sound_effects_button)!!
    }

    @Test
    fun aCopiedNumberOfThousandsPastesWhole() {
        // 3,000 + 1 = 3,001 shows that the pasted comma was read as a thousands separator.
        activity.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("result", "3,000"))
        activity.findViewById<View>(R.id.expression_view)!!.performLongClick()
        idle()
        // The paste menu is the latest popup window the application's shadow recorded.
        testing.click(shadowOf(activity.application).latestPopupWindow.contentView, "Paste")
        tap(R.id.keypad_plus, R.id.keypad_1, R.id.keypad_equals)
        assertEquals("3,001", activity.findViewById<TextView>(R.id.result_view)!!.text.toString().replace("\u200A", ""))
    }

    /** The device's speaker: the key clicks played through AudioManager. */
    @Implements(AudioManager::class)
    class Speaker : ShadowAudioManager() {
        @Implementation
        protected fun playSoundEffect(effectType: Int, volume: Float) {
            // Only key clicks are counted, other effects are ignored, and no sound is played.
            if (effectType == AudioManager.FX_KEY_CLICK) clicks++
        }

        companion object {
            /**
             * The counter lives in the companion because Robolectric creates the shadow instances
             * itself.
             */
            var clicks = 0
        }
    }

    @Test
    @Config(shadows = [Speaker::class])
    fun keyPressSoundsClickOnEachKey() {
        // The counter outlives each test, so it is reset first.
        Speaker.clicks = 0
        tap(R.id.keypad_7)
        // Sound effects start off, so the first key makes no click.
        assertEquals(0, Speaker.clicks)
        tap(R.id.navigation_icon_container, R.id.sound_effects_button)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        tap(R.id.keypad_7)
        // After sound effects are turned on, one key press gives exactly one click.
        assertEquals(1, Speaker.clicks)
    }

    @Test
    fun settingsKeepTheScreenOn() {
        tap(R.id.navigation_icon_container)
        tap(R.id.keep_screen_on_button)
        // The check reads the window's flags, which the switch sets right away.
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
    }

    @Test
    fun eachSwitchKeepsItsOwnSettingAfterAnotherSettingsScreen() {
        tap(R.id.navigation_icon_container, R.id.haptics_button, R.id.keep_screen_on_button, R.id.separator_button)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // Back from the separator screen lands on settings again. Haptics, flipped once from its
        // starting state, must still read off in both the switch and the stored settings.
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
        // Choosing the decimal comma and the thousands point swaps the two marks.
        assertEquals("1.234.567,89", activity.findViewById<TextView>(R.id.separator_preview)!!.text.toString())
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // Two backs are needed: the first goes from the separator screen to settings, the second
        // from settings to the calculator.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        tap(R.id.keypad_1, R.id.keypad_2, R.id.keypad_3, R.id.keypad_4, R.id.keypad_comma, R.id.keypad_5)
        // Typing 1234,5 shows 1.234,5 with the chosen marks once hair spaces are removed.
        assertEquals("1.234,5", activity.findViewById<TextView>(R.id.expression_view)!!.text.toString().replace("\u200A", ""))
    }

    /** Taps the button inside a RedistButton, the view that takes its clicks. */
    private fun tapButtonIn(include: Int) {
        // The first child of the include's add_widget_button is the view that takes clicks.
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
        // The shadow reports pin support, so the request goes to the launcher instead of showing
        // the toast.
        widgets.setRequestPinAppWidgetSupported(true)
        tapButtonIn(R.id.converter_widget)
        // The broadcast a launcher would send once the widget is placed is sent by hand, with the
        // same action as the pin callback.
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
        // Walks the tutorial's views depth first and collects every TextView's text, so the step
        // is found wherever it sits.
        fun collect(view: View) {
            if (view is TextView) steps += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(activity.findViewById(R.id.scroll_container)!!)
        assertTrue(steps.contains("Tap Widgets."))
    }
}
