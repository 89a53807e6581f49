package dimens

import android.content.res.Resources
import kotlin.math.roundToInt

object DimenUtils {
    /** Density-independent pixels in pixels of this device. */
    fun toPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
