package dimens

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.roundToInt

object DimenUtils {
    /** Density-independent pixels in pixels of this device. */
    fun toPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    /** A size in the given TypedValue unit (1 dp, 2 sp) in whole pixels of this device. */
    fun toPixels(value: Float, unit: Int): Int =
        TypedValue.applyDimension(unit, value, Resources.getSystem().displayMetrics).roundToInt()
}
