package com.zenrolio.foundation.android.userconsent

import android.content.Context
import android.os.Looper
import android.widget.Button
import com.zenrolio.calculator.freedecimal.R
import androidx.appcompat.app.AppCompatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.PurchaseDispatcher

/** The consent request: in the EEA the consent screen asks, and the choice is stored with its policy and time. */
@RunWith(RobolectricTestRunner::class)
class ConsentTest {
    @After
    fun endProcess() {
        PurchaseDispatcher.instance = null
        Consent.INSTANCE.testDeviceIds = null
    }

    @Test
    fun anEeaUserChoosesOnTheConsentScreenAndTheChoiceIsStored() {
        // The screen asking for consent: any activity with a lifecycle.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val results = mutableListOf<Boolean>()
        val appInfo = ConsentAppInfo("https://example.com/privacy", "privacy@example.com", "pub-1")
        // The consent server can't be reached: a test device with the EEA debug geography answers.
        Consent.INSTANCE.testDeviceIds = arrayOf("test-device")
        Consent.INSTANCE.debugInEea = true
        Consent.INSTANCE.requestConsent(host, appInfo, ConsentRequestListener(Consent.INSTANCE, host, appInfo, false, R.style.Theme_ConsentActivity) { results.add(it) })
        shadowOf(Looper.getMainLooper()).idle()

        val intent = generateSequence { shadowOf(host).nextStartedActivity }.first { it.component!!.className == ConsentActivity::class.java.name }
        val screen = Robolectric.buildActivity(ConsentActivity::class.java, intent).setup().get()
        screen.findViewById<Button>(R.id.consent_activity_no_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
        assertEquals(listOf(false), results)
        val stored = host.getSharedPreferences("consent", Context.MODE_PRIVATE)
        assertEquals(2, stored.getInt("consent_status", 0))
        assertEquals("1.0", stored.getString("consent_policy", null))
        assertTrue(stored.getLong("consent_updated", 0) > 0)
        assertEquals(ConsentStatus2.DENIED, ConsentStorage().consentStatus)

        // Outside the EEA no screen shows: consent is implicit.
        Consent.INSTANCE.debugInEea = false
        Consent.INSTANCE.requestConsent(host, appInfo, ConsentRequestListener(Consent.INSTANCE, host, appInfo, false, R.style.Theme_ConsentActivity) { results.add(it) })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false, true), results)
        assertEquals(ConsentStatus2.IMPLICIT, ConsentStorage().consentStatus)
    }
}
