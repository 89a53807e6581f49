/*
 * Tests the feedback screen on the app's own feedback config passed under "KEY_CONFIG". The screen
 * moves through stages, first an issue list and then a message stage, and the shared bottom button
 * stays disabled until the stage has input. With e-mail sending, the last click starts a chooser
 * holding an ACTION_SENDTO intent and finishes with "email_sent"; with sendToZendesk, a missing
 * e-mail opens an InteractionDialog, and an offline send shows a toast and keeps the screen open.
 * The toolbar arrow and Back step back through the stages.
 */
package com.zenrolio.foundation.android.userinteraction.feedback

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.children
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog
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
import testing.click
import unnamed.PurchaseDispatcher

/** The feedback screen on the configuration the drawer's Feedback item builds from the app. */
@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    @After
    fun endProcess() {
        // Clears the process-wide dispatcher so the next test's application starts its own.
        PurchaseDispatcher.instance = null
    }

    @Test
    fun theIssuesAreOfferedThenAMessageIsNeededThenItGoesOutByEmailWithTheTags() {
        val app = RuntimeEnvironment.getApplication() as BaseCalculatorApplication
        val intent = Intent(app, FeedbackActivity::class.java).putExtra("KEY_CONFIG", app.feedbackConfig)
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val title = activity.findViewById<TextView>(R.id.title)!!
        assertEquals("Share your feedback", title.text.toString())
        // The asserts read the enabled state of this outer view, while clicks go to its first
        // child.
        val next = activity.binding.button
        assertFalse(next.isEnabled)
        // The share stage lists the app's issues; each leads to its own stage.
        click(activity, "Incorrect calculation results")
        assertTrue(next.isEnabled)
        // Moves to the chosen issue's own stage, whose title is the issue's name.
        next.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Incorrect calculation results", activity.findViewById<TextView>(R.id.title)!!.text.toString())
        assertFalse(next.isEnabled)
        activity.findViewById<EditText>(R.id.user_feedback)!!.setText("The percent key should add tax")
        assertTrue(next.isEnabled)
        // The button hands its clicks on from the button inside it.
        next.getChildAt(0).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        // The chooser carries the e-mail intent in EXTRA_INTENT, read here with the typed form of
        // getParcelableExtra.
        val email = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        // The body is expected to hold the user's text, a blank line, a separator, then the chosen
        // issue and the tags.
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT)!!.contains("The percent key should add tax\n\n---\nIssue: Incorrect calculation results\nTags: FV"))
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("email_sent", false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theArrowGoesBackAStageAndFromTheFirstClosesTheScreen() {
        val app = RuntimeEnvironment.getApplication() as BaseCalculatorApplication
        val intent = Intent(app, FeedbackActivity::class.java).putExtra("KEY_CONFIG", app.feedbackConfig)
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java, intent).setup().get()
        click(activity, "Incorrect calculation results")
        activity.binding.button.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        // The toolbar's navigation arrow is its ImageButton child; from the second stage it goes
        // back one stage instead of closing.
        activity.binding.toolbar.children.first { it is ImageButton }.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Share your feedback", activity.findViewById<TextView>(R.id.title)!!.text.toString())
        assertFalse(activity.isFinishing)
        // On the first stage Back has no stage left to return to, so it finishes the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aTicketWithoutEmailAsksForOneAndGoesOutOnlyWhenOnline() {
        val app = RuntimeEnvironment.getApplication() as BaseCalculatorApplication
        val base = app.feedbackConfig
        // A copy of the app's config with the fourth argument set to true and sendToZendesk on;
        // every other field is passed through unchanged.
        val config = FeedbackConfig(base.stages, base.appEmail, base.theme, true, base.emailParams, base.rating,
            base.purchaseConfig, base.isSingleFeedbackStage, sendToZendesk = true)
        val intent = Intent(app, FeedbackActivity::class.java).putExtra("KEY_CONFIG", config)
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java, intent).setup().get()
        val next = activity.binding.button.getChildAt(0)
        click(activity, "Incorrect calculation results")
        next.performClick()
        ShadowLooper.idleMainLooper()
        // Focus starts on the message field, so the later hasFocus check shows that the dialog's
        // answer moved it to the e-mail field.
        activity.findViewById<EditText>(R.id.zendesk_feedback)!!.apply { requestFocus(); setText("3 + 4 gives 8") }
        next.performClick()
        // No e-mail: the dialog asks for one, in the screen's dark mode; its answer comes back.
        var dialog = Robolectric.buildActivity(InteractionDialog::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // The dialog's local night mode is expected to be YES, matching the screen that opened it.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, dialog.delegate.localNightMode)
        click(dialog, "Add e-mail")
        // Finishing the dialog returns its answer to the feedback screen, which moves focus to the
        // e-mail field.
        dialog.finish()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.findViewById<EditText>(R.id.user_email)!!.hasFocus())
        next.performClick()
        dialog = Robolectric.buildActivity(InteractionDialog::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // No active network from here on, so the send that follows "Send anyway" meets an offline
        // device.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        click(dialog, "Send anyway")
        ShadowLooper.idleMainLooper()
        // The toast is read from the app's latest popup window through its text view id.
        val toast = shadowOf(app).latestPopupWindow.contentView.findViewById<TextView>(R.id.toast_text)!!
        assertEquals("No internet connection", toast.text.toString())
        // The loading banner is hidden again and the screen does not finish after the failed send.
        assertEquals(View.GONE, activity.binding.loadingBanner.visibility)
        assertFalse(activity.isFinishing)
    }
}
