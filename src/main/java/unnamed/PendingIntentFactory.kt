package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

object PendingIntentFactory {
    /** An immutable PendingIntent that opens an activity; the request code keeps it apart from others. */
    @JvmStatic
    fun forActivity(context: Context, requestCode: Int, intent: Intent): PendingIntent =
        PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

    @JvmStatic
    fun forBroadcast(context: Context, requestCode: Int, intent: Intent): PendingIntent =
        PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
}
