/*
 * Shows a plan name and price inside a rounded, outlined box whose look follows the view's
 * selected state. init does all the styling once from the PlanButton styleable. A
 * StateListDrawable holds a 1dp stroke for the normal state and a 2dp colorPrimary stroke with a
 * tinted fill for the selected state, so the background follows the selected state without
 * overriding setSelected. Plan and price texts share one text color from the styleable. Edit mode
 * skips all styling and keeps the plain inflated layout.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.component

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.StateSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenrolio.foundation.android.userinteraction.subscription.R
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewPlanButtonBinding
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import theme.getAttrColor
import viewbinder.ViewBinder
import viewbinding.viewBinding

/**
 * PlanButton is a view that displays a plan name and price.
 */
internal class PlanButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding by viewBinding { ViewBinder(ViewPlanButtonBinding::class.java).bind(this) }

    /**
     * The text displayed for this plan (if any).
     */
    var planText: CharSequence?
        get() = binding.plan.text
        set(value) {
            binding.plan.text = value
        }

    /**
     * The text displayed for the price.
     */
    var priceText: CharSequence?
        get() = binding.price.text
        set(value) {
            binding.price.text = value
        }

    init {
        val inflater = LayoutInflater.from(context)
        checkNotNull(inflater.inflate(R.layout.view_plan_button, this, true))

        if (!isInEditMode) {
            // Clips children to the rounded outline of the background set below.
            clipToOutline = true

            context.obtainStyledAttributes(
                attrs,
                R.styleable.PlanButton,
                0,
                0,
            ).apply {

                val cornersDimen = context.resources.getDimension(R.dimen.subscription_plan_button_corners)
                val primaryColor = context.getAttrColor(R.attr.colorPrimary)
                // Null when the attribute is not set, which then also leaves the selected fill
                // null.
                val strokeColor = getColorStateList(R.styleable.PlanButton_planButtonStrokeColor)

                // Both drawables share this one shape model, so the normal and selected boxes have
                // the same corners.
                val appearanceModel = ShapeAppearanceModel().withCornerSize(cornersDimen)

                val normalDrawable = MaterialShapeDrawable(appearanceModel).apply {
                    fillColor = ColorStateList.valueOf(Color.TRANSPARENT)
                    // Stroke widths are converted from dp with the system display metrics, not
                    // this context's.
                    strokeWidth = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        1f,
                        Resources.getSystem().displayMetrics
                    )
                    this.strokeColor = strokeColor
                }

                val selectedDrawable = MaterialShapeDrawable(appearanceModel).apply {
                    // Opacity fraction with base 1 and default 0, so a missing attribute gives a
                    // transparent selected fill; a value of 0.2 becomes alpha 51, since 0.2 * 255
                    // = 51.
                    val alphaFraction = getFraction(
                        R.styleable.PlanButton_planButtonSelectedFillColorOpacity,
                        1,
                        1,
                        0f
                    )
                    fillColor = strokeColor?.withAlpha((alphaFraction * 255).toInt())
                    strokeWidth = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        2f,
                        Resources.getSystem().displayMetrics
                    )
                    this.strokeColor = ColorStateList.valueOf(primaryColor)
                }

                // StateListDrawable uses the first entry whose state matches, so the selected
                // entry must come before the wildcard, which matches every state.
                val backgroundDrawable = StateListDrawable().apply {
                    addState(intArrayOf(android.R.attr.state_selected), selectedDrawable)
                    addState(StateSet.WILD_CARD, normalDrawable)
                }

                background = backgroundDrawable

                // Both texts take the same color state list, so their color can follow the
                // selected state if the list defines one.
                binding.plan.setTextColor(getColorStateList(R.styleable.PlanButton_planButtonTextColor))
                binding.price.setTextColor(getColorStateList(R.styleable.PlanButton_planButtonTextColor))

                // Recycled only after every attribute read, since the typed array must not be used
                // afterwards.
                recycle()
            }
        }
    }
}
