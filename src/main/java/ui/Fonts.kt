package ui

import android.content.Context
import android.graphics.Typeface
import support2.FontConfig

/** The font of [config], keeping the style (bold, italic) of the typeface it replaces. */
fun Context.applyFont(typeface: Typeface?, config: FontConfig): Typeface =
    Typeface.create(config.family, typeface?.style ?: Typeface.NORMAL)
