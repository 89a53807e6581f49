/*
 * Once its children are inflated, gives the units area a minimum height from the shared sizing
 * helper. It then sets the keypad's top and bottom padding from the display helper, and puts the
 * sum of the keypad's existing left and right padding on each side.
 */
package com.zenrolio.aicalc.feature.unit.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenrolio.calculator.freedecimal.R
import display.keypadVerticalPadding
import display.unitsLayoutSize

class UnitsFragmentLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    override fun onFinishInflate() {
        super.onFinishInflate()
        // requireViewById throws if either id is missing from the inflated layout.
        val unitsLayout = requireViewById<View>(R.id.units_layout)
        val frameLayoutParams = unitsLayout.layoutParams as ConstraintLayout.LayoutParams
        // This minimum only takes effect while the units area's height is a match-constraint
        // dimension.
        frameLayoutParams.matchConstraintMinHeight = unitsLayoutSize(context)
        // Reassigning the params makes the view request a layout with the new minimum.
        unitsLayout.layoutParams = frameLayoutParams
        val keypadLayout = requireViewById<View>(R.id.keypad_layout)
        val verticalPadding = keypadVerticalPadding(context)
        val horizontalPadding = keypadLayout.paddingLeft + keypadLayout.paddingRight
        keypadLayout.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }
}
