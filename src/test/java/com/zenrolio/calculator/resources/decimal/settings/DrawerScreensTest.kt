package com.zenrolio.calculator.resources.decimal.settings

import com.zenrolio.calculator.freedecimal.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.PurchaseDispatcher

/** The screens the launcher's drawer opens, on the app's own dependency graph. */
@RunWith(RobolectricTestRunner::class)
class DrawerScreensTest {
    @After
    fun endProcess() {
        PurchaseDispatcher.instance = null
    }

    @Test
    fun settingsFragmentIsInjectedAndListsTheSeparators() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val fragment = settings.supportFragmentManager.findFragmentById(R.id.fragment_container) as SettingsFragment
        assertNotNull(fragment.findPreference(settings.getString(R.string.preference_decimal_separator_key)))
        assertNotNull(fragment.thousandsSeparatorPreferences)
    }

    @Test
    fun theTappedDecimalPlacesRowIsTheStoredPrecision() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val fragment = settings.supportFragmentManager.findFragmentById(R.id.fragment_container) as SettingsFragment
        fragment.precisionPreference.performClick()
        ShadowLooper.idleMainLooper()
        // Rows: Automatic, 0, 1, 2, ...; the calculator rounds to the stored value.
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, 3, 3L)
        ShadowLooper.idleMainLooper()
        assertEquals("2", fragment.preferenceManager.sharedPreferences!!.getString(settings.getString(R.string.preference_precision_key), null))
        assertEquals("2", fragment.precisionPreference.summary)
    }
}
