package statusbar

import unnamed.PreferenceStore2

/**
 * The debug setting that hides the status bar in landscape ("hide_status_bar_landscape").
 */
class DebugCalculatorStatusBar(val preferences: PreferenceStore2)
