package unnamed

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat

/** The weights a paywall text can take. */
enum class TypefaceWeight(val style: Int) {
    DEFAULT(Typeface.NORMAL),
}

/** Typefaces from font resources, falling back to the default typeface without one. */
object Typefaces {
    fun create(context: Context, font: Int, weight: TypefaceWeight): Typeface {
        val base = if (font != 0) ResourcesCompat.getFont(context, font) else null
        return Typeface.create(base ?: Typeface.DEFAULT, weight.style)
    }
}

/** Theme attributes read as resources. */
object ThemeAttributes {
    /** The font resource the theme gives attr, or 0 when the theme gives none. */
    fun getFont(context: Context, attr: Int): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true)) value.resourceId else 0
    }
}
