package app.screen

import android.app.Activity

/**
 * How tall the window is against its width, from short to tall.
 */
enum class AspectRatio {
    SHORT,
    MEDIUM,
    TALL;

    companion object {
        fun of(heightToWidth: Float): AspectRatio = when {
            heightToWidth >= 2.0f -> TALL
            heightToWidth >= 1.7f -> MEDIUM
            else -> SHORT
        }
    }
}

class WindowDensity(val widthDp: Float, val heightDp: Float)

/**
 * The size of an activity's window, in density-independent pixels, and its aspect ratio.
 */
class WindowSize(val density: WindowDensity, val aspectRatio: AspectRatio) {
    companion object {
        @JvmStatic
        fun of(activity: Activity): WindowSize {
            val metrics = activity.resources.displayMetrics
            val widthDp = metrics.widthPixels / metrics.density
            val heightDp = metrics.heightPixels / metrics.density
            return WindowSize(WindowDensity(widthDp, heightDp), AspectRatio.of(heightDp / widthDp))
        }
    }
}
