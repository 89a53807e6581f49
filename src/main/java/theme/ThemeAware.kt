package theme

import android.content.Context
import android.content.res.Configuration

/**
 * A screen that can tell whether it is drawn with a dark theme. By default that follows the
 * night mode of the screen's configuration.
 */
interface ThemeAware {
    fun isDarkTheme(): Boolean {
        val context = this as? Context ?: return false
        val nightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return nightMode == Configuration.UI_MODE_NIGHT_YES
    }
}
