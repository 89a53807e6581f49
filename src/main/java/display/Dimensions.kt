package display

import android.content.Context
import com.zenrolio.calculator.freedecimal.R

/** The least height of the unit rows above the keypad. */
fun unitsLayoutSize(context: Context): Int =
    context.resources.getDimensionPixelSize(R.dimen.calculator_top_panel_min_height)

fun keypadVerticalPadding(context: Context): Int =
    context.resources.getDimensionPixelSize(R.dimen.keypad_vertical_padding)

/** The gap above the first unit row and below the last. */
fun valueSpacing(context: Context): Int = context.resources.getDimensionPixelSize(R.dimen.converter_value_spacing)

/** The gap between the two unit rows. */
fun valueTopSpacing(context: Context): Int = context.resources.getDimensionPixelSize(R.dimen.converter_value_top_spacing)
