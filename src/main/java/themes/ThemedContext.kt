package themes

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper

/** A context whose theme has [themeOverlay] applied on top. */
class ThemedContext(base: Context, themeOverlay: Int) : ContextThemeWrapper(base, themeOverlay)
