/*
 * Runs the launcher's CalculatorActivity under Robolectric. Each test presses keys, sends hardware
 * keys or changes settings, then reads every visible text in the window. start() builds the
 * activity, and if it launched the segmentation survey, answers the survey and brings the
 * calculator back. settle() gives the history database's threads real time to finish.
 * preferences() writes settings into both the default preferences and the settings cache. The
 * purchase dispatcher, settings cache and shared component outlive a test, so endProcess removes
 * what each test put there.
 */
package com.zenrolio.calculator.resources.decimal.calculator

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Vibrator
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.calculator.resources.decimal.segmentation.SegmentationSurveyActivity
import com.zenrolio.calculator.resources.decimal.settings.SettingsActivity
import com.zenrolio.calculator.resources.decimal.settings.SettingsFragment
import com.zenrolio.foundation.android.ApplicationBase
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog
import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPopupMenu
import unnamed.DebugMenuCategories
import unnamed.DebugSettings
import unnamed.PurchaseDispatcher
import unnamed.TextItem
import unnamed.ThemeType
import unnamed.HistoryEntry
import com.zenrolio.calculator.resources.decimal.view.ExpandableDisplayView
import androidx.preference.PreferenceManager
import unnamed.SharedPreferencesCache
import testing.click

/** The calculator screen's jobs, on the launcher as the app starts it. */
@RunWith(RobolectricTestRunner::class)
class CalculatorScreenTest {
    @After
    fun endProcess() {
        PurchaseDispatcher.instance = null
        // Only keys written through preferences() and recorded in stored are removed, and the rest
        // of the cache is left alone.
        SharedPreferencesCache.preferences.edit().apply { stored.forEach { remove(it) } }.commit()
        // The saved theme name sits in the shared component rather than in stored, so it is
        // removed separately.
        ApplicationBase.getSharedComponent().remove("SavedThemeName")
    }

    @Test
    fun pasteTurnsTheClipIntoKeyPresses() {
        val activity = start()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip uses the × sign, so 42 only appears if the paste treats it as the multiply key.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "7×6"))
        // A long click on the display's top part opens a popup menu, and its paste item is found
        // by the start of its title.
        activity.findViewById<View>(R.id.display_top)!!.performLongClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        val paste = (0 until popup.menu.size()).map { popup.menu.getItem(it) }.first { it.title!!.startsWith("Paste") }
        popup.menu.performIdentifierAction(paste.itemId, 0)
        press(activity, R.id.key_equals)
        // The list of texts doubles as the failure message, so a mismatch shows what the screen
        // held.
        assertTrue(texts(activity).toString(), texts(activity).contains("42"))
    }

    @Test
    fun historyListsBringsBackTakesANoteAndClears() {
        val activity = start()
        // Two results go into history, 12+3 = 15 and 5×6 = 30, and then AC clears the display.
        press(activity, R.id.key_n1, R.id.key_n2, R.id.key_plus, R.id.key_n3, R.id.key_equals, R.id.key_n5, R.id.key_multiply, R.id.key_n6, R.id.key_equals, R.id.key_ac)
        settle()
        press(activity, R.id.display_status)
        // Frames pass: the panel slides open.
        val panel = activity.findViewById<ExpandableDisplayView>(R.id.expandable_display)!!
        // computeScroll is called by hand at each 16 ms step because nothing draws here. Sixty
        // steps are 960 ms, enough for the scroller to finish.
        repeat(60) { ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS); panel.computeScroll() }
        // It opens on the newest calculation, its first row shown whole.
        val rows = activity.findViewById<ViewGroup>(R.id.history)!!
        // Row 0 holds the newest result, 30, and its top is not above the list's padding, so it is
        // not partly scrolled away.
        assertTrue(panel.isExpanded() && texts(rows.getChildAt(0)).contains("30") && rows.getChildAt(0).top >= rows.paddingTop)
        assertTrue(texts(activity).toString(), texts(activity).contains("15"))

        // Clicking the 12 in a history row brings that calculation back. Whitespace between the
        // display's tokens is dropped before comparing.
        click(activity, "12")
        assertEquals("12+3", texts(activity.findViewById<View>(R.id.current_display)!!).joinToString("").filter { !it.isWhitespace() })

        press(activity, R.id.display_status)
        // A second of looper time lets the panel's motion end before row 0's note icon is touched.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        activity.findViewById<ViewGroup>(R.id.history)!!.getChildAt(0).findViewById<View>(R.id.note_icon)!!.performClick()
        ShadowLooper.idleMainLooper()
        val note = ShadowDialog.getLatestDialog()
        note.findViewById<EditText>(android.R.id.edit)!!.setText("Lunch")
        // button1 is the dialog's positive button. The label is saved on the database threads,
        // hence the settle().
        note.findViewById<View>(android.R.id.button1)!!.performClick()
        settle()
        val history = (activity.supportFragmentManager.findFragmentById(R.id.fragment_calculator) as CalculatorFragment).historyProvider
        // The provider's first item is the newest calculation, the 30 row whose note icon was
        // clicked.
        assertEquals("Lunch", (history.getHistoryItems2().first() as HistoryEntry).label)

        press(activity, R.id.history_clear)
        // Clearing asks for confirmation first, and the history is empty only once the delete has
        // run on its threads.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1)!!.performClick()
        settle()
        assertTrue(history.getHistoryItems2().isEmpty())
    }

    @Test
    fun theDisplaysStatusLineEndsAboveTheNumberWhichEndsInsideTheDisplay() {
        val activity = start()
        val top = activity.findViewById<ViewGroup>(R.id.display_top)!!
        val status = activity.findViewById<View>(R.id.display_status)!!
        val current = activity.findViewById<View>(R.id.current_display_container)!!
        // The positions come from the layout pass done by setup(), and the message shows both
        // values when they overlap.
        assertTrue("${status.bottom} > ${current.top}", status.bottom <= current.top)
        assertTrue("${current.bottom} > ${top.height}", current.bottom <= top.height)
    }

    @Test
    fun hardwareKeysTypeAndEnterRepeatsTheLastOperation() {
        val activity = start()
        // 9 + 2 followed by Enter gives 11, and the second Enter repeats + 2 to give 13.
        for (code in intArrayOf(KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_PLUS, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_ENTER)) {
            // Each key sends a down then an up, and the looper runs after the pair.
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
            ShadowLooper.idleMainLooper()
        }
        assertTrue(texts(activity).toString(), texts(activity).contains("13"))
    }

    @Test
    fun separatorsChosenInSettingsFormatTheResult() {
        val calculator = start()
        // What Settings stores for "Comma (1,5)" and "Space (1 000)".
        preferences(calculator, R.string.preference_decimal_separator_key to 1, R.string.preference_thousands_separator_key to 2)
        press(calculator, R.id.key_n1, R.id.key_n2, R.id.key_n3, R.id.key_n4, R.id.key_point, R.id.key_n5, R.id.key_multiply, R.id.key_n2, R.id.key_equals)
        // Narrow and normal no-break spaces become plain spaces, so either grouping character
        // matches.
        val shown = texts(calculator).map { it.replace('\u202f', ' ').replace('\u00a0', ' ') }
        // 1234.5 × 2 = 2469. Both the operand line and the result must use the chosen separators.
        assertTrue(shown.toString(), shown.containsAll(listOf("2 469", "1 234,5")))
    }

    @Test
    fun aResultCutToTheDisplaysDigitsLosesItsTrailingZeros() {
        val activity = start()
        val number = intArrayOf(R.id.key_n1, R.id.key_point, R.id.key_n0, R.id.key_n0, R.id.key_n0, R.id.key_n0, R.id.key_n0, R.id.key_n0, R.id.key_n1)
        // 1.0000001 × 1.0000001 = 1.00000020000001, cut to 1.00000020000
        press(activity, *number, R.id.key_multiply, *number, R.id.key_equals)
        assertEquals("1.0000002", texts(activity.findViewById<View>(R.id.current_display)!!).last())
    }

    @Test
    fun divisionByZeroShowsTheErrorUntilANewNumber() {
        val activity = start()
        press(activity, R.id.key_n7, R.id.key_divide, R.id.key_n0, R.id.key_equals)
        // 7 ÷ 0 puts the error on the screen.
        assertTrue(texts(activity).toString(), texts(activity).contains("Error"))
        // An operator is refused while the error shows; a digit starts a new number.
        press(activity, R.id.key_plus)
        assertEquals("Error", texts(activity.findViewById<View>(R.id.current_display)!!).last())
        press(activity, R.id.key_n4)
        assertEquals("4", texts(activity.findViewById<View>(R.id.current_display)!!).last())
        // 4 + 1 = 5 shows that the calculation goes on normally after the error.
        press(activity, R.id.key_plus, R.id.key_n1, R.id.key_equals)
        assertTrue(texts(activity).toString(), texts(activity).contains("5"))
    }

    @Test
    fun theMenuButtonOpensTheDrawer() {
        val activity = start()
        press(activity, R.id.menu)
        // Frames drawn as time passes slide the drawer open.
        repeat(40) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS)
            // Drawing the decor view onto a 1×1 bitmap at each step runs the drawer's per-frame
            // work. Forty steps of 16 ms are 640 ms.
            activity.window.decorView.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)))
        }
        assertTrue(activity.isDrawerOpen())
    }

    @Test
    fun theRateKeyOpensTheTaxRateWhichLeadsAnUnpaidUserToThePaywall() {
        val activity = start()
        press(activity, R.id.key_rate)
        // The rate key shows the settings fragment inside the calculator fragment under the tag
        // preferences.
        assertTrue(fragment(activity).childFragmentManager.findFragmentByTag("preferences") is SettingsFragment)
        // This drains every started intent in order, stopping at the first null, so the paywall
        // may be any of them.
        val opened = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component!!.className }.toList()
        assertTrue(opened.toString(), SubscriptionActivity::class.java.name in opened)
    }

    @Test
    fun theProButtonsSettingShowsTheirRow() {
        val activity = start()
        // The pro row is hidden until its setting is turned on.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.row_pro_functions)!!.visibility)
        preferences(activity, R.string.preferences_pro_buttons_key to true)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.row_pro_functions)!!.visibility)
    }

    @Test
    fun taxKeysAddAndTakeOutTheRate() {
        val activity = start()
        preferences(activity, R.string.preference_tax_rate_key to "10")
        press(activity, R.id.key_n2, R.id.key_n0, R.id.key_n0, R.id.key_taxplus)
        // 200 with a 10% rate added gives 220.
        assertTrue(texts(activity).toString(), texts(activity).contains("220"))
        press(activity, R.id.key_taxminus)
        // Taking the rate back out of 220 gives 200.
        assertTrue(texts(activity).toString(), texts(activity).contains("200"))
    }

    @Test
    fun aChosenDarkThemeShowsOnTheCalculatorAndItsDrawer() {
        val light = start()
        fun colors(activity: Activity) = listOf(
            (fragment(activity).requireView().background as ColorDrawable).color,
            ((activity.findViewById<View>(R.id.drawer_back_button)!!.parent as View).background as ColorDrawable).color,
        )
        // A first launch has All-in-one, light.
        assertEquals(listOf(0xFFE8EAF6.toInt(), 0xFFE8EAF6.toInt()), colors(light))
        // The fragment's theme callback is called directly, as a picker's result would call it.
        fragment(light).onThemeSelectionResult(ThemeType.MATERIAL_DARK)
        // The screen is made again in the theme, and once more in its night mode.
        ShadowLooper.idleMainLooper()
        // The activity is made again, so the new instance comes from the controller, not from the
        // old light reference.
        val dark = controller.get()
        // Only the night bits of uiMode are compared.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, dark.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        assertEquals(listOf(0xFF00251A.toInt(), 0xFF00251A.toInt()), colors(dark))
    }

    @Test
    fun aDeclinedAllInOnePromotionShowsTheThemesDotAndBadge() {
        val activity = start()
        val menu = activity.findViewById<View>(R.id.menu)!!
        // No foreground on the menu button means no dot is shown yet.
        assertEquals(null, menu.foreground)
        activity.allInOnePromotionForOldUser.showPromotionDialog(activity)
        // The person closes the sheet without trying the design: the decline is stored.
        val sheet = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.component!!.className == InteractionDialog::class.java.name }
        shadowOf(activity).receiveResult(sheet, Activity.RESULT_CANCELED, null)
        ShadowLooper.idleMainLooper()
        val store = ApplicationBase.getSharedComponent()
        assertTrue(store.getBoolean("allinone_nudge.activated", false))
        // The key is removed here because endProcess does not clear it from the shared component.
        store.remove("allinone_nudge.activated")
        // The test process's applications keep it apart from the settings cache (see preferences()).
        preferences(activity, "allinone_nudge.activated" to true)
        // A foreground on the menu button is the dot.
        assertNotNull(menu.foreground)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.drawer_themes_badge)!!.visibility)
    }

    @Test
    fun historyRowsAreDrawnAgainInANewNumberFormat() {
        val activity = start()
        press(activity, R.id.key_n1, R.id.key_n2, R.id.key_n3, R.id.key_n4, R.id.key_point, R.id.key_n5, R.id.key_equals)
        settle()
        val rows = (activity.findViewById<View>(R.id.history) as androidx.recyclerview.widget.RecyclerView).adapter!!
        val redrawn = mutableListOf<Int>()
        rows.registerAdapterDataObserver(object : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            // Only the payload overload is overridden. RecyclerView routes range changes with or
            // without a payload into it, while a whole-set change goes to onChanged and is not
            // recorded.
            override fun onItemRangeChanged(start: Int, count: Int, payload: Any?) {
                redrawn += count
            }
        })
        // The rows' items stay equal: only the formatter's event has them drawn again.
        preferences(activity, R.string.preference_decimal_separator_key to 1, R.string.preference_thousands_separator_key to 1)
        // The event must have been received, and each recorded range must cover every row.
        assertTrue(redrawn.toString(), redrawn.isNotEmpty() && redrawn.all { it == rows.itemCount })
    }

    @Test
    fun keepScreenOnKeepsTheWindowOnWhileItIsSet() {
        val activity = start()
        // The check reads the flag from the window's current attributes, so it reflects the latest
        // setting.
        fun kept() = activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0
        assertFalse(kept())
        preferences(activity, R.string.preference_keep_screen_on_key to true)
        assertTrue(kept())
        preferences(activity, R.string.preference_keep_screen_on_key to false)
        assertFalse(kept())
    }

    @Test
    fun theVibrateRowShowsAndTurnsTheKeysVibrationOn() {
        val app = RuntimeEnvironment.getApplication()
        // Installing the app grants what its manifest asks for, as the start does.
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        // The setting is stored off before start(), so the settings row must show it unchecked.
        preferences(app, R.string.preference_vibrate_key to false)
        val activity = start()
        press(activity, R.id.key_n5)
        // Settings is opened as its own activity while the calculator stays created.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val row = (settings.supportFragmentManager.findFragmentById(R.id.fragment_container) as SettingsFragment)
            .findPreference<androidx.preference.TwoStatePreference>(app.getString(R.string.preference_vibrate_key))!!
        assertTrue(row.isVisible && !row.isChecked)
        // Toggling the row turns vibration on. The vibrator's record is then reset so that only
        // the next key press is measured.
        row.performClick()
        settings.finish()
        org.robolectric.shadows.ShadowVibrator.reset()
        press(activity, R.id.key_n5)
        // One key press vibrates for 20 ms.
        assertEquals(20L, shadowOf(app.getSystemService(Vibrator::class.java)).milliseconds)
    }

    @Test
    fun aRelaunchedCalculatorListsTheSudokuPromotionOnce() {
        start()
        // The launcher opened again (as am start does) makes a second calculator.
        Robolectric.buildActivity(CalculatorActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        val dialogs = DebugSettings.itemsByCategory[DebugMenuCategories.DIALOGS] as List<*>
        // Two calculators were created, yet the entry must be listed once.
        assertEquals(1, dialogs.count { (it as? TextItem)?.title == "Show Sudoku Promotion" })
    }

    private fun fragment(activity: Activity) =
        (activity as CalculatorActivity).supportFragmentManager.findFragmentById(R.id.fragment_calculator) as CalculatorFragment

    /**
     * Stores settings as Settings does. The settings cache listens to the preferences of the
     * process's first application, which a test process keeps: they change too, and are cleared
     * after the test.
     */
    private fun preferences(activity: Context, vararg values: Pair<Any, Any>) {
        // Both stores get the same values. Int and Boolean values use their matching put, and any
        // other value is cast to String, which fails for other types.
        for (preferences in listOf(PreferenceManager.getDefaultSharedPreferences(activity), SharedPreferencesCache.preferences)) {
            val editor = preferences.edit()
            for ((id, value) in values) {
                // A String key is used as it is, and an Int key is a string resource id. Keys are
                // recorded once per store, so stored can hold duplicates.
                val key = id as? String ?: activity.getString(id as Int)
                stored += key
                when (value) {
                    is Int -> editor.putInt(key, value)
                    is Boolean -> editor.putBoolean(key, value)
                    else -> editor.putString(key, value as String)
                }
            }
            // commit writes synchronously, so change listeners have run before the looper is idled
            // for their posted work.
            editor.commit()
        }
        ShadowLooper.idleMainLooper()
    }

    /**
     * These are the keys written by preferences(), which endProcess removes.
     */
    private val stored = mutableListOf<String>()

    /** The launcher's controller, which makes the screen again when the activity asks. */
    private lateinit var controller: org.robolectric.android.controller.ActivityController<CalculatorActivity>

    /** The launcher as a person opens it; a first launch goes through the survey. */
    private fun start(): CalculatorActivity {
        val calculator = Robolectric.buildActivity(CalculatorActivity::class.java).setup()
        controller = calculator
        // Five seconds of looper time let delayed start-up work run, including any launch of the
        // survey.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS)
        val surveyIntent = shadowOf(calculator.get()).nextStartedActivity
        // The survey is answered only when the calculator actually started it.
        if (surveyIntent?.component?.className == SegmentationSurveyActivity::class.java.name) {
            // The calculator is paused and stopped as if the survey covered it, then restarted and
            // resumed once both survey buttons are clicked.
            calculator.pause().stop()
            val survey = Robolectric.buildActivity(SegmentationSurveyActivity::class.java, surveyIntent).setup()
            click(survey.get(), "No, I'm new")
            click(survey.get(), "Continue")
            calculator.restart().resume()
            ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        }
        return calculator.get()
    }

    /** The history database works on its own threads: they get real time to end their writes. */
    private fun settle() {
        // Each round sleeps 100 ms of real time and then advances the looper 200 ms. Five rounds
        // give about half a second of wall time and one second of main-thread time.
        repeat(5) {
            Thread.sleep(100)
            ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS)
        }
    }

    private fun press(activity: Activity, vararg keys: Int) {
        for (key in keys) {
            // The looper runs after each key, so every key's posted display update lands before
            // the next key.
            activity.findViewById<View>(key)!!.performClick()
            ShadowLooper.idleMainLooper()
        }
    }


    private fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /**
     * Only shown views count and blank texts are dropped. Containers are walked depth-first in
     * child order, so last() gives the text of a display's last shown child.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
