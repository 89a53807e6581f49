/*
 * Builds a vertical list of four numbered tutorial steps, with each step's text taken from a
 * string resource. The init block builds each row with createStepLayout and attaches it through
 * addStep. A row is a horizontal pair of text views: a step number formatted for the current
 * locale, and the step text, which fills the rest of the width. Every row except the last gets a
 * bottom margin, so no spacing is left under the final step.
 */
package com.zenrolio.aicalc.feature.widgets.tutorial.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zenrolio.calculator.freedecimal.R
import dimens.Dimensions
import java.text.NumberFormat

internal class TutorialStepsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL

        // The order of these calls sets the order on screen, and only the last call passes
        // withMargin = false.
        addStep(
            layout = createStepLayout(1, context.getString(R.string.ac_widget_tutorial_step_1)),
            withMargin = true
        )
        addStep(
            layout = createStepLayout(2, context.getString(R.string.ac_widget_tutorial_step_2)),
            withMargin = true
        )
        addStep(
            layout = createStepLayout(3, context.getString(R.string.ac_widget_tutorial_step_3)),
            withMargin = true
        )
        addStep(
            layout = createStepLayout(4, context.getString(R.string.ac_widget_tutorial_step_4)),
            withMargin = false
        )
    }

    /**
     * Both text views share the same 16sp size and colour, so the number and the text look like
     * one line.
     */
    private fun createStepLayout(step: Int, text: String): LinearLayout =
        LinearLayout(context).apply {
            orientation = HORIZONTAL
            addView(
                AppCompatTextView(context).apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    setTextColor(
                        ContextCompat.getColor(context, R.color.on_surface_variant)
                    )
                    // The default-locale NumberFormat may render digits in the user's numeral
                    // system; for step 2 the label becomes the formatted "2" followed by ". ".
                    this.text = "${NumberFormat.getNumberInstance().format(step)}. "
                }
            )
            addView(
                AppCompatTextView(context).apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    setTextColor(
                        ContextCompat.getColor(context, R.color.on_surface_variant)
                    )
                    this.text = text
                },
                LayoutParams(
                    /* width = */ 0,
                    /* height = */ LayoutParams.WRAP_CONTENT,
                    /* weight = */ 1f
                )
            )
        }

    /**
     * Each row spans the full width and is as tall as its wrapped text.
     */
    private fun addStep(layout: LinearLayout, withMargin: Boolean) =
        addView(
            layout, LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                // The margin only adds space below the row, with the size from
                // Dimensions.toPixels(4, 1).
                if (withMargin) setMargins(0, 0, 0, Dimensions.toPixels(4, 1))
            }
        )
}
