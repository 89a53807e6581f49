/*
 * Keypad row for the portrait layout. Once its children are inflated, it gives each Space child
 * the same weight, read from a dimension resource.
 */
package com.zenrolio.calculator.resources.decimal.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Space
import androidx.core.view.children
import com.zenrolio.calculator.freedecimal.R
import app.display2.HiltLinearLayout
import app.display2.KeypadWeights
import display.PortraitKeyRowInjector
import res.ResourceUtils

class PortraitKeyRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HiltLinearLayout(context, attrs, 1) {

    init {
        // Injection runs at most once per instance and is skipped in the layout editor preview.
        if (!isInEditMode && !injected) {
            injected = true
            generatedComponent() as PortraitKeyRowInjector
        }
    }

    private val spacing = KeypadWeights.STANDARD

    override fun onFinishInflate() {
        super.onFinishInflate()

        val resources = resources

        val distanceWeight = ResourceUtils.readDimension(
            R.dimen.portrait_keypad_distance_horizontal_weight,
            resources
        )

        // Only Space children are changed; all other children keep the layout they were inflated
        // with.
        val spaces = children
            .filter { it is Space }

        for (space in spaces) {
            KeypadView.setSpaceWeight(distanceWeight, space as Space)
        }
    }
}
