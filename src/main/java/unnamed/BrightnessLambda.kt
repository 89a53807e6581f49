/*
 * Averages the luminance of every pixel in a snapshot of the view's status-bar strip on
 * Dispatchers.Default, and sends true (light status bars) when the average is at least 0.5;
 * without a snapshot nothing is sent.
 */
package unnamed

import android.graphics.Bitmap
import androidx.core.graphics.ColorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal suspend fun StatusBarTracker.updateLightStatusBars() = withContext(Dispatchers.Default) {
    val snapshot: Bitmap = captureSnapshot(view, statusBarHeight) ?: return@withContext

    val (width, height) = with(snapshot) { width to height }
    var totalLuminance = 0.0
    var pixelsCount = 0

    repeat(height) { y ->
        repeat(width) { x ->
            val color = snapshot.getPixel(x, y)
            totalLuminance += ColorUtils.calculateLuminance(color)
            pixelsCount++
        }
    }

    val averageLuminance = totalLuminance / pixelsCount
    val lightStatusBars = averageLuminance >= 0.5

    // Skips sending if the coroutine was cancelled during the pixel scan.
    if (isActive) {
        lightStatusEvents.send(lightStatusBars)
    }
}
