/*
 * Context shortcut that hands a font setting to FontLoader for its typeface.
 */
package typefaces

import android.content.Context
import android.graphics.Typeface
import font.FontLoader
import support2.FontConfig

fun Context.loadTypeface(config: FontConfig): Typeface = FontLoader.load(this, config)
