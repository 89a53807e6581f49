/*
 * Checks the debug menu's language override from end to end. The choose helper opens the first
 * entry of the top-level Localization group and clicks the row for a locale code in the list
 * dialog it shows. It then starts a fresh FragmentActivity and returns an AppCompat string read
 * from it. German yields the German text and default locale, and "none" yields the English text
 * and language again. The purchase dispatcher is cleared after the test.
 */
package com.zenrolio.calculator.debug

import android.widget.ListView
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.android.debug.DebugMenuFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.PurchaseDispatcher
import java.util.Locale

/** The debug menu's locale list: the chosen language is the one of the screens opened after it; "none" is the system's again. */
@RunWith(RobolectricTestRunner::class)
class LocaleOverrideTest {
    @After
    fun endProcess() {
        PurchaseDispatcher.instance = null
    }

    @Test
    fun aChosenLocaleAppliesToLaterScreensAndNoneBringsBackTheSystemLanguage() {
        val menu = Robolectric.buildActivity(DebugMenuActivity::class.java).setup()
        fun choose(locale: String): String {
            val screen = (menu.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as PreferenceFragmentCompat).preferenceScreen
            // The entry is the first child of the top-level preference titled Localization, and
            // first fails if there is no such preference.
            val entry = (0 until screen.preferenceCount).map(screen::getPreference).first { it.title == "Localization" }.let { (it as PreferenceGroup).getPreference(0) }
            entry.onPreferenceClickListener!!.onPreferenceClick(entry)
            val list = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.list_view)!!
            // The row index is the code's place in the menu's own locale list. A code missing from
            // that list gives -1 and the click below fails.
            val position = DebugMenuFragment.supportedLocales.indexOf(locale)
            // performItemClick needs a row view, so the adapter builds one for that position.
            list.performItemClick(list.adapter.getView(position, null, list), position, 0)
            ShadowLooper.idleMainLooper()
            // A screen opened afterwards, one that does not set the language itself
            return Robolectric.buildActivity(FragmentActivity::class.java).setup().get().getString(androidx.appcompat.R.string.abc_action_bar_up_description)
        }
        assertEquals("Nach oben", choose("de"))
        // The choice also changes the JVM default locale, not only the resources of later screens.
        assertEquals(Locale.GERMAN, Locale.getDefault())
        assertEquals("Navigate up", choose("none"))
        assertEquals("en", Locale.getDefault().language)
    }
}
