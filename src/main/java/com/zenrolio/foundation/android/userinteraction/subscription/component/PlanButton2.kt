/*
 * A selectable plan tile: it inflates its own layout into itself, then, outside the layout editor
 * preview, gives itself a rounded outlined background that follows the view's selected state and
 * tints its plan and price labels from the planButtonTextColor attribute. planText and priceText
 * read and write those two labels directly, so callers set the text after construction and toggle
 * isSelected to switch the outline.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.component

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.StateSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenrolio.foundation.android.userinteraction.subscription.R
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewPlanButtonBinding
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

class PlanButton2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewPlanButtonBinding by viewBinding { ViewPlanButtonBinding.bind(this) }

    init {
        val inflater = LayoutInflater.from(this.context)
        // Attaching with attachToRoot true puts the inflated views under this layout; binding is
        // built from this view, so inflation has to happen before binding is first read below.
        checkNotNull(inflater.inflate(R.layout.view_plan_button, this, true))
        if (!isInEditMode) {
            // Clipping to the outline keeps child content inside the rounded corners that the
            // shape background draws.
            clipToOutline = true

            val cornerRadius =
                context.resources.getDimension(R.dimen.subscription_plan_button_corners)

            val primaryColor = resolveThemeColor(context, R.attr.colorPrimary)
            val secondary = resolveThemeColor(context, android.R.attr.textColorSecondary)

            val shapeNormal = MaterialShapeDrawable(
                ShapeAppearanceModel().withCornerSize(AbsoluteCornerSize(cornerRadius))
            )
            shapeNormal.fillColor = ColorStateList.valueOf(Color.TRANSPARENT)
            // Stroke widths are pixels scaled by the system display density: 1dp here, so at
            // density 2.75 the unselected outline is 2.75px and the selected one below is 5.5px.
            shapeNormal.strokeWidth = Resources.getSystem().displayMetrics.density * 1
            shapeNormal.strokeColor =
                ColorStateList.valueOf(secondary)

            val shapeChecked = MaterialShapeDrawable(
                ShapeAppearanceModel().withCornerSize(AbsoluteCornerSize(cornerRadius))
            )
            shapeChecked.fillColor = ColorStateList.valueOf(Color.TRANSPARENT)
            shapeChecked.strokeWidth = Resources.getSystem().displayMetrics.density * 2
            shapeChecked.strokeColor =
                ColorStateList.valueOf(primaryColor)

            val state = StateListDrawable()
            // StateListDrawable uses the first entry whose states match, so the selected entry
            // must come before the wildcard, which matches every state and would otherwise always
            // be drawn.
            state.addState(intArrayOf(android.R.attr.state_selected), shapeChecked)
            state.addState(StateSet.WILD_CARD, shapeNormal)

            val a = context.obtainStyledAttributes(attrs, R.styleable.PlanButton)

            binding.plan.setTextColor(
                a.getColorStateList(
                    R.styleable.PlanButton_planButtonTextColor
                )
            )

            binding.price.setTextColor(
                a.getColorStateList(
                    R.styleable.PlanButton_planButtonTextColor
                )
            )
            background = state
            // The TypedArray is recycled only after both labels have read their colour from it,
            // and it must not be used after this call.
            a.recycle()
        }
    }

    var planText: CharSequence
        set(value) {
            binding.plan.text = value
        }
        get() = binding.plan.text

    var priceText: CharSequence
        set(value) {
            binding.price.text = value
        }
        get() = binding.price.text
}
