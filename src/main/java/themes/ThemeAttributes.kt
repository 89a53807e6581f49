package themes

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import androidx.core.content.ContextCompat

private fun Context.resolveThemeAttribute(attr: Int): TypedValue {
    val value = TypedValue()
    check(theme.resolveAttribute(attr, value, true)) { "Theme attribute not set: ${resources.getResourceName(attr)}" }
    return value
}

/** The theme's dimension for [attr], in whole pixels, as the float that shape sizes take. */
fun Context.getThemeDimensionPixelSize(attr: Int): Float =
    TypedValue.complexToDimensionPixelSize(resolveThemeAttribute(attr).data, resources.displayMetrics).toFloat()

/** The theme's color for [attr], either a color state list resource or a plain color. */
fun Context.getThemeColorStateList(attr: Int): ColorStateList {
    val value = resolveThemeAttribute(attr)
    return if (value.resourceId != 0) {
        ContextCompat.getColorStateList(this, value.resourceId)!!
    } else {
        ColorStateList.valueOf(value.data)
    }
}
