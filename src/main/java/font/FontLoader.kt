/*
 * Turns a font config's family and style into a platform Typeface.
 */
package font

import android.content.Context
import android.graphics.Typeface
import support2.FontConfig

object FontLoader {
    fun load(context: Context, config: FontConfig): Typeface = Typeface.create(config.family, config.style)
}
