package testmode

import android.content.Context
import com.zenrolio.foundation.android.ApplicationBase

/**
 * The debug menu's test mode: with the menu on, ad units may be swapped for the ad network's test
 * units, each kind under its own switch.
 */
object TestModeSettings {
    private val preferences
        get() = ApplicationBase.getInstance().getSharedPreferences(
            ApplicationBase.getInstance().packageName + "_preferences",
            Context.MODE_PRIVATE
        )

    @JvmStatic
    fun isEnabled(): Boolean = preferences.getBoolean("PREF_DEBUG_MENU_IS_ENABLED", false)

    @JvmStatic
    val useTestRewardedAds: Boolean
        get() = preferences.getBoolean("DEBUG_MENU_TEST_REWARDED_ADS", false)
}
