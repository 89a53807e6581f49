/*
 * Robolectric tests of the calculator screen fragment, hosted in a plain AppCompatActivity that
 * uses the refresh theme. tap() clicks each key and drains the main looper, so display updates
 * land before the next key. text() strips hair spaces from the formatted text. One test types
 * 12+3×4, checks the running value and the result after "=", then forces an error. The other flips
 * the keypad mode and checks that a key's corner size follows the new mode.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zenrolio.aicalc.design.widget.keypad.key.KeypadButton
import com.zenrolio.aicalc.feature.calculator.CalculatorScreenKey
import com.zenrolio.calculator.freedecimal.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CalculatorFragmentTest {
    /** The application's purchases are per process; the next test's application makes its own. */
    @After
    fun endProcess() {
        PurchaseDispatcher.instance = null
    }

    @Test
    fun keypadTypesAnExpressionAndEqualsShowsItsValue() {
        val activity = calculatorScreen()
        // Each click is followed by an idle, because key handling may post its display update.
        fun tap(vararg ids: Int) = ids.forEach {
            activity.findViewById<View>(it)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // U+200A hair spaces can appear in the formatted text; removing them lets the expected
        // strings be written plainly.
        fun text(id: Int) = activity.findViewById<TextView>(id)!!.text.toString().replace("\u200A", "")

        tap(R.id.keypad_1, R.id.keypad_2, R.id.keypad_plus, R.id.keypad_3, R.id.keypad_mul, R.id.keypad_4)
        assertEquals("12+3×4", text(R.id.expression_view))
        // The running value already follows precedence.
        assertEquals("24", text(R.id.result_view))
        tap(R.id.keypad_equals)
        // "=" keeps the value of 12 + 3 × 4: 3 × 4 = 12, plus 12 gives 24.
        assertEquals("24", text(R.id.result_view))
        // A harmless mistake: "=" right after an operator.
        tap(R.id.keypad_div, R.id.keypad_equals)
        assertEquals("Error", text(R.id.result_view))
        // The error is shown in the result view, not hidden.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.result_view)!!.visibility)
    }

    @Test
    fun theModeSwitchGivesTheKeysTheNewModesCorners() {
        val activity = calculatorScreen()
        // Lets posted setup work finish before the key's starting mode is read.
        shadowOf(Looper.getMainLooper()).idle()
        val key = activity.findViewById<KeypadButton>(R.id.keypad_7)!!
        val before = key.mode

        activity.findViewById<View>(R.id.mode_switch)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotEquals(before, key.mode)
        // The expected radius is chosen by the mode after the switch: the basic dimension for
        // BASIC, otherwise the scientific one.
        val radius = activity.resources.getDimension(
            if (key.mode == KeypadMode.BASIC) R.dimen.keypad_button_corner_radius_basic
            else R.dimen.keypad_button_corner_radius_scientific
        )
        // A delta of 0 requires the exact dimension value.
        assertEquals(radius, key.cornerSize, 0f)
    }

    /** The calculator screen in an activity of the new-theme UI's theme. */
    private fun calculatorScreen(): AppCompatActivity {
        // setTheme must come before setup(), which runs onCreate; the fragment added later
        // inflates under that theme.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_AICalc_Refresh)
        val activity = controller.setup().get()
        // commitNow adds the fragment at once, so its views exist when the activity is returned.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, CalculatorScreenKey.toFragment())
            .commitNow()
        return activity
    }
}
