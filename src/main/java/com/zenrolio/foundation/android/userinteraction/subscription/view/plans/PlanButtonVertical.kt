/*
 * Shows one subscription plan as a vertical button with a discount label, the current price and a
 * struck-through original price. The constructor inflates the layout, runs the parent's init and
 * assigns a font weight to each label. setData hands the model to the parent first and then
 * updates both price views, whose visibility depends on loading and on whether an original price
 * exists.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view.plans

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.view.isVisible
import app.extensions.viewBinding
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewPlanButtonVerticalBinding
import fonts.FontLoader
import subscription.plans.PlanButton
import subscription.plans.PlanUiModel
import support2.FontConfig
import theme.resolveTypeface
import viewbinding2.ViewGroupBinder

class PlanButtonVertical @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PlanButton(context, attrs, defStyleAttr) {
    private val binding by viewBinding(PlanButtonVerticalBindingFactory(this))
    override val period: TextView by lazy(LazyThreadSafetyMode.NONE) { binding.discount }
    override val progress: View by lazy(LazyThreadSafetyMode.NONE) { binding.progress }
    /**
     * primaryView is the price label, unlike period, which points at the discount label.
     */
    override val primaryView: View by lazy(LazyThreadSafetyMode.NONE) { binding.price }

    init {
        checkNotNull(
            LayoutInflater.from(context)
                .inflate(R.layout.view_plan_button_vertical, this, true)
        )

        super.init()

        val fontFamily = context.resolveTypeface(R.attr.subscriptionFontFamily)

        binding.discount.typeface = FontLoader.loadFont(context, fontFamily, FontConfig.MEDIUM)
        binding.price.typeface = FontLoader.loadFont(context, fontFamily, FontConfig.REGULAR)

        binding.originalPrice.typeface = FontLoader.loadFont(context, fontFamily, FontConfig.SEMI_BOLD)
        // The flags are copied from the price view with strike-through added, so any other paint
        // flags on price carry over to originalPrice.
        binding.originalPrice.paintFlags = binding.price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    override fun setData(uiModel: PlanUiModel) {
        val discount = uiModel.originalPrice

        super.setData(uiModel)

        binding.price.isVisible = uiModel.loading.not()
        // Only null hides the original price; an empty string still leaves the view visible.
        binding.originalPrice.isVisible = uiModel.loading.not() && discount != null

        // Texts are assigned even while loading, so the views already hold current values when
        // they become visible again.
        binding.price.text = uiModel.price
        binding.originalPrice.text = discount
    }

    private class PlanButtonVerticalBindingFactory(private val group: ViewGroup) :
        (ViewGroup) -> ViewPlanButtonVerticalBinding {
        override fun invoke(viewGroup: ViewGroup): ViewPlanButtonVerticalBinding =
            ViewGroupBinder(ViewPlanButtonVerticalBinding::class.java).inflate(group)
    }
}
