package com.zenrolio.marketing.service

import androidx.work.a0_2
import androidx.work.b0_2
import androidx.work.d_2
import androidx.work.e_2
import androidx.work.j_2

import com.zenrolio.marketing.service.worker.NotificationWorker
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import scheduling.WorkScheduler

public class NotificationPromotionService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Data-only messages carry no notification payload, so they are dropped without enqueuing
        // any work.
        val notification = remoteMessage.notification ?: return
        val dataBuilder = j_2().apply {
            val type = remoteMessage.data["type"]
            // The return inside apply is non-local: a missing or unknown type exits
            // onMessageReceived, and nothing is enqueued.
            when (type) {
                "open_link" -> {
                    c("click_link", remoteMessage.data["click_link"])
                    notification.imageUrl?.let {
                        c("image_name", it.toString())
                    }
                }

                "default" -> {
                }

                else -> return
            }
            c("type", type)
            c("body", notification.body)
            c("title", notification.title)
        }
        // The worker runs only once a CONNECTED network is available, which the image download in
        // the worker relies on.
        val work = b0_2(NotificationWorker::class.java).apply {
            c.constraints = e_2(d_2().apply {
                c = a0_2.CONNECTED
            })
            c.input = dataBuilder.a()
        }
            .d()
        val workManager = WorkScheduler.getInstance(applicationContext)

        workManager.enqueue(work)
    }

    companion object
}
