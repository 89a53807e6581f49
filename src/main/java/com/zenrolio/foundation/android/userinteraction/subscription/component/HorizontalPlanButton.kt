/*
 * Draws a horizontal plan row with a radio button and plan, price and discount texts on a rounded,
 * outlined background. init builds two MaterialShapeDrawable instances once: a thin themed stroke
 * for the normal state and a thicker colorPrimary stroke for the selected state. setSelected swaps
 * between them and keeps the radio in step with the selection. Taps on the radio are routed
 * through performClick, so selection follows this view's own click handling. In edit mode the
 * drawables stay null and no styling is applied.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.component

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import com.zenrolio.foundation.android.userinteraction.subscription.R
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewHorizontalPlanButtonBinding
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import theme.getAttrColor
import viewbinder.ViewBinder
import viewbinding.viewBinding

internal class HorizontalPlanButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val binding by viewBinding { ViewBinder(ViewHorizontalPlanButtonBinding::class.java).bind(this) }

    /**
     * Nullable only because edit mode skips building them; outside edit mode both are set in init.
     */
    private val normalDrawable: MaterialShapeDrawable?
    private val selectedDrawable: MaterialShapeDrawable?

    var priceText: CharSequence?
        get() = binding.price.text
        set(value) {
            binding.price.text = value
        }

    /**
     * Hides the discount view for null or empty text and shows it otherwise.
     */
    var discountText: CharSequence?
        get() = binding.discount.text
        set(value) {
            binding.discount.text = value
            if (value.isNullOrEmpty()) {
                binding.discount.isVisible = false
            } else {
                binding.discount.isVisible = true
            }
        }

    var planText: CharSequence?
        get() = binding.plan.text
        set(value) {
            binding.plan.text = value
        }

    /**
     * The background is swapped before super.setSelected and the radio is set after it, so the
     * radio mirrors the new selection; in edit mode this sets a null background.
     */
    override fun setSelected(selected: Boolean) {
        background = if (selected) selectedDrawable else normalDrawable
        super.setSelected(selected)
        binding.radio.isChecked = selected
    }

    init {
        val inflater = LayoutInflater.from(context)
        checkNotNull(inflater.inflate(R.layout.view_horizontal_plan_button, this, true))

        if (!isInEditMode) {
            val cornerRadius = context.resources.getDimension(R.dimen.subscription_horizontal_plan_button_corners)
            normalDrawable = MaterialShapeDrawable(
                ShapeAppearanceModel().withCornerSize(AbsoluteCornerSize(cornerRadius))
            ).apply {
                fillColor = ColorStateList.valueOf(Color.TRANSPARENT)
                strokeWidth = context.resources.getDimension(R.dimen.subscription_horizontal_plan_button_stroke)
                strokeColor = ColorStateList.valueOf(
                    context.getAttrColor(
                        R.attr.subscriptionPlanButtonStrokeNormalColor
                    )
                )
            }
            selectedDrawable = MaterialShapeDrawable(
                ShapeAppearanceModel().withCornerSize(AbsoluteCornerSize(cornerRadius))
            ).apply {
                fillColor = ColorStateList.valueOf(Color.TRANSPARENT)
                strokeWidth =
                    context.resources.getDimension(R.dimen.subscription_horizontal_plan_button_stroke_selected)
                strokeColor = ColorStateList.valueOf(context.getAttrColor(R.attr.colorPrimary))
            }

            // Clips the content to the rounded outline of the shape background.
            clipToOutline = true

            // The radio has already toggled when this runs, so a mismatch with isSelected means
            // the tap asked for a change and goes to performClick. Tapping the radio of an already
            // selected row leaves it checked, which matches isSelected, so nothing happens.
            binding.radio.setOnClickListener {
                if (isSelected != binding.radio.isChecked) {
                    performClick()
                }
            }

            context.obtainStyledAttributes(
                attrs,
                R.styleable.PlanButton,
                0,
                0
            ).apply {
                // The radio tint comes from planButtonStrokeColor in the view's XML attributes,
                // and the typed array is recycled right after this single read.
                binding.radio.buttonTintList = getColorStateList(R.styleable.PlanButton_planButtonStrokeColor)
                recycle()
            }

            // The row looks unselected until setSelected(true) is called.
            background = normalDrawable
        } else {
            normalDrawable = null
            selectedDrawable = null
        }
    }
}
