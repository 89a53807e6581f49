package com.zenrolio.foundation.android.userinteraction.discounts

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import app.purchase.ProductIds
import androidx.lifecycle.ProcessLifecycleOwner
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.calculator.resources.decimal.calculator.CalculatorActivity
import com.zenrolio.foundation.android.ApplicationBase
import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionActivity
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar
import unnamed.CalendarDateConverter
import unnamed.CurrencyItemAction
import unnamed.FixedPromoWindow
import unnamed.ProductPurchaseManager
import unnamed.PromoSchedule
import unnamed.PromoUtils
import unnamed.PurchaseDispatcher
import unnamed.TimeOfDay

/** The promo notifications' receiver: a boot puts the saved alarms back, and an alarm shows the promo notification. */
@RunWith(RobolectricTestRunner::class)
class PromoNotificationSchedulerTest {
    /** The purchase dispatcher, the preference store and the promotion's set-up are one per process: the next test's application makes its own. */
    @After
    fun endProcess() {
        PurchaseDispatcher.instance = null
        ApplicationBase.sharedComponent = null
        PromoUtils.enabled = false
        PromoUtils.promoWindows.removeAll { it is FixedPromoWindow }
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

    @Test
    fun duringASaleTheForegroundOpensItsPaywallOnceAndTheOpenPaywallSetsTheAlarms() {
        val app = RuntimeEnvironment.getApplication()
        PromoUtils.enabled = false
        // A later launch, after the post-launch paywall: the launcher's promotion manager sets the sale up.
        ApplicationBase.getSharedComponent().putBoolean("subscription_promotion_displayed", true)
        val launches = ApplicationBase.getInstance().usageLogger
        val launchCount = launches.launchCount
        launches.settings.putInt(2, "application.launchCount")
        // An unpaid user: purchases that earlier tests set in the process's store are taken back.
        val purchases = PurchaseDispatcher.instance.purchaseManager as ProductPurchaseManager
        (ProductIds.ALL + ProductIds.PRIMARY).forEach { purchases.revokeProduct(it) }
        // A sales period running today.
        val today = CalendarDateConverter(Calendar.getInstance())
        PromoUtils.promoWindows.add(0, FixedPromoWindow(today.atTime(TimeOfDay.MIDNIGHT), today.atTime(TimeOfDay.END_OF_DAY)))
        Robolectric.buildActivity(CalculatorActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        assertTrue(PromoUtils.enabled)

        // The process comes to the foreground: the set-up's start action runs.
        val foreground = CurrencyItemAction(1, app, PromoUtils.products)
        foreground.invoke(ProcessLifecycleOwner.get())
        val paywall = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component!!.className == SubscriptionActivity::class.java.name }
        @Suppress("DEPRECATION")
        assertEquals("launch_promotion", paywall.getParcelableExtra<SubscriptionConfig>("KEY_CONFIG")!!.placement)

        Robolectric.buildActivity(SubscriptionActivity::class.java, paywall).setup()
        ShadowLooper.idleMainLooper()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        assertTrue(alarms.isNotEmpty())
        assertTrue(PromoSchedule.preferences.getLong("KEY_LAST_SHOWN_TIME", 0) > 0)

        // The sale was shown: the next return to the foreground does not open it again.
        foreground.invoke(ProcessLifecycleOwner.get())
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }
            .none { it.component!!.className == SubscriptionActivity::class.java.name })
        launches.settings.putInt(launchCount, "application.launchCount")
    }
}
