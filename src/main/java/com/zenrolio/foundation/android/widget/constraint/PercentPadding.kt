/*
 * Sets padding on each view this ConstraintLayout helper references, derived from that view's own
 * measured size. Padding is reapplied before layout and again after the superclass post-layout
 * step. For each view, shorthand values cascade into the four sides. Each side then goes to
 * PercentPaddingHelper.resolvePercent with the matching measured dimension (width for left and
 * right, height for top and bottom) and the view's current padding.
 */
package com.zenrolio.foundation.android.widget.constraint

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.percent.PercentPaddingHelper

public class PercentPadding @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintHelper(context, attrs, defStyleAttr) {

    /**
     * Holds the padding values read from attrs; the cascade below writes into it, so expanded side
     * values persist across layout passes.
     */
    private val percentHelper = PercentPaddingHelper(this, attrs)

    override fun updatePreLayout(container: ConstraintLayout) {
        applyPercentPadding(container)
    }

    override fun updatePostLayout(container: ConstraintLayout) {
        super.updatePostLayout(container)
        applyPercentPadding(container)
    }

    private fun applyPercentPadding(layout: ConstraintLayout) {
        for (id in referencedIds) {
            val view = layout.getViewById(id)

            val parentHeight = view.measuredHeight
            val parentWidth = view.measuredWidth

            // Views with a zero width or height are skipped and keep their padding until a later
            // pass.
            if (parentHeight == 0 || parentWidth == 0) continue

            with(percentHelper) {
                // -1 marks a level unset; all feeds horizontal and vertical before they feed the
                // sides, so paddingAll 10 gives every side 10.
                if (paddingAll != -1f) {
                    paddingVertical = paddingAll
                    paddingHorizontal = paddingAll
                }
                if (paddingHorizontal != -1f) {
                    paddingLeft = paddingHorizontal
                    paddingRight = paddingHorizontal
                }
                if (paddingVertical != -1f) {
                    paddingTop = paddingVertical
                    paddingBottom = paddingVertical
                }
                view.setPadding(
                    PercentPaddingHelper.resolvePercent(
                        paddingLeft,
                        view.measuredWidth,
                        view.paddingLeft
                    ),
                    PercentPaddingHelper.resolvePercent(
                        paddingTop,
                        view.measuredHeight,
                        view.paddingTop
                    ),
                    PercentPaddingHelper.resolvePercent(
                        paddingRight,
                        view.measuredWidth,
                        view.paddingRight
                    ),
                    PercentPaddingHelper.resolvePercent(
                        paddingBottom,
                        view.measuredHeight,
                        view.paddingBottom
                    )
                )
            }
        }
    }
}
