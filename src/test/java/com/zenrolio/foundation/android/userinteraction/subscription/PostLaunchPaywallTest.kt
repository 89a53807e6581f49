package com.zenrolio.foundation.android.userinteraction.subscription

import app.purchase.ProductIds
import com.zenrolio.calculator.resources.decimal.calculator.CalculatorActivity
import com.zenrolio.calculator.resources.decimal.segmentation.SegmentationSurveyActivity
import com.zenrolio.foundation.android.ApplicationBase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.ProductPurchaseManager
import unnamed.PromoUtils
import unnamed.PurchaseDispatcher
import java.util.concurrent.TimeUnit
import testing.click

/** The paywall after launch: the code counts the app's launches, and from the second on an unpaid user gets it once. */
@RunWith(RobolectricTestRunner::class)
class PostLaunchPaywallTest {
    /** The purchase dispatcher, the preference store and the shown promotion's set-up are one per process: the next test's application makes its own. */
    @After
    fun endProcess() {
        PurchaseDispatcher.instance = null
        ApplicationBase.sharedComponent = null
        PromoUtils.enabled = false
    }

    /** Each launch: the calculator comes up, shows what it starts, and is closed (the app goes to the background); the app's own launch counter counts it. */
    private fun launch(): List<String> {
        // The app counts a launch each time its process comes to the foreground.
        val launches = ApplicationBase.getInstance().usageLogger
        launches.settings.putInt(launches.launchCount + 1, "application.launchCount")
        val calculator = Robolectric.buildActivity(CalculatorActivity::class.java).setup()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        // The post-launch sequence first looks for the paid app on a background thread.
        repeat(20) { Thread.sleep(25); ShadowLooper.idleMainLooper() }
        val started = generateSequence { shadowOf(calculator.get()).nextStartedActivity }.toList()
        started.firstOrNull { it.component!!.className == SegmentationSurveyActivity::class.java.name }?.let {
            val survey = Robolectric.buildActivity(SegmentationSurveyActivity::class.java, it).setup()
            listOf("No, I'm new", "Continue").forEach { text -> click(survey.get().window.decorView, text) }
            survey.pause().stop().destroy()
        }
        calculator.pause().stop().destroy()
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        return started.map { it.component!!.shortClassName.substringAfterLast('.') }
    }

    @Test
    fun theSecondLaunchOpensThePaywallOnce() {
        // The first launch (the segmentation survey unless an earlier start in this process asked it).
        assertFalse(launch().contains("SubscriptionActivity"))
        assertEquals(listOf("SubscriptionActivity"), launch())
        // The third launch goes on to the next post-launch screen.
        assertFalse(launch().contains("SubscriptionActivity"))
    }

    @Test
    fun aSubscriptionSetByTheTestSkipsThePaywall() {
        launch()
        (PurchaseDispatcher.instance.purchaseManager as ProductPurchaseManager).grantProduct(ProductIds.ANNUAL)
        assertFalse(launch().contains("SubscriptionActivity"))
    }

}
