/*
 * Runs on the app's own application class, since there is no @Config override, which is why the
 * cast to BaseCalculatorApplication can hold. Listener 0 must turn a "don't show" verdict from
 * RatingPolicy into "show" and report it in an alert dialog. Listener 1 must then clear the stored
 * displayed flag.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.preference.Preference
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

/** The debug menu's rating actions on the app's rating config. */
@RunWith(RobolectricTestRunner::class)
class RatingDebugPreferenceListenerTest {
    /** The application's purchase dispatcher is one per process: the next test's application makes its own. */
    @After
    fun endProcess() {
        PurchaseDispatcher.instance = null
    }

    @Test
    fun theNextRequestIsMadeDueThenTheStateIsReset() {
        val app = RuntimeEnvironment.getApplication() as BaseCalculatorApplication
        val config = app.ratingConfig
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Precondition: a fresh config does not yet call for the rating dialog.
        assertFalse(RatingPolicy(config).shouldShowRating().shouldShow)
        RatingDebugPreferenceListener(0).onPreferenceClick(activity, Preference(activity))
        val message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()
        // Passing the message as the assertion text shows the actual dialog text if the check
        // fails.
        assertTrue(message, message.startsWith("Marked as shown, then attempt 1: +"))
        assertTrue(message, message.endsWith("Restart the app to see the dialog."))
        assertTrue(RatingPolicy(config).shouldShowRating().shouldShow)
        RatingDebugPreferenceListener(1).onPreferenceClick(activity, Preference(activity))
        // Lets any reset work posted by listener 1 finish before the store is read.
        ShadowLooper.idleMainLooper()
        // The default is true, so this passes only if false is really stored.
        assertEquals(false, RatingStateStore(config.persistenceScope).preferences.getBoolean("RATING_SCREEN_DISPLAYED", true))
    }
}
