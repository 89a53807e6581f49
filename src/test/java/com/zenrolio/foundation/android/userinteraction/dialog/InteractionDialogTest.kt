/*
 * Tests the interaction dialog activity: its launcher, how the config's texts and buttons show,
 * its landscape margin, its button text size and its dismissal by Back. Most tests build the start
 * intent through DialogResultContract, so the config reaches the dialog as it does for a real
 * caller, and they read the outcome back through the same contract's parseResult. One step also
 * checks that the view factory refuses content with no button.
 */
package com.zenrolio.foundation.android.userinteraction.dialog

import android.app.Application
import android.content.res.Resources
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.android.components.RedistButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ButtonResult
import unnamed.InteractionDialogViewFactory
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InteractionDialogTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Builds the intent with the contract's createIntent, the path a caller of the contract takes,
     * and drives the activity to resumed.
     */
    private fun open(config: InteractionDialogConfig): InteractionDialog {
        val intent = InteractionDialog.DialogResultContract().createIntent(RuntimeEnvironment.getApplication(), config)
        return Robolectric.buildActivity(InteractionDialog::class.java, intent).setup().get()
    }

    @Test
    fun theLauncherOpensTheDialogForAResult() {
        // A plain ComponentActivity is enough as host: the test only reads which activity it asked
        // to start and with which request code.
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        InteractionDialog.start(host, InteractionDialogConfig.ConfigBuilder("Hi").build())
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(InteractionDialog::class.java.name, started.intent.component!!.className)
        assertEquals(25698, started.requestCode)
    }

    @Test
    fun theConfigSTextsShowAndAButtonReturnsItsResult() {
        val dialog = open(
            InteractionDialogConfig.ConfigBuilder("Thank you!")
                .setMessage("Your answers help us.")
                .setPositiveButton(InteractionDialogButton(R.string.localization_done))
                .disableAnimation()
                .build()
        )
        idle()
        assertEquals("Thank you!", dialog.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("Your answers help us.", dialog.findViewById<TextView>(R.id.message)!!.text.toString())
        // No negative button was set, so it is hidden.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.secondary_button)!!.visibility)
        // The redist button wraps an inner button, and a click on that inner child is what
        // produces the result.
        dialog.findViewById<ViewGroup>(R.id.primary_button)!!.getChildAt(0).performClick()
        // Runs the looper through all scheduled tasks, delayed ones included, so the close has
        // happened before the result is read.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks()
        idle()
        assertTrue(dialog.isFinishing)
        // parseResult turns the result code and data into a DialogResult; the positive button is
        // expected to map to ButtonClick(POSITIVE).
        val result = InteractionDialog.DialogResultContract().parseResult(shadowOf(dialog).resultCode, shadowOf(dialog).resultIntent)
        assertEquals(InteractionDialog.DialogResult.ButtonClick(ButtonResult.POSITIVE), result)
    }

    @Test
    @Config(qualifiers = "land")
    fun inLandscapeTheTextKeepsClearOfTheCloseButton() {
        val dialog = open(InteractionDialogConfig.ConfigBuilder("Hi").setPositiveButton(InteractionDialogButton(R.string.localization_done)).build())
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.close_button_container)!!.visibility)
        val params = dialog.findViewById<View>(R.id.text_container)!!.layoutParams as ViewGroup.MarginLayoutParams
        // The expected end margin is 28 dp in pixels: 28 px at density 1.0, 56 px at 2.0, and 42
        // px at 1.5, where roundToInt settles fractional results.
        assertEquals((28 * Resources.getSystem().displayMetrics.density).roundToInt(), params.marginEnd)
    }

    @Test
    fun aButtonWithoutATextSizeInItsLayoutKeepsAVisibleTextSize() {
        val dialog = open(InteractionDialogConfig.ConfigBuilder("Hi").setPositiveButton(InteractionDialogButton(R.string.localization_done)).build())
        // The dialog's layout gives its buttons no android:textSize.
        assertTrue(dialog.findViewById<RedistButton>(R.id.primary_button)!!.textSize > 0f)
    }

    @Test
    fun backOnACancelableDialogDismissesIt() {
        val dialog = open(InteractionDialogConfig.ConfigBuilder("Hi").setPositiveButton(InteractionDialogButton(R.string.localization_done)).build())
        // The usual content needs a button.
        assertThrows(IllegalArgumentException::class.java) {
            // A config with only a title and no button; the factory is expected to throw
            // IllegalArgumentException rather than build the view.
            InteractionDialogViewFactory().create(InteractionDialogConfig.ConfigBuilder("Hi").build(), dialog) {}
        }
        // No button is clicked: Back alone finishes the dialog, and the contract reports Dismissed
        // instead of a button result.
        dialog.onBackPressedDispatcher.onBackPressed()
        assertTrue(dialog.isFinishing)
        val result = InteractionDialog.DialogResultContract().parseResult(shadowOf(dialog).resultCode, shadowOf(dialog).resultIntent)
        assertEquals(InteractionDialog.DialogResult.Dismissed, result)
    }
}
