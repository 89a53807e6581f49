package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat

/** The colour list the theme gives [attr]; a plain colour becomes a one-colour list. */
fun Context.getColorStateListFromAttribute(@AttrRes attr: Int): ColorStateList {
    val value = TypedValue()
    check(theme.resolveAttribute(attr, value, true)) { "The theme has no value for attribute $attr" }
    return if (value.resourceId != 0) {
        checkNotNull(ContextCompat.getColorStateList(this, value.resourceId))
    } else {
        ColorStateList.valueOf(value.data)
    }
}
