/*
 * Builds a rounded, outlined plan option that shows a plan name, a discounted price and a
 * struck-through original price. The init block inflates the layout into this view. Outside the
 * layout editor, it then reads colors from the PlanButton styleable attributes and installs a
 * state-list background whose outline becomes thicker and primary-colored when the view is
 * selected. Callers read and write the three labels through getter and setter pairs that pass
 * straight through to the bound text views.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.component

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.StateSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenrolio.foundation.android.userinteraction.subscription.R
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewDiscountPlanButtonBinding
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import util.themeColor
import util.viewBinding

internal class DiscountPlanButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by viewBinding { ViewDiscountPlanButtonBinding.bind(this) }

    init {
        val inflater = LayoutInflater.from(this.context)
        // The layout's children are attached to this view, which
        // ViewDiscountPlanButtonBinding.bind(this) relies on to find them; checkNotNull fails fast
        // if inflation returns null.
        checkNotNull(inflater.inflate(R.layout.view_discount_plan_button, this, true))

        // In the layout editor preview all styling is skipped, so only the plain inflated layout
        // shows.
        if (!isInEditMode) {
            // Clips children to the background's rounded outline so they don't draw past the
            // corners.
            clipToOutline = true

            val cornerSize = context.resources.getDimension(R.dimen.subscription_plan_button_corners)

            val array = context.obtainStyledAttributes(attrs, R.styleable.PlanButton, 0, 0)

            val selectedColor = context.themeColor(R.attr.colorPrimary)
            // The stroke color attribute must be set, because !! throws when it is missing.
            val stroke = array.getColorStateList(R.styleable.PlanButton_planButtonStrokeColor)!!
            // An empty state array picks the list's default color, and the theme's secondary text
            // color is the fallback when nothing matches.
            val strokeNormalColor = stroke.getColorForState(
                intArrayOf(),
                context.themeColor(android.R.attr.textColorSecondary)
            )

            val normalBackground = MaterialShapeDrawable(
                ShapeAppearanceModel().withCornerSize(AbsoluteCornerSize(cornerSize))
            ).apply {
                fillColor = ColorStateList.valueOf(Color.TRANSPARENT)
                // Multiplying by density converts dp to pixels, so 1dp becomes 3px at density 3;
                // the selected outline uses 2dp.
                strokeWidth = Resources.getSystem().displayMetrics.density * 1f
                strokeColor = ColorStateList.valueOf(strokeNormalColor)
            }
            val selectedBackground = MaterialShapeDrawable(
                ShapeAppearanceModel().withCornerSize(AbsoluteCornerSize(cornerSize))
            ).apply {
                fillColor = ColorStateList.valueOf(Color.TRANSPARENT)
                strokeWidth = Resources.getSystem().displayMetrics.density * 2f
                strokeColor = ColorStateList.valueOf(selectedColor)
            }

            val background = StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_selected), selectedBackground)
                // StateListDrawable uses the first matching entry, so the wildcard must come after
                // the selected entry or it would always win.
                addState(StateSet.WILD_CARD, normalBackground)
            }

            setBackground(background)

            binding.plan.setTextColor(array.getColorStateList(R.styleable.PlanButton_planButtonTextColor))
            binding.discountPrice.setTextColor(array.getColorStateList(R.styleable.PlanButton_planButtonDiscountPriceTextColor))
            binding.price.setTextColor(array.getColorStateList(R.styleable.PlanButton_planButtonPriceTextColor))
            // The array is recycled only after every attribute read, since a TypedArray can't be
            // used after recycling.
            array.recycle()

            // Adding the flag with a bitwise or keeps the existing paint flags and strikes through
            // the original price.
            binding.price.paintFlags = binding.price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    fun getPlanText(): CharSequence = binding.plan.text

    fun getDiscountPriceText(): CharSequence = binding.discountPrice.text

    fun getPriceText(): CharSequence = binding.price.text

    fun setPlanText(text: CharSequence?) {
        binding.plan.text = text
    }

    fun setDiscountPriceText(text: CharSequence?) {
        binding.discountPrice.text = text
    }

    fun setPriceText(text: CharSequence?) {
        binding.price.text = text
    }
}
