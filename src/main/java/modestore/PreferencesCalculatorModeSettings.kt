package modestore

import mode.CalculatorMode
import mode.CalculatorModeSettings
import unnamed.KeyValuePreferences

/**
 * The calculator mode kept in the preferences under "new_theme_mode": 1 is the new-theme
 * interface, anything else the decimal calculator.
 */
class PreferencesCalculatorModeSettings(val preferences: KeyValuePreferences) : CalculatorModeSettings {
    override fun currentMode(): CalculatorMode =
        if (preferences.getInt(0, "new_theme_mode") == 1) CalculatorMode.NEW_THEME else CalculatorMode.PLUS
}
