package unnamed

import android.content.Context
import com.zenrolio.calculator.freedecimal.R

/** The sizes the calculator screen gives its display and keypad. */
object KeypadLayoutDimensions {
    fun topPanelSize(context: Context): Int =
        context.resources.getDimensionPixelSize(R.dimen.calculator_top_panel_min_height)

    fun keypadVerticalPadding(context: Context): Int =
        context.resources.getDimensionPixelSize(R.dimen.keypad_vertical_padding)
}
