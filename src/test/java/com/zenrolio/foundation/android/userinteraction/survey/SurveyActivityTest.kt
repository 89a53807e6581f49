/*
 * Tests when a survey is shown and what the survey screen returns. shouldShowSurvey is driven by
 * the launch count written into the default shared preferences and by state the survey keeps
 * between calls in the same test; SurveyContext.init runs before each test. The screen tests open
 * SurveyActivity with a config extra, tick an answer or postpone, and parse the result through its
 * ResultContract.
 */
package com.zenrolio.foundation.android.userinteraction.survey

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioGroup
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.zenrolio.calculator.freedecimal.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SurveyActivityTest {
    /**
     * A getter, so each use reads the running test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The same session list is passed for both of the algorithm's list parameters.
     */
    private fun config(sessions: List<Int> = listOf(2, 20), daysBetween: Int = 0) = SurveyConfig(
        surveyName = "Usage",
        question = Question.MultiResponse("What for?", listOf(Response("budget", "Budget"), Response("tax", "Taxes"))),
        surveyAlgorithmConfig = SurveyAlgorithmConfig(sessions, sessions, daysBetween),
    )

    /**
     * commit writes synchronously, so the next check sees the new count.
     */
    private fun launches(count: Int) =
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("application.launchCount", count).commit()

    @Before
    fun setUp() = SurveyContext.init(app)

    @Test
    fun theSurveyShowsOnceTheConfiguredSessionsHavePassedAndEachSessionEntryOnlyOnce() {
        launches(1)
        // The first check pins the start session: no entry is reached yet.
        assertFalse(SurveyActivity.shouldShowSurvey(config()))
        launches(2)
        assertFalse(SurveyActivity.shouldShowSurvey(config()))
        launches(3)
        // Two sessions after the first check: the entry "2" qualifies, once.
        assertTrue(SurveyActivity.shouldShowSurvey(config()))
        assertFalse(SurveyActivity.shouldShowSurvey(config()))
        launches(21)
        // Launch 21 is twenty sessions after the first check at 1, so the entry 20 qualifies.
        assertTrue(SurveyActivity.shouldShowSurvey(config()))
        assertEquals(true, SurveyContext(config()).stateStore.isNewUser)
    }

    @Test
    fun noSessionsOrTooFewDaysSinceTheLastShowMeanNoSurvey() {
        launches(30)
        // With no session entries nothing qualifies, even at launch 30.
        assertFalse(SurveyActivity.shouldShowSurvey(config(sessions = emptyList())))
        val spaced = config(sessions = listOf(0, 1), daysBetween = 3)
        // The entry 0 qualifies at the start session itself.
        assertTrue(SurveyActivity.shouldShowSurvey(spaced))
        launches(31)
        // The entry "1" is reached, but the last show was today.
        assertFalse(SurveyActivity.shouldShowSurvey(spaced))
    }

    @Test
    fun answeringCompletesTheSurveyAndReturnsTheAnswers() {
        val intent = Intent(app, SurveyActivity::class.java)
            .putExtra("com.zenrolio.foundation.android.userinteraction.survey.KEY_CONFIG", config())
        val activity = Robolectric.buildActivity(SurveyActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val send = activity.findViewById<ViewGroup>(R.id.send_button)!!
        // Nothing ticked: the send button is off.
        assertFalse(send.isEnabled)
        // The survey's first view is a RadioGroup whose child 0 is the question text; child 3 is
        // the checkbox for the "tax" response, as the expected result shows.
        val group = activity.findViewById<ViewGroup>(R.id.survey_container)!!.getChildAt(0) as RadioGroup
        assertEquals("What for?", (group.getChildAt(0) as TextView).text.toString())
        (group.getChildAt(3) as CheckBox).isChecked = true
        assertTrue(send.isEnabled)
        // The send button takes its click through its inner child.
        send.getChildAt(0).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = SurveyActivity.ResultContract().parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        // The result carries the ticked response's id, "tax", not its label.
        assertEquals(SurveyResult.Completed(1, setOf("tax")), result)
        // A completed survey does not show again.
        launches(100)
        assertFalse(SurveyActivity.shouldShowSurvey(config()))
    }

    @Test
    fun closingWithoutAnsweringPostpones() {
        val intent = Intent(app, SurveyActivity::class.java)
            .putExtra("com.zenrolio.foundation.android.userinteraction.survey.KEY_CONFIG", config())
        val activity = Robolectric.buildActivity(SurveyActivity::class.java, intent).setup().get()
        // Postponing also clicks through the button's inner child.
        activity.findViewById<ViewGroup>(R.id.postpone_button)!!.getChildAt(0).performClick()
        val result = SurveyActivity.ResultContract().parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        assertEquals(SurveyResult.Postponed(1), result)
        // Postponing leaves the usage tip visible.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.usage_tip)!!.visibility)
    }
}
