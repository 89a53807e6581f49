package dimens

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.roundToInt

object Dimensions {
    /** [value] in [unit] (a TypedValue.COMPLEX_UNIT_*, 1 for dp) as whole pixels of this device. */
    fun toPixels(value: Int, unit: Int): Int =
        TypedValue.applyDimension(unit, value.toFloat(), Resources.getSystem().displayMetrics).roundToInt()
}
