/*
 * Opens the settings screen that the launcher's drawer leads to and checks its rows against what
 * is stored: separators, precision, vibration, and the tax-rate row under the all-in-one theme.
 * Each test builds SettingsActivity, idles the main looper, and takes the SettingsFragment from
 * the fragment container. endProcess removes what the tests write into process-wide stores: the
 * dispatcher, the saved theme name and both separator keys.
 */
package com.zenrolio.calculator.resources.decimal.settings

import com.zenrolio.calculator.freedecimal.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import androidx.preference.Preference
import androidx.preference.TwoStatePreference
import com.zenrolio.foundation.android.ApplicationBase
import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionActivity
import unnamed.PurchaseDispatcher
import unnamed.SeparatorStyle
import unnamed.SharedPreferencesCache
import unnamed.ThemeType

/** The screens the launcher's drawer opens, on the app's own dependency graph. */
@RunWith(RobolectricTestRunner::class)
class DrawerScreensTest {
    @After
    fun endProcess() {
        PurchaseDispatcher.instance = null
        // Only the all-in-one test writes this key. Removing it keeps later tests on the default
        // theme.
        ApplicationBase.getSharedComponent().remove("SavedThemeName")
        val app = RuntimeEnvironment.getApplication()
        // commit() writes synchronously, so the next test's settings screen finds no leftover
        // separator choice.
        SharedPreferencesCache.preferences.edit().remove(app.getString(R.string.preference_decimal_separator_key))
            .remove(app.getString(R.string.preference_thousands_separator_key)).commit()
    }

    @Test
    fun settingsFragmentIsInjectedAndListsTheSeparators() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // Idling runs whatever the activity posted before the fragment is looked up.
        ShadowLooper.idleMainLooper()
        // The cast fails the test if the container holds any other fragment.
        val fragment = settings.supportFragmentManager.findFragmentById(R.id.fragment_container) as SettingsFragment
        assertNotNull(fragment.findPreference(settings.getString(R.string.preference_decimal_separator_key)))
        // A non-null thousandsSeparatorPreferences shows that the fragment's injected member was
        // filled.
        assertNotNull(fragment.thousandsSeparatorPreferences)
    }

    @Test
    fun theTappedDecimalPlacesRowIsTheStoredPrecision() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val fragment = settings.supportFragmentManager.findFragmentById(R.id.fragment_container) as SettingsFragment
        // The click opens the precision row's choice dialog, and idling brings it up so that
        // getLatestDialog returns it.
        fragment.precisionPreference.performClick()
        ShadowLooper.idleMainLooper()
        // Rows: Automatic, 0, 1, 2, ...; the calculator rounds to the stored value.
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, 3, 3L)
        ShadowLooper.idleMainLooper()
        // The choice is stored as the string "2", and the row's summary shows the same text.
        assertEquals("2", fragment.preferenceManager.sharedPreferences!!.getString(settings.getString(R.string.preference_precision_key), null))
        assertEquals("2", fragment.precisionPreference.summary)
    }

    @Test
    fun settingsOpenedBeforeAnyKeyShowsTheVibrateRowAsTheDeviceHasIt() {
        // With VIBRATE granted, a missing permission cannot be why the row is hidden.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.VIBRATE")
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val fragment = settings.supportFragmentManager.findFragmentById(R.id.fragment_container) as SettingsFragment
        // The device's haptic feedback is off and nothing is chosen yet: the row and the keys stay off.
        val row = fragment.findPreference<TwoStatePreference>(settings.getString(R.string.preference_vibrate_key))!!
        assertTrue(row.isVisible && !row.isChecked)
    }

    @Test
    fun allInOneKeepsTheTaxRateRowWhichLeadsAnUnpaidUserToThePaywall() {
        // The theme key is written before the activity is built, so the fragment reads it when it
        // sets up its rows.
        ApplicationBase.getSharedComponent().putString("SavedThemeName", ThemeType.ALL_IN_ONE_LIGHT.key)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val fragment = settings.supportFragmentManager.findFragmentById(R.id.fragment_container) as SettingsFragment
        // Under the all-in-one theme the buttons group is hidden, while the tax-rate and GT rows
        // stay shown.
        assertFalse(fragment.findPreference<Preference>(settings.getString(R.string.preference_buttons_group_key))!!.isVisible)
        assertTrue(fragment.taxRatePreference.isShown && fragment.gtIndicatorPreference.isShown)
        fragment.taxRatePreference.performClick()
        // No product has been granted in this process, so the tax-rate click starts the paywall.
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }

    @Test
    fun aChosenDecimalCommaTakesThePointAsThousandsSeparator() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val fragment = settings.supportFragmentManager.findFragmentById(R.id.fragment_container) as SettingsFragment
        // choose opens a row's dialog and either taps the given position or, for null, dismisses
        // the dialog untouched. It returns the list's checked position, which is the row ticked
        // after the tap or when the dialog opened.
        fun choose(key: Int, index: Int?): Int {
            fragment.findPreference<Preference>(settings.getString(key))!!.performClick()
            ShadowLooper.idleMainLooper()
            val list = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
            index?.let { list.performItemClick(null, it, it.toLong()) } ?: ShadowDialog.getLatestDialog().dismiss()
            ShadowLooper.idleMainLooper()
            return list.checkedItemPosition
        }
        // Index 1 picks the decimal comma. The thousands row must then switch to the point, in
        // both its summary and its stored style.
        choose(R.string.preference_decimal_separator_key, 1)
        val thousands = fragment.findPreference<Preference>(settings.getString(R.string.preference_thousands_separator_key))!!
        assertEquals("Point (1.000)", thousands.summary)
        assertEquals(SeparatorStyle.PERIOD, fragment.thousandsSeparatorPreferences.separator)
        // Its dialog ticks the same one.
        assertEquals(SeparatorStyle.PERIOD.ordinal, choose(R.string.preference_thousands_separator_key, null))
    }
}
