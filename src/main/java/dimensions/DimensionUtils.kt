package dimensions

import android.content.res.Resources
import android.util.TypedValue

object DimensionUtils {
    /** A size in the given unit, in pixels of this device. */
    fun applyDimension(value: Float, unit: Int): Float =
        TypedValue.applyDimension(unit, value, Resources.getSystem().displayMetrics)
}
