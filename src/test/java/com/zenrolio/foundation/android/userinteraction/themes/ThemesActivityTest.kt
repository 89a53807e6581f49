/*
 * Robolectric tests of ThemesActivity, each starting it through its own ChangeTheme contract.
 * open() builds the launch intent with the digital light theme and runs the activity to the
 * resumed state. One test reads the screen's locale after a language name is cached on
 * AppContextWrapper. Two tests tap the all-in-one dark tile, the second after the fragment's view
 * is rebuilt, and then press the back arrow. The result is decoded with the same contract's
 * parseResult, so the test covers both the intent format and the result format.
 */
package com.zenrolio.foundation.android.userinteraction.themes

import android.app.Application
import android.os.Looper
import androidx.preference.PreferenceManager
import com.zenrolio.calculator.freedecimal.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppContextWrapper
import unnamed.ThemeType
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThemesActivityTest {
    /**
     * The starting theme, digital light, differs from the ALL_IN_ONE_DARK result the tile tests
     * expect back. setup() runs create, start and resume, so the views exist when open() returns.
     */
    private fun open(): ThemesActivity {
        val intent = ThemesActivity.ChangeTheme().createIntent(RuntimeEnvironment.getApplication(), ThemesActivity.ChangeTheme.Input(ThemeType.DIGITAL_CALCULATOR_LIGHT))
        return Robolectric.buildActivity(ThemesActivity::class.java, intent).setup().get()
    }

    @Test
    fun theChosenAppLanguageIsTheScreenSLocale() {
        // The language list's value for Taiwan, in any case, is Traditional Chinese.
        AppContextWrapper.sCachedName = "zh_TW"
        try {
            // locales[0] is the primary locale of the activity's configuration, and
            // Locale.TRADITIONAL_CHINESE is zh_TW.
            assertEquals(Locale.TRADITIONAL_CHINESE, open().resources.configuration.locales[0])
        } finally {
            // The cached name is global, so it is cleared even if the assertion fails; otherwise
            // later tests would start in this language.
            AppContextWrapper.sCachedName = null
        }
    }

    @Test
    fun aTappedTileIsTheChosenThemeAndTheNewBadgeStaysDismissed() {
        val activity = open()
        activity.findViewById<ThemePreview>(R.id.tile_all_in_one_dark)!!.performClick()
        // Work posted by the click runs before the back arrow is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<android.view.View>(R.id.back_arrow)!!.performClick()
        assertTrue(activity.isFinishing)
        // parseResult reads the result code and intent that the activity set before finishing.
        assertEquals(ThemeType.ALL_IN_ONE_DARK, ThemesActivity.ChangeTheme().parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent))
        val preferences = PreferenceManager.getDefaultSharedPreferences(activity)
        // The default is false, so this only passes if the activity stored true under that key.
        assertTrue(preferences.getBoolean("KEY_NEW_DARK_BADGE_DISMISSED", false))
    }

    @Test
    fun aTileOfTheRecreatedViewStillChoosesItsTheme() {
        val activity = open()
        val fragments = activity.supportFragmentManager
        val fragment = fragments.findFragmentById(R.id.fragment_container)!!
        // The fragment keeps its instance while its view is destroyed and made anew.
        fragments.beginTransaction().detach(fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // Attaching inflates a new view, so the lookup below finds a new tile whose click handling
        // must have been bound again.
        fragments.beginTransaction().attach(fragment).commitNow()
        activity.findViewById<ThemePreview>(R.id.tile_all_in_one_dark)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<android.view.View>(R.id.back_arrow)!!.performClick()
        assertEquals(ThemeType.ALL_IN_ONE_DARK, ThemesActivity.ChangeTheme().parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent))
    }
}
