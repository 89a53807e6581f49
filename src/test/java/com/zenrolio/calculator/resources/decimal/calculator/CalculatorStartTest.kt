/*
 * Walks the first launch as a person would meet it. The calculator starts the segmentation survey,
 * the survey is answered and must finish, and then the calculator is restarted and resumed. Key
 * sequences are pressed, and every text in the window is searched for the expected results. One
 * test adds repeated equals, percent, memory and grand total, and the other answers that the
 * person has used the app before. After each test the process-wide purchase dispatcher and shared
 * component are cleared.
 */
package com.zenrolio.calculator.resources.decimal.calculator

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.calculator.resources.decimal.segmentation.SegmentationSurveyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import unnamed.PurchaseDispatcher
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.click

/** The app's start as a person meets it: the application, the launcher, the first-launch survey, then the keys. */
@RunWith(RobolectricTestRunner::class)
class CalculatorStartTest {
    /** The application's purchase dispatcher and preference store are one per process: the next test's application makes its own. */
    @After
    fun endProcess() {
        PurchaseDispatcher.instance = null
        // Cleared so that the next test's application starts with a fresh preference store.
        com.zenrolio.foundation.android.ApplicationBase.sharedComponent = null
    }


    @Test
    fun firstLaunchAsksTheSurveyThenTheKeysCompute() {
        val activity = startThroughTheSurvey()
        // 12.5 × 4 = 50.
        press(activity, R.id.key_n1, R.id.key_n2, R.id.key_point, R.id.key_n5, R.id.key_multiply, R.id.key_n4, R.id.key_equals)
        assertTrue(texts(activity.window.decorView).contains("50"))
        // Equals again repeats × 4, so 50 × 4 = 200.
        press(activity, R.id.key_equals)
        assertTrue(texts(activity.window.decorView).contains("200"))

        // Percent, memory with its keys, and the grand total of the results (50 + 200 + 220).
        press(activity, R.id.key_ac, R.id.key_n2, R.id.key_n0, R.id.key_n0, R.id.key_plus, R.id.key_n1, R.id.key_n0, R.id.key_percent, R.id.key_equals)
        assertTrue(texts(activity.window.decorView).contains("220"))
        // M+ stores 220, 5 is added to memory and 3 taken away, so MR after AC recalls 222.
        press(activity, R.id.key_mplus, R.id.key_n5, R.id.key_mplus, R.id.key_n3, R.id.key_mminus, R.id.key_ac, R.id.key_mr)
        assertTrue(texts(activity.window.decorView).contains("222"))
        press(activity, R.id.key_ac, R.id.key_gt)
        assertTrue(texts(activity.window.decorView).contains("470"))
    }

    @Test
    fun aReturningUserIsWelcomedBackAndGetsTheCalculator() {
        val activity = startThroughTheSurvey("Yes, I have")
        press(activity, R.id.key_n7, R.id.key_multiply, R.id.key_n6, R.id.key_equals)
        assertTrue(texts(activity.window.decorView).contains("42"))
    }

    private fun startThroughTheSurvey(answer: String = "No, I'm new"): Activity {
        val calculator = Robolectric.buildActivity(CalculatorActivity::class.java).setup()
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS)
        val surveyIntent = shadowOf(calculator.get()).nextStartedActivity
        // The survey intent must have been started, and a missing one fails here.
        assertEquals(SegmentationSurveyActivity::class.java.name, surveyIntent.component!!.className)

        calculator.pause().stop()
        val survey = Robolectric.buildActivity(SegmentationSurveyActivity::class.java, surveyIntent).setup()
        click(survey.get(), answer)
        click(survey.get(), "Continue")
        // "Yes, I have" first slides to the welcome-back screen, whose wave ends it.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        // The survey activity must have finished itself after the looper ran.
        assertTrue(survey.get().isFinishing)
        calculator.restart().resume()
        ShadowLooper.idleMainLooper()
        return calculator.get()
    }

    private fun press(activity: Activity, vararg keys: Int) {
        for (key in keys) {
            activity.findViewById<View>(key)!!.performClick()
            ShadowLooper.idleMainLooper()
        }
    }


    /**
     * Unlike the screen test's helper, this one keeps hidden and blank texts, so text on a hidden
     * view also counts.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
