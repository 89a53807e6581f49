package fonts

import android.graphics.Typeface
import support2.FontConfig

/** The fonts of the settings screen. */
object SettingsFonts {
    val regular = FontConfig("sans-serif", Typeface.NORMAL)
}
