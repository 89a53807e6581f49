package com.zenrolio.marketing.service.worker

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.u_2
import androidx.work.w_2
import androidx.work.x_2

import channels.findNotificationChannel

import com.zenrolio.foundation.android.ApplicationDelegateBase

import compat.AudioAttributesHelper
import compat.NotificationBuilder

import java.net.URL

import launcher.createLaunchIntent

import app.notification.ChannelHelper

import rescompat.ColorResolver

import services.AppServices

public class NotificationWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    /**
     * getApplicationInfo throws this if the package name cannot be resolved.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    override suspend fun a(): x_2 {
        // Missing type, body or title ends the work with u_2() and shows nothing.
        val messageType = inputData.b("type") ?: return u_2()
        val messageBody = inputData.b("body") ?: return u_2()
        val messageTitle = inputData.b("title") ?: return u_2()
        if (messageType == "open_link") {
            // An open_link message without a click_link is dropped the same way.
            val clickLink = inputData.b("click_link") ?: return u_2()
            var imageUrl: Bitmap? = null
            // The image is optional. A failed download is logged, and a null decode result leaves
            // the notification without a large icon.
            inputData.b("image_name")?.let {
                val result = runCatching { BitmapFactory.decodeStream(URL(it).openStream()) }
                val error = result.exceptionOrNull()
                if (error == null) {
                    imageUrl = result.getOrNull()
                } else {
                    AppServices.getInstance().getLogger().error(error)
                }
            }
            // The launched activity reads type and click_link from these extras.
            val intent = createLaunchIntent(applicationContext)
            intent.putExtra("type", messageType)
            intent.putExtra("click_link", clickLink)
            showNotification(messageTitle, messageBody, intent, imageUrl)
            return w_2()
        }
        if (messageType == "default") {
            showNotification(messageTitle, messageBody, createLaunchIntent(applicationContext), null)
            return w_2()
        }

        // Any other type is shown the same way as default.
        showNotification(messageTitle, messageBody, createLaunchIntent(applicationContext), null)
        return w_2()
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun showNotification(title: String, messageBody: String, intent: Intent, image: Bitmap?) {
        val notificationManager = ApplicationDelegateBase.getInstance()
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // Channels exist only from API 26. The channel is created only when
        // findNotificationChannel returns null, so existing user settings are kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager.findNotificationChannel() == null) {

                ChannelHelper.reset()
                val marketingChannel = ChannelHelper.createMarketingChannel()
                ChannelHelper.enableBadge(marketingChannel)
                marketingChannel.setSound(defaultSoundUri, AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build())
                notificationManager.createNotificationChannel(marketingChannel)
            }
        }
        // Request code 0 with FLAG_ONE_SHOT means this pending intent can be sent only once.
        val pendingIntent = PendingIntent.getActivity(
            ApplicationDelegateBase.getInstance(),
            0,
            intent,
            PendingIntent.FLAG_ONE_SHOT
        )

        val notificationBuilder = NotificationBuilder(ApplicationDelegateBase.getInstance(), "marketing").apply {
            // Bundle.getInt returns 0 for a missing key, so the app icon is used when no default
            // icon meta-data is set.
            val applicationInfo = applicationContext.packageManager.getApplicationInfo(applicationContext.packageName, PackageManager.GET_META_DATA)
            val defaultNotificationIcon = applicationInfo.metaData.getInt("com.google.firebase.messaging.default_notification_icon")
            notification.icon = defaultNotificationIcon.takeIf { it != 0 } ?: applicationInfo.icon
            val defaultNotificationColor = applicationContext.packageManager.getApplicationInfo(applicationContext.packageName, PackageManager.GET_META_DATA).metaData
                .getInt("com.google.firebase.messaging.default_notification_color")
            // 0 means no color meta-data was set, so no accent color is applied.
            color = if (defaultNotificationColor == 0) {
                0
            } else {
                @Suppress("DEPRECATION")
                if (Build.VERSION.SDK_INT >= 23) {
                    ColorResolver.getColor(applicationContext.resources, defaultNotificationColor, null)
                } else {
                    applicationContext.resources.getColor(defaultNotificationColor)
                }
            }
            setLargeIcon(image)
            contentTitle = NotificationBuilder.limitLength(title)
            contentText = NotificationBuilder.limitLength(messageBody)
            // 16 is the auto-cancel flag
            setFlag(16, true)
            // Default sound played with notification usage
            notification.sound = defaultSoundUri
            // These sound fields apply before API 26; from then on, the channel's sound settings
            // take over.
            notification.audioStreamType = AudioManager.STREAM_DEFAULT
            notification.audioAttributes = AudioAttributesHelper.build(
                AudioAttributesHelper.setUsage(
                    AudioAttributesHelper.setContentType(
                        AudioAttributesHelper.createBuilder(),
                        AudioAttributes.CONTENT_TYPE_SONIFICATION
                    ),
                    AudioAttributes.USAGE_NOTIFICATION
                )
            )
            contentIntent = pendingIntent
        }

        val notification = notificationBuilder.build()
        // The fixed id 0 makes each new notification replace the previous one.
        notificationManager.notify(0, notification)
    }

    companion object
}
