package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

/** This many units of [unit] (a TypedValue.COMPLEX_UNIT_*, 1 for dp) in pixels. */
fun Float.dip(unit: Int): Float = TypedValue.applyDimension(unit, this, Resources.getSystem().displayMetrics)

/** An alpha of 0 to 255 given as a float, as Paint takes it. */
fun Float.toAlpha(): Int = toInt().coerceIn(0, 255)

fun Context.loadDrawable(@DrawableRes id: Int): Drawable? = AppCompatResources.getDrawable(this, id)

fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
