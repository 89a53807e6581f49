package statusbar

import unnamed.KeyValuePreferences

/**
 * The debug setting that hides the status bar in landscape ("hide_status_bar_landscape").
 */
class DebugCalculatorStatusBar(val preferences: KeyValuePreferences)
