package calculator

import android.content.Context
import androidx.core.content.edit
import androidx.preference.PreferenceManager

/**
 * The stored choice of design, under the "new_theme_mode" key the launcher reads: 1 for the new
 * theme, 0 for the classic calculator.
 */
class CalculatorMode(context: Context) {
    /** The application's own preference store, where the launcher reads the mode. */
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun setMode(mode: ThemeConfig.ThemeMode) {
        preferences.edit { putInt(KEY, if (mode == ThemeConfig.ThemeMode.NEW) 1 else 0) }
    }

    fun getMode(): ThemeConfig.ThemeMode =
        if (preferences.getInt(KEY, 0) == 1) ThemeConfig.ThemeMode.NEW else ThemeConfig.ThemeMode.OLD

    companion object {
        const val KEY = "new_theme_mode"
    }
}
