/*
 * Turns each incoming push message that carries a notification payload into a one-time background
 * job that shows it. The message's type and notification fields are copied into WorkManager input
 * data, and the job waits for a network connection before NotificationWorker runs.
 */
package com.zenrolio.marketing.service

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.zenrolio.marketing.service.worker.NotificationWorker
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

public class NotificationPromotionService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Data-only messages, with no notification part, are dropped here.
        val notification = remoteMessage.notification ?: return
        val dataBuilder = Data.Builder().apply {
            val type = remoteMessage.data["type"]
            // Only "open_link" and "default" pass. Any other or missing type reaches the else
            // branch, whose return leaves onMessageReceived itself because apply is inline, so
            // nothing is enqueued.
            when (type) {
                "open_link" -> {
                    putString("click_link", remoteMessage.data["click_link"])
                    notification.imageUrl?.let {
                        putString("image_name", it.toString())
                    }
                }

                "default" -> {
                }

                else -> return
            }
            putString("type", type)
            putString("body", notification.body)
            putString("title", notification.title)
        }
        val work = OneTimeWorkRequest.Builder(NotificationWorker::class.java).apply {
            setConstraints(Constraints.Builder().apply {
                setRequiredNetworkType(NetworkType.CONNECTED)
            }.build())
            setInputData(dataBuilder.build())
        }
            .build()
        val workManager = WorkManager.getInstance(applicationContext)

        workManager.enqueue(work)
    }

    companion object
}
