package unnamed

import android.content.Context
import androidx.core.content.edit

/** The settings of the new-theme screens, kept in the app's preferences. */
class AppSettings(context: Context) {
    private val preferences = context.getSharedPreferences("aicalc_settings", Context.MODE_PRIVATE)

    var haptics: Boolean
        get() = preferences.getBoolean("haptics", true)
        set(value) = preferences.edit { putBoolean("haptics", value) }

    var sounds: Boolean
        get() = preferences.getBoolean("sounds", false)
        set(value) = preferences.edit { putBoolean("sounds", value) }

    var keepScreenOn: Boolean
        get() = preferences.getBoolean("keep_screen_on", false)
        set(value) = preferences.edit { putBoolean("keep_screen_on", value) }
}
