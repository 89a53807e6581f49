/*
 * Runs as the WorkManager job queued for a marketing push and posts it as a system notification.
 * doWork reads type, body and title from the input data and builds a launch intent for the app.
 * For "open_link" messages, that intent carries the click link, and an optional image is
 * downloaded. Both are then handed to showNotification. showNotification creates the "marketing"
 * channel on API 26+ if it is absent, then builds and posts the notification under the fixed id 0.
 */
package com.zenrolio.marketing.service.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.res.ResourcesCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.zenrolio.calculator.freedecimal.R

import java.net.URL

/**
 * doWork is a suspend function run by CoroutineWorker off the main thread, so the blocking image
 * download does not stall the UI.
 */
public class NotificationWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    @Throws(PackageManager.NameNotFoundException::class)
    override suspend fun doWork(): Result {
        // Missing type, body or title ends the work with Result.failure() and shows nothing.
        val messageType = inputData.getString("type") ?: return Result.failure()
        val messageBody = inputData.getString("body") ?: return Result.failure()
        val messageTitle = inputData.getString("title") ?: return Result.failure()
        if (messageType == "open_link") {
            // An open_link message without click_link fails the work and shows nothing.
            val clickLink = inputData.getString("click_link") ?: return Result.failure()
            var imageUrl: Bitmap? = null
            // The image is optional: a missing image_name, a failed download, or data decodeStream
            // cannot decode (it returns null) all leave the large icon empty, and the notification
            // still goes out.
            inputData.getString("image_name")?.let {
                // use closes the stream whether decoding succeeds or throws; runCatching turns URL
                // and network errors into a failed result instead of ending the work.
                val result = runCatching { URL(it).openStream().use { stream -> BitmapFactory.decodeStream(stream) } }
                val error = result.exceptionOrNull()
                if (error == null) {
                    imageUrl = result.getOrNull()
                } else {
                    Log.e("NotificationWorker", "Could not load the notification image", error)
                }
            }
            // getLaunchIntentForPackage returns null when the package has no launchable activity;
            // the !! then throws out of doWork. The type and click_link extras travel with the
            // intent to the activity opened by a tap.
            val intent = applicationContext.packageManager.getLaunchIntentForPackage(applicationContext.packageName)!!
            intent.putExtra("type", messageType)
            intent.putExtra("click_link", clickLink)
            showNotification(messageTitle, messageBody, intent, imageUrl)
            return Result.success()
        }
        // A "default" message gets the plain launch intent, with no extras and no large image.
        if (messageType == "default") {
            showNotification(messageTitle, messageBody, applicationContext.packageManager.getLaunchIntentForPackage(applicationContext.packageName)!!, null)
            return Result.success()
        }

        // Any other type is shown the same way as default rather than failing.
        showNotification(messageTitle, messageBody, applicationContext.packageManager.getLaunchIntentForPackage(applicationContext.packageName)!!, null)
        return Result.success()
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun showNotification(title: String, messageBody: String, intent: Intent, image: Bitmap?) {
        val notificationManager = applicationContext
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Created only when absent; once a channel exists, its importance and sound stay under
            // the user's control.
            if (notificationManager.getNotificationChannel("marketing") == null) {
                val marketingChannel = NotificationChannel(
                    "marketing",
                    applicationContext.getString(R.string.marketing_notification_channel),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                marketingChannel.setShowBadge(true)
                marketingChannel.setSound(defaultSoundUri, AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build())
                notificationManager.createNotificationChannel(marketingChannel)
            }
        }
        // FLAG_ONE_SHOT lets this pending intent be sent only once, so a tap opens the app a
        // single time.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            0,
            intent,
            PendingIntent.FLAG_ONE_SHOT
        )

        val notificationBuilder = NotificationCompat.Builder(applicationContext, "marketing").apply {
            // Icon and color come from manifest meta-data; Bundle.getInt gives 0 for a missing
            // key.
            val applicationInfo = applicationContext.packageManager.getApplicationInfo(applicationContext.packageName, PackageManager.GET_META_DATA)
            val defaultNotificationIcon = applicationInfo.metaData.getInt("com.google.firebase.messaging.default_notification_icon")
            // An icon id of 0 means no meta-data icon, so the app's own icon is used.
            setSmallIcon(defaultNotificationIcon.takeIf { it != 0 } ?: applicationInfo.icon)
            val defaultNotificationColor = applicationInfo.metaData.getInt("com.google.firebase.messaging.default_notification_color")
            // 0 is the builder's default color value; otherwise the meta-data value is resolved as
            // a color resource id.
            setColor(if (defaultNotificationColor == 0) {
                0
            } else {
                ResourcesCompat.getColor(applicationContext.resources, defaultNotificationColor, null)
            })
            setLargeIcon(image)
            // The builder cuts title and text to the platform's length limit.
            setContentTitle(title)
            setContentText(messageBody)
            setAutoCancel(true)
            // Default sound played with notification usage
            // These sound fields apply before API 26; from then on, the channel's sound settings
            // take over.
            setSound(defaultSoundUri)
            setContentIntent(pendingIntent)
        }

        val notification = notificationBuilder.build()
        // The fixed id 0 makes each new marketing notification replace the one still showing.
        notificationManager.notify(0, notification)
    }

    companion object
}
