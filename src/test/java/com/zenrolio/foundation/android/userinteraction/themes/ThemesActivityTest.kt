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
import unnamed.ThemeType

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThemesActivityTest {
    @Test
    fun aTappedTileIsTheChosenThemeAndTheNewBadgeStaysDismissed() {
        val contract = ThemesActivity.ChangeTheme()
        val intent = contract.createIntent(RuntimeEnvironment.getApplication(), ThemesActivity.ChangeTheme.Input(ThemeType.DIGITAL_CALCULATOR_LIGHT))
        val activity = Robolectric.buildActivity(ThemesActivity::class.java, intent).setup().get()
        activity.findViewById<ThemePreview>(R.id.tile_all_in_one_dark)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<android.view.View>(R.id.back_arrow)!!.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(ThemeType.ALL_IN_ONE_DARK, contract.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent))
        val preferences = PreferenceManager.getDefaultSharedPreferences(activity)
        assertTrue(preferences.getBoolean("KEY_NEW_DARK_BADGE_DISMISSED", false))
    }
}
