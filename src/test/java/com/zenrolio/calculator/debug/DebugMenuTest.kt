/*
 * Drives the debug menu under Robolectric in two tests. The first opens DebugMenuActivity,
 * searches its preference tree for the sessions entry, clicks it, and reads the dialog fragment
 * that the click shows. The second attaches a DrawerHeader to a bare FragmentActivity and taps it.
 * It follows the tap count into a text dialog, whose answer ends up in DebugSettings. The main
 * looper is run by hand after each step so that posted work lands, and the process-wide purchase
 * dispatcher is cleared after every test.
 */
package com.zenrolio.calculator.debug

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.android.userinteraction.drawer.component.DrawerHeader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.DebugSettings
import unnamed.PurchaseDispatcher

/** The debug menu: the launcher's start extra opens it, TelroZa's entry lists the sessions; the drawer header asks for its text. */
@RunWith(RobolectricTestRunner::class)
class DebugMenuTest {
    @After
    fun endProcess() {
        // The dispatcher is a static that outlives the test, so it is reset to keep this test's
        // instance out of the next one in the same process.
        PurchaseDispatcher.instance = null
    }

    @Test
    fun telroZaEntryShowsTheSessions() {
        // As the launcher's start extra (startup.open_debug_menu) or the drawer's debug item opens it.
        val menu = Robolectric.buildActivity(DebugMenuActivity::class.java).setup().get()
        val fragment = menu.supportFragmentManager.findFragmentById(R.id.fragment_container) as PreferenceFragmentCompat
        // This is a depth-first search. A preference that does not match but is a group is
        // searched inside, and the first match at any depth wins. It returns null if nothing
        // matches, and the !! below turns that into a failure.
        fun find(group: PreferenceGroup): Preference? = (0 until group.preferenceCount).firstNotNullOfOrNull {
            val preference = group.getPreference(it)
            if (preference.title == "Show exit reasons for all sessions") preference else (preference as? PreferenceGroup)?.let(::find)
        }
        val entry = find(fragment.preferenceScreen)!!
        // The listener is invoked directly. The dialog fragment it shows is committed through the
        // looper, so the looper is idled before the fragment is looked up by tag.
        entry.onPreferenceClickListener!!.onPreferenceClick(entry)
        ShadowLooper.idleMainLooper()

        val dialog = menu.supportFragmentManager.findFragmentByTag("SessionsDialog") as DialogFragment
        // The newest session, this one, comes first (the menu's entries live as long as the process).
        assertTrue(dialog.requireDialog().findViewById<TextView>(R.id.session_number)!!.text.endsWith("(current)"))
    }

    @Test
    fun fiveQuickHeaderTapsAskForTheTextWhichAWrongOneLeavesOff() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val header = DrawerHeader(activity)
        activity.setContentView(header, ViewGroup.LayoutParams(200, 100))
        fun tap() {
            // Each tap is a down then an up at the same point inside the 200 by 100 header. The
            // looper then advances 100 ms, so four taps take about 400 ms and stay within one
            // count.
            for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                header.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 10f, 10f, 0))
            }
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        }
        repeat(4) { tap() }
        // Four taps are one short, so no dialog has been shown yet.
        assertNull(ShadowDialog.getLatestDialog())
        // A pause longer than half a second starts the count over.
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS)
        repeat(4) { tap() }
        // The count started over after the pause, so four taps still show nothing, and the fifth
        // one below opens the dialog.
        assertNull(ShadowDialog.getLatestDialog())
        tap()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.edit_text)!!.setText("debug")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()

        assertFalse(dialog.isShowing)
        // The stored text is read straight from the property's delegate, with the object and its
        // first property.
        assertEquals("debug", DebugSettings.debugMenuPrivateText.getValue(DebugSettings.INSTANCE, DebugSettings.properties[0]))
        // Storing the text does not by itself switch isEnabled2 on.
        assertFalse(DebugSettings.isEnabled2())
    }
}
