/*
 * Tests the congratulations screen on two configurations passed in its start intent: one made by
 * the builder and one built field by field with a feature list. Each test starts the activity with
 * the plain Application, runs the main looper until idle, then reads views by id. The first checks
 * the default texts, the visible close button and that the button finishes with RESULT_OK. The
 * second checks that a feature list takes the description's place, that the close button hides and
 * that haptics follow the vibration flag.
 */
package com.zenrolio.foundation.android.userinteraction.congratulations

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenrolio.calculator.freedecimal.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CongratulationsActivityTest {
    /**
     * Runs every task queued on the main looper, so views set up by posted work are in place
     * before the asserts read them.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Both tests build their start intent here, with the whole config under the "KEY_CONFIG" extra
     * that the activity reads.
     */
    private fun intentWith(config: CongratulationsConfig) =
        Intent(org.robolectric.RuntimeEnvironment.getApplication(), CongratulationsActivity::class.java)
            .putExtra("KEY_CONFIG", config)

    @Test
    fun theBuilderSConfigShowsTitleAndDescriptionAndTheButtonClosesWithOk() {
        // Only confetti is set; the title, description and button come from the builder's
        // defaults, which the asserts below compare with the string resources.
        val config = CongratulationsConfig.Builder().apply { setConfettiEnabled(true) }.build()
        val controller = Robolectric.buildActivity(CongratulationsActivity::class.java, intentWith(config)).setup()
        val activity = controller.get()
        idle()
        assertEquals(activity.getString(R.string.congratulations_title), activity.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals(activity.getString(R.string.congratulations_description), activity.findViewById<TextView>(R.id.description)!!.text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.close_button)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.features)!!.visibility)

        // The redist button's click target is its inner material button.
        (activity.findViewById<android.view.ViewGroup>(R.id.button)!!.getChildAt(0)).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun aFeatureListReplacesTheDescription() {
        val config = CongratulationsConfig(
            titleResId = R.string.congratulations_title,
            descriptionResId = R.string.congratulations_description,
            buttonTextResId = android.R.string.ok,
            styleResId = R.style.Theme_Congratulations,
            featuresList = listOf("No ads", "All themes"),
            isConfettiEnabled = false,
            isCloseButtonEnabled = false,
            isDarkTheme = true,
            isVibrationEnabled = false,
            isSoundEnabled = null,
        )
        val activity = Robolectric.buildActivity(CongratulationsActivity::class.java, intentWith(config)).setup().get()
        idle()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.description)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.close_button)!!.visibility)
        val features = activity.findViewById<RecyclerView>(R.id.features)!!
        assertEquals(2, features.adapter!!.itemCount)
        // A RecyclerView has no child rows until it is measured and laid out; exactly 1000 px wide
        // and at most 2000 px high gives both rows room, so child 0 is the first feature.
        features.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        features.layout(0, 0, 1000, 2000)
        assertEquals("No ads", features.getChildAt(0).findViewById<TextView>(R.id.feature_text)!!.text.toString())
        // With isVibrationEnabled false, the decor view's haptic feedback is expected to be
        // switched off.
        assertTrue(!activity.window.decorView.isHapticFeedbackEnabled)
    }
}
