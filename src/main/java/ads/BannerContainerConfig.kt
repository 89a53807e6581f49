package ads

import android.graphics.Color

/** How a banner container is drawn: background, and a separator strip at its top or bottom. */
class BannerContainerConfig(
    val separatorHeightPx: Int = 0,
    val separatorColor: Int = Color.LTGRAY,
    val backgroundColor: Int = Color.TRANSPARENT,
    val separatorPosition: SeparatorPosition = SeparatorPosition.TOP
)

enum class SeparatorPosition { TOP, BOTTOM }
