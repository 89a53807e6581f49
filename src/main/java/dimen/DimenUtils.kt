package dimen

import android.content.res.Resources
import kotlin.math.roundToInt

object DimenUtils {
    /** Density-independent pixels in pixels of this device: 12 dp is 24 px at density 2. */
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
