package com.zenrolio.foundation.android.userinteraction.feedback

import android.content.Intent
import android.widget.EditText
import com.zenrolio.calculator.freedecimal.R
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
import unnamed.BaseCalculatorApplication
import unnamed.PurchaseDispatcher

/** The feedback screen on the configuration the drawer's Feedback item builds from the app. */
@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    @After
    fun endProcess() {
        PurchaseDispatcher.instance = null
    }

    @Test
    fun aMessageIsNeededThenItGoesOutByEmailWithTheTags() {
        val app = RuntimeEnvironment.getApplication() as BaseCalculatorApplication
        val intent = Intent(app, FeedbackActivity::class.java).putExtra("KEY_CONFIG", app.feedbackConfig)
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val next = activity.binding.button
        assertFalse(next.isEnabled)
        activity.findViewById<EditText>(R.id.user_feedback)!!.setText("The percent key should add tax")
        assertTrue(next.isEnabled)
        // The button hands its clicks on from the button inside it.
        next.getChildAt(0).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        val email = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT)!!.contains("The percent key should add tax\n\n---\nTags: FV"))
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("email_sent", false))
        assertTrue(activity.isFinishing)
    }
}
