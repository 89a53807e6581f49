package com.zenrolio.foundation.android.userinteraction.discounts

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import com.zenrolio.calculator.freedecimal.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.PromoSchedule
import unnamed.PurchaseDispatcher

/** The promo notifications' receiver: a boot puts the saved alarms back, and an alarm shows the promo notification. */
@RunWith(RobolectricTestRunner::class)
class PromoNotificationSchedulerTest {
    @After
    fun endProcess() {
        PurchaseDispatcher.instance = null
    }

    @Test
    fun bootReschedulesTheSavedAlarmsAndAFiredOneNotifiesOnce() {
        val app = RuntimeEnvironment.getApplication()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val now = System.currentTimeMillis()
        PromoSchedule.preferences.edit().putStringSet("KEY_TRIGGER_TIMES", setOf("${now + 60_000}", "${now + 120_000}")).commit()

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(now + 60_000, now + 120_000), alarms.scheduledAlarms.map { it.triggerAtMs }.sorted())

        alarms.fireAlarm(alarms.scheduledAlarms.minByOrNull { it.triggerAtMs }!!)
        ShadowLooper.idleMainLooper()
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(null, 69420)
        assertEquals("marketing", notification.channelId)
        assertEquals(app.getString(R.string.black_friday_full_pro_title), shadowOf(notification).contentTitle)
        // The fired time is not put back by the next boot.
        assertEquals(listOf(now + 120_000), PromoSchedule.getTriggerTimes())
    }
}
