package com.zenrolio.foundation.android.userconsent

import android.content.Context
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.DebugGeography
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.calculator.resources.decimal.calculator.CalculatorActivity
import com.zenrolio.calculator.resources.decimal.segmentation.SegmentationSurveyActivity
import java.util.concurrent.TimeUnit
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
import unnamed.PurchaseDispatcher
import testing.click

/** The launcher asks an EEA user for the ads consent after the first launch's survey; the choice is stored and the launch goes on. */
@RunWith(RobolectricTestRunner::class)
class ConsentTest {
    @After
    fun endProcess() {
        PurchaseDispatcher.instance = null
        Consent.INSTANCE.testDeviceIds = null
        // The consent SDK is one per process: the next test's device is no test device.
        ConsentInformation.getInstance(null).debugGeography = DebugGeography.DEBUG_GEOGRAPHY_DISABLED
    }

    @Test
    fun theLauncherAsksAnEeaUserForConsentAndGoesOnWithTheStoredChoice() {
        // The consent server can't be reached: a test device with the EEA debug geography answers.
        Consent.INSTANCE.testDeviceIds = arrayOf("test-device")
        Consent.INSTANCE.debugInEea = true
        val calculator = Robolectric.buildActivity(CalculatorActivity::class.java).setup()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        val surveyIntent = shadowOf(calculator.get()).nextStartedActivity
        calculator.pause().stop()
        val survey = Robolectric.buildActivity(SegmentationSurveyActivity::class.java, surveyIntent).setup().get()
        click(survey, "No, I'm new")
        click(survey, "Continue")
        calculator.restart().resume()

        val consentIntent = idleUntil { shadowOf(calculator.get()).nextStartedActivity }
        assertEquals(ConsentActivity::class.java.name, consentIntent.component!!.className)
        calculator.pause().stop()
        val screen = Robolectric.buildActivity(ConsentActivity::class.java, consentIntent).setup().get()
        screen.findViewById<View>(R.id.consent_activity_no_button)!!.performClick()
        assertTrue(screen.isFinishing)
        val stored = screen.getSharedPreferences("consent", Context.MODE_PRIVATE)
        assertEquals(2, stored.getInt("consent_status", 0))
        assertEquals("1.0", stored.getString("consent_policy", null))
        assertTrue(stored.getLong("consent_updated", 0) > 0)

        // Back on the calculator the answer finishes the consent flow, and the post-launch sequence goes on.
        calculator.restart().resume()
        idleUntil { calculator.get().drawerDelegate.isInitialized.takeIf { it } }
    }

    /** The learn-more page links the whole privacy e-mail address. */
    @Test
    fun theLearnMoreTextLinksThePrivacyEmail() {
        val info = ConsentAppInfo("https://example.com/privacy", "privacy@example.com", "pub-0")
        val intent = Intent(RuntimeEnvironment.getApplication(), ConsentActivity::class.java).putExtra("KEY_APP_INFO", info)
        val screen = Robolectric.buildActivity(ConsentActivity::class.java, intent).setup().get()
        val text = screen.findViewById<TextView>(R.id.consent_activity_learn_text2)!!.text as Spanned
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) }
        assertTrue("privacy@example.com" in links)
    }

    /** The launch sequence checks for the paid app off the main thread, then goes on on it. */
    private fun <T> idleUntil(result: () -> T?): T {
        repeat(100) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            result()?.let { return it }
            Thread.sleep(20)
        }
        error("timed out")
    }

}
