/*
 * Hides the skip button when two buttons, each as wide as the wider of the pair, plus the spacing
 * between them would not fit in the width the parent offers, and otherwise lays out as a normal
 * LinearLayout. The button fields are set in onFinishInflate, so onMeasure works only after
 * inflation from a layout that holds both ids.
 */
package com.zenrolio.calculator.resources.decimal.free.segmentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zenrolio.calculator.freedecimal.R
import kotlin.math.max

internal class OptionalSkipButtonLayout
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val buttonSpacing =
        resources.getDimensionPixelSize(R.dimen.segmentation_survey_landscape_distance_between_action_buttons)

    private lateinit var skipButton: View
    private lateinit var continueButton: View

    override fun onFinishInflate() {
        super.onFinishInflate()

        skipButton = findViewById(R.id.button_skip)
        continueButton = findViewById(R.id.button_continue)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        skipButton.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
        )
        val skipButtonWidth = skipButton.measuredWidth

        continueButton.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
        )
        val continueButtonWidth = continueButton.measuredWidth

        val optimumButtonSize = max(skipButtonWidth, continueButtonWidth)

        // The test is strictly less than. With spacing 40 and a widest button of 250, a width of
        // 600 keeps the skip button (540 < 600), while a width of 540 hides it.
        if ((2 * optimumButtonSize + buttonSpacing) < width) {
            skipButton.visibility = VISIBLE
        } else {
            skipButton.visibility = GONE
        }

        // Called after the visibility change so that LinearLayout leaves a GONE skip button out of
        // its measurement.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
