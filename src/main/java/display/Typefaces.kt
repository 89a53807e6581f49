package display

import android.content.Context
import android.graphics.Typeface
import typography.TypefaceStyle

/** The typeface of a text role, keeping the style (bold, italic) of the one it replaces. */
fun resolveTypeface(context: Context, typeface: Typeface?, style: TypefaceStyle): Typeface =
    Typeface.create(style.family, typeface?.style ?: Typeface.NORMAL)
