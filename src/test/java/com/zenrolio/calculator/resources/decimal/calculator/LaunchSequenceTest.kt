/*
 * Drives the calculator launcher under Robolectric after seeding the records of earlier launches,
 * then checks which screens its post-launch sequence starts and how the drawer, back, a start
 * intent and a purchase behave there. Each test first calls launches to write the launch count,
 * segment and paywall flag into both preference stores, then launch to build the activity, pump
 * the main looper and collect every intent it started. endProcess clears the process-wide statics
 * after each test so the next test's application sets them up anew.
 */
package com.zenrolio.calculator.resources.decimal.calculator

import android.content.Intent
import android.view.View
import app.purchase.ProductIds
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.calculator.resources.decimal.settings.SettingsActivity
import com.zenrolio.foundation.android.ApplicationBase
import com.zenrolio.foundation.android.userinteraction.congratulations.CongratulationsActivity
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog
import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionActivity
import com.zenrolio.foundation.android.userinteraction.survey.SurveyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.click
import unnamed.BaseCalculatorApplication
import unnamed.CalculatorThemeFamily
import unnamed.DefaultPreferenceStore
import unnamed.DelegatingHandler
import unnamed.PromoUtils
import unnamed.PurchaseDispatcher
import java.util.concurrent.TimeUnit

/** The launcher's jobs after the first launch: its post-launch screens, the drawer, back, the start intent, a purchase. */
@RunWith(RobolectricTestRunner::class)
class LaunchSequenceTest {
    /** The purchase dispatcher, the preference store and the shown promotion's set-up are one per process. */
    @After
    fun endProcess() {
        PurchaseDispatcher.instance = null
        ApplicationBase.sharedComponent = null
        PromoUtils.enabled = false
    }

    /** The records that earlier launches left: the launch count, the segment, and whether the paywall has shown. */
    private fun launches(count: Int, segment: String = "USER_NEW", paywallShown: Boolean = true) {
        // Both stores get the same three values, so whichever store the launcher reads, it sees
        // the same history.
        for (store in listOf(ApplicationBase.getSharedComponent(), DefaultPreferenceStore())) {
            // putInt takes the value before the key, while putString and putBoolean take the key
            // first.
            store.putInt(count, "application.launchCount")
            store.putString("user_segment", segment)
            store.putBoolean("subscription_promotion_displayed", paywallShown)
        }
    }

    /** The launcher, its post-launch sequence run (it looks for the paid app on a background thread); the screens it started. */
    private fun launch(intent: Intent? = null): Pair<CalculatorActivity, List<Intent>> {
        // setup() takes the activity through create, start, resume and visible, so the post-launch
        // sequence has begun when it returns.
        val calculator = Robolectric.buildActivity(CalculatorActivity::class.java, intent).setup().get()
        // Ten rounds of a 50 ms real sleep, each followed by one simulated second of main-looper
        // idling, give the background lookup about half a second to post its result back to the
        // main thread.
        repeat(10) { Thread.sleep(50); ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }
        // nextStartedActivity hands out and removes one intent per call and returns null when none
        // are left, so the sequence stops at the first null and the list holds every started
        // intent in order. Later reads from the shadow see only intents started after this.
        return calculator to generateSequence { shadowOf(calculator).nextStartedActivity }.toList()
    }

    @Test
    fun theDrawerWorksAfterTheSecondLaunchsPaywall() {
        // The second launch, with the paywall not yet shown, must start exactly one screen, the
        // paywall; single() fails if anything else started too.
        launches(2, paywallShown = false)
        val (calculator, started) = launch()
        assertEquals(SubscriptionActivity::class.java.name, started.single().component!!.className)
        // The started list is already drained, so the next started activity can only come from
        // this drawer click.
        calculator.findViewById<View>(R.id.drawer_item_settings)!!.performClick()
        assertEquals(SettingsActivity::class.java.name, shadowOf(calculator).nextStartedActivity.component!!.className)
    }

    @Test
    fun backClosesTheHelpTooltipBeforeTheApp() {
        launches(1)
        val (calculator, _) = launch()
        calculator.findViewById<View>(R.id.drawer_item_help)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, calculator.binding.tooltipOverlay.visibility)
        // Back goes through the dispatcher as a system back press would. The first press must hide
        // the overlay and leave the activity running.
        calculator.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(View.GONE, calculator.binding.tooltipOverlay.visibility)
        assertFalse(calculator.isFinishing)
    }

    @Test
    fun aPushNotificationsLinkOpensFromTheLauncher() {
        launches(1)
        val push = Intent(RuntimeEnvironment.getApplication(), CalculatorActivity::class.java)
            .putExtra("type", "open_link").putExtra("click_link", "https://example.org/themes")
        // single with the ACTION_VIEW filter tolerates other started screens but requires exactly
        // one view intent, whose data must be the link unchanged.
        val view = launch(push).second.single { it.action == Intent.ACTION_VIEW }
        assertEquals("https://example.org/themes", view.dataString)
    }

    @Test
    fun theNewUserPromotionStopsForGoodOnceTheUserLeftTheAllInOneDesign() {
        val themes = (RuntimeEnvironment.getApplication() as BaseCalculatorApplication).themePreferences
        // A returning new user who left the all-in-one design (a fresh install's): no promotion, and none later.
        themes.preferences.putString("SavedThemeName", "calculator_plus")
        launches(3, segment = "USER_RETURNING")
        val (calculator, started) = launch()
        assertTrue(started.none { it.component?.className == InteractionDialog::class.java.name })
        // The read defaults to true, so false shows that the launch wrote the flag off rather than
        // leaving it unset.
        assertFalse(calculator.allInOnePromotionForNewUser.prefs.getBoolean("allinone_promotion_new.allowed", true))
    }

    @Test
    fun theNewUserPromotionKeepsTheAllInOneDesign() {
        val themes = (RuntimeEnvironment.getApplication() as BaseCalculatorApplication).themePreferences
        // This is the same third launch and segment, but the install's default theme is left in
        // place, so exactly one InteractionDialog intent is expected.
        launches(3, segment = "USER_RETURNING")
        val (calculator, shown) = launch()
        val dialog = shown.single { it.component?.className == InteractionDialog::class.java.name }
        // The dialog is built from the very intent the launcher started, so its answer can be
        // handed back as the result of that request.
        val answered = Robolectric.buildActivity(InteractionDialog::class.java, dialog).setup().get()
        click(answered, "Keep all-in-one")
        // receiveResult matches the pending request by this intent and forwards the answered
        // dialog's result code and data unchanged.
        shadowOf(calculator).receiveResult(dialog, shadowOf(answered).resultCode, shadowOf(answered).resultIntent)
        ShadowLooper.idleMainLooper()
        assertEquals(CalculatorThemeFamily.ALL_IN_ONE, themes.getTheme().family)
    }

    @Test
    fun theUsageSurveySkipsTheThirdLaunch() {
        launches(1)
        // A first launch runs before the third and fourth, so the survey checks happen on launches
        // that follow an earlier one.
        launch()
        launches(3)
        assertTrue(launch().second.none { it.component?.className == SurveyActivity::class.java.name })
        launches(4)
        assertTrue(launch().second.any { it.component?.className == SurveyActivity::class.java.name })
    }

    @Test
    fun aPurchaseOnThePaywallEndsOnTheCongratulationsScreen() {
        launches(1)
        // The action and the placement extra make the launcher open the paywall. The paywall is
        // picked out by class, so other screens started alongside it do not matter.
        val (calculator, started) = launch(Intent("action.start_subscription").putExtra("extra.subscription_placement", 0))
        val paywall = started.single { it.component?.className == SubscriptionActivity::class.java.name }
        // The paywall is only set up. The purchase reaches the app through the dispatcher, not
        // through the paywall's own views.
        Robolectric.buildActivity(SubscriptionActivity::class.java, paywall).setup()
        // Play Billing reports the purchase (the billing stand-in never does; the test does).
        DelegatingHandler(PurchaseDispatcher.instance).onProductPurchased(ProductIds.ANNUAL)
        // Idling runs what the purchase posted. The launcher's remaining started intents are then
        // searched for the congratulations screen.
        ShadowLooper.idleMainLooper()
        assertTrue(generateSequence { shadowOf(calculator).nextStartedActivity }
            .any { it.component?.className == CongratulationsActivity::class.java.name })
    }
}
