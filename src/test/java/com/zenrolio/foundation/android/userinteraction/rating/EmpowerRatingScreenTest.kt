/*
 * Robolectric tests of the rating screen and of the rules that open it. rate() launches the screen
 * through its RatingContract with a given config, taps a star and then the primary button, and
 * drains the main looper so the started activity and result can be read from the shadow. Other
 * tests check the end state of the star intro, the calculator opening the prompt on a fifth
 * launch, and how tryShow is gated by internet, launch count and a single show. Launch records are
 * written straight into DefaultPreferenceStore and the shared component, and the purchase
 * dispatcher is cleared after each test.
 */
package com.zenrolio.foundation.android.userinteraction.rating

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.calculator.resources.decimal.calculator.CalculatorActivity
import com.zenrolio.foundation.android.ApplicationBase
import java.util.concurrent.TimeUnit
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import unnamed.PurchaseDispatcher
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.CloseButtonPosition
import unnamed.DefaultPreferenceStore
import unnamed.RatingStateStore

@RunWith(RobolectricTestRunner::class)
class EmpowerRatingScreenTest {
    /** The application's purchase dispatcher is one per process: the next test's application makes its own. */
    @After
    fun endProcess() {
        PurchaseDispatcher.instance = null
    }

    /**
     * A positional config: a view intent for the market page that carries a store package extra,
     * the empower theme, and the key "calc", which the five-star test reads back through
     * RatingStateStore.
     */
    private val config = RatingConfig(
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.zenrolio.calculator.freedecimal")).putExtra("store_package", "com.android.vending"),
        R.style.Theme_RatingEmpower, null, false, emptyList(), 4, false, null, false, null, null, false, "calc", false,
        EmpowerRatingAlgorithmParams(), false, CloseButtonPosition.END, true, true, true, RatingLevelsConfig.DEFAULT, 0,
    )

    /**
     * Defaults to this test's config and returns the screen after the clicks, so callers read its
     * shadow for the started activity and the result code.
     */
    private fun rate(star: Int, config: RatingConfig = this.config): EmpowerRatingScreen {
        val intent = EmpowerRatingScreen.RatingContract().createIntent(RuntimeEnvironment.getApplication(), config)
        val screen = Robolectric.buildActivity(EmpowerRatingScreen::class.java, intent).setup().get()
        // star is a view id such as R.id.star5; the !! makes a missing id fail the test at once.
        screen.findViewById<android.view.View>(star)!!.performClick()
        // The primary button hands its clicks on from the button inside it.
        screen.primaryButton.getChildAt(0).performClick()
        // Runs the work the clicks posted, so the started activity and the result are recorded
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    @Test
    fun fiveStarsOpenTheStorePageAndTwoLeadToFeedback() {
        val high = rate(R.id.star5)
        assertEquals("market://details?id=com.zenrolio.calculator.freedecimal", shadowOf(high).nextStartedActivity.dataString)
        assertEquals(Activity.RESULT_OK, shadowOf(high).resultCode)
        // The chosen star count is stored under the config's "calc" key.
        assertEquals(5, RatingStateStore("calc").getRating())
        val low = rate(R.id.star2)
        assertEquals(FeedbackActivity::class.java.name, shadowOf(low).nextStartedActivity.component!!.className)
        // Starting feedback also finishes the rating screen.
        assertTrue(low.isFinishing)
    }

    @Test
    fun fourStarsOfTheAppsPromptPromiseFeedbackAndLeadToIt() {
        // The app's prompt goes to the store from five stars.
        val four = rate(R.id.star4, RatingConfig.Builder(config.storeIntent).build())
        assertEquals(four.getString(R.string.rating_empower_feedback), four.primaryButton.text.toString())
        assertEquals(FeedbackActivity::class.java.name, shadowOf(four).nextStartedActivity.component!!.className)
    }

    @Test
    fun theStarIntroPlaysThroughAndLeavesTheStarsShown() {
        val intent = EmpowerRatingScreen.RatingContract().createIntent(RuntimeEnvironment.getApplication(), config)
        val screen = Robolectric.buildActivity(EmpowerRatingScreen::class.java, intent).setup().get()
        // Five seconds of main-looper time lets the intro's timed steps finish; afterwards each
        // star shows its image fully and its highlight not at all.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertTrue(screen.starViews.all { it.starImage.alpha == 1f && it.highlightImage.alpha == 0f })
    }

    /**
     * Marks the active network as having internet through the shadow connectivity manager; tests
     * call this before any rule that needs a connection.
     */
    private fun goOnline() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
    }

    @Test
    fun theCalculatorOpensThePromptOnTheFifthLaunchOnceThePromotionsHaveShown() {
        goOnline()
        // The launch records, the segment and the promotions' flags that the earlier launches left, in
        // the app's stores (the shared one stays the first application's in a test JVM).
        for (launches in listOf(ApplicationBase.getSharedComponent(), DefaultPreferenceStore())) {
            launches.putLong(System.currentTimeMillis() - 3 * 86_400_000L, "application.firstLaunchTime")
            launches.putInt(5, "application.launchCount")
            launches.putString("user_segment", "USER_NEW")
            launches.putBoolean("subscription_promotion_displayed", true)
            launches.putBoolean("allinone_promotion_new.shown", true)
        }
        val calculator = Robolectric.buildActivity(CalculatorActivity::class.java).setup().get()
        // The post-launch rules read their stores on background threads.
        repeat(10) { Thread.sleep(200); ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }
        // Only the first activity the calculator started is checked.
        val started = shadowOf(calculator).nextStartedActivity
        // The shared store and the promotion's one-time set-up outlive this test's application: the
        // next tests start from a first launch.
        (ApplicationBase.getSharedComponent() as DefaultPreferenceStore).preferences.edit().clear().commit()
        unnamed.PromoUtils.enabled = false
        assertEquals(EmpowerRatingScreen::class.java.name, started.component!!.className)
    }

    @Test
    fun thePromptShowsOnceOnlineFromTheFifthLaunchTwoDaysAfterTheFirst() {
        val launches = DefaultPreferenceStore()
        launches.putLong(System.currentTimeMillis() - 3 * 86_400_000L, "application.firstLaunchTime")
        launches.putInt(5, "application.launchCount")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The device's network has no internet yet: the store page and feedback could not be reached.
        assertFalse(EmpowerRatingScreen.tryShow(activity, config))
        goOnline()
        // The device is online but at launch 4, one short of the fifth, so tryShow still refuses.
        launches.putInt(4, "application.launchCount")
        assertFalse(EmpowerRatingScreen.tryShow(activity, config))
        launches.putInt(5, "application.launchCount")
        // At launch 5 it shows and starts the rating screen. The next call refuses, so the prompt
        // shows only once.
        assertTrue(EmpowerRatingScreen.tryShow(activity, config))
        assertEquals(EmpowerRatingScreen::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(EmpowerRatingScreen.tryShow(activity, config))
    }
}
