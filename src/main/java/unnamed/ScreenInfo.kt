package unnamed

import android.content.Context

/** A screen at least 600 dp wide on its shorter side counts as a tablet. */
fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600

/** The wall-clock time in milliseconds. */
fun currentTime(): Long = System.currentTimeMillis()
