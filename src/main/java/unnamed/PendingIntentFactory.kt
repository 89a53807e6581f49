package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.zenrolio.foundation.android.ApplicationBase

object PendingIntentFactory {
    /** An immutable PendingIntent that opens an activity; the request code keeps it apart from others. */
    @JvmStatic
    fun forActivity(context: Context, requestCode: Int, intent: Intent): PendingIntent =
        PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

    @JvmStatic
    fun forBroadcast(context: Context, requestCode: Int, intent: Intent): PendingIntent =
        PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

    /** The application's context, for the callers that give none. */
    private val applicationContext: Context get() = ApplicationBase.getInstance()

    /**
     * A broadcast to the widget provider the intent names, from the application's context. [kind]
     * tells the widget's intents apart in the original and changes nothing here.
     */
    @JvmStatic
    fun create(requestCode: Int, @Suppress("UNUSED_PARAMETER") kind: Int, intent: Intent): PendingIntent =
        forBroadcast(applicationContext, requestCode, intent)
}
