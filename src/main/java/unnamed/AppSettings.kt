/*
 * Reads and writes the new-theme switches and separator choices in a private preferences file,
 * aicalc_settings. Each getter falls back to a default when its key is absent. Setters go through
 * the KTX edit block, which applies asynchronously, so a read right after a write already sees the
 * new in-memory value. numberFormatterConfig joins the three separator settings into one formatter
 * config.
 */
package unnamed

import android.content.Context
import androidx.core.content.edit
import format.GroupingSymbol
import format.NumberFormatterConfig
import keys.DecimalSymbol

/** The settings of the new-theme screens, kept in the app's preferences. */
class AppSettings(context: Context) {
    private val preferences = context.getSharedPreferences("aicalc_settings", Context.MODE_PRIVATE)

    /**
     * Haptics default to on, while sounds and keep-screen-on default to off until the user changes
     * them.
     */
    var haptics: Boolean
        get() = preferences.getBoolean("haptics", true)
        set(value) = preferences.edit { putBoolean("haptics", value) }

    var sounds: Boolean
        get() = preferences.getBoolean("sounds", false)
        set(value) = preferences.edit { putBoolean("sounds", value) }

    var keepScreenOn: Boolean
        get() = preferences.getBoolean("keep_screen_on", false)
        set(value) = preferences.edit { putBoolean("keep_screen_on", value) }

    /** Whether numbers use the separators chosen below instead of the locale's. */
    var customSeparators: Boolean
        get() = preferences.getBoolean("custom_separators", false)
        set(value) = preferences.edit { putBoolean("custom_separators", value) }

    /**
     * The stored enum name is parsed with valueOf, so a missing key gives Point. A stored name
     * that matches no DecimalSymbol entry makes valueOf throw IllegalArgumentException.
     */
    var decimalSymbol: DecimalSymbol
        get() = DecimalSymbol.valueOf(preferences.getString("decimal_symbol", null) ?: DecimalSymbol.Point.name)
        set(value) = preferences.edit { putString("decimal_symbol", value.name) }

    /**
     * A missing key gives Comma. So with custom separators switched on and nothing chosen yet, the
     * config is Point and Comma.
     */
    var groupingSymbol: GroupingSymbol
        get() = GroupingSymbol.valueOf(preferences.getString("grouping_symbol", null) ?: GroupingSymbol.Comma.name)
        set(value) = preferences.edit { putString("grouping_symbol", value.name) }

    /** The chosen separators, or null while numbers follow the locale. */
    fun numberFormatterConfig(): NumberFormatterConfig? =
        if (customSeparators) NumberFormatterConfig(decimalSymbol, groupingSymbol) else null
}
