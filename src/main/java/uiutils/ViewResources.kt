package uiutils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat

/** The theme's pressed-state background for rows that can be tapped. */
fun Context.selectableBackground(): Drawable? {
    val value = TypedValue()
    theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
    return ContextCompat.getDrawable(this, value.resourceId)
}

/** The colour list the theme gives an attribute. */
fun Context.resolveColorStateList(attr: Int): ColorStateList {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) ContextCompat.getColorStateList(this, value.resourceId)!! else ColorStateList.valueOf(value.data)
}
