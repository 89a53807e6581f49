/*
 * Shows three selectable plan buttons backed by a list of ProductOffering, keeping at most one
 * selected and updating the notices, trial text and discount badge around that choice.
 * updateOfferings must run first: it stores the list, fills the button texts and selects the
 * middle plan. Until then, clicks select nothing because the list is empty. Each click fires
 * onPlanClickedListener and then goes through selectPlan, which marks the button, sets notice
 * visibility, refreshes the trial text via setTrial and finally reports the chosen offering. The
 * selection lives only in the buttons' isSelected flags, which selectedPlanIndex reads back.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.component

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenrolio.foundation.android.userinteraction.subscription.R
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewPlansBinding
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductOffering
import com.zenrolio.foundation.applicationmanagement.market.Product
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.ShapeAppearanceModel

import display.getScreenSize

import screen.Breakpoint

import theme.getColorByAttr

import viewbinding.viewBinding

class PlansView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewPlansBinding by viewBinding()

    // Fired last in selectPlan, after the views show the new choice, with the offering at the
    // selected index.
    var onPlanSelectedListener: ((ProductOffering) -> Unit)? = null

    // Fired on every plan click before selection is attempted, even when the click ends up
    // selecting nothing.
    var onPlanClickedListener: (() -> Unit)? = null

    // Starts empty, so selectPlan ignores every button until updateOfferings supplies entries;
    // updateOfferings compares against it by equality.
    private var offerings = emptyList<ProductOffering>()

    init {
        // The layout must be attached here, before the binding's views are used below;
        // checkNotNull fails construction if inflate returns null.
        checkNotNull(LayoutInflater.from(context).inflate(R.layout.view_plans, this, true))

        binding.firstPlan.setOnClickListener { onFirstPlanClicked() }
        binding.secondPlan.setOnClickListener { onMiddlePlanClicked() }
        binding.thirdPlan.setOnClickListener { onLastPlanClicked() }

        // Only a width below 600 triggers the ratio change; wider screens keep the ratio set in
        // the layout.
        val breakpoints = getScreenSize(context)
        if (breakpoints.width < 600) {
            // On narrow screens the middle plan's aspect ratio depends on the screen height
            with(binding.secondPlan) {
                // Assigning the params back requests a new layout pass, so the changed ratio takes
                // effect.
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    dimensionRatio = if (breakpoints.height > Breakpoint.COMPACT) {
                        "95:110"
                    } else {
                        "95:81"
                    }
                }
            }
        }
    }

    private fun onMiddlePlanClicked() {
        onPlanClickedListener?.invoke()
        selectPlan(binding.secondPlan)
    }

    private fun onFirstPlanClicked() {
        onPlanClickedListener?.invoke()
        selectPlan(binding.firstPlan)
    }

    private fun onLastPlanClicked() {
        onPlanClickedListener?.invoke()
        selectPlan(binding.thirdPlan)
    }

    // Called from selectPlan only after a button has been marked selected, so selectedPlanIndex is
    // a valid offerings index here and not -1.
    private fun setTrial(trialDays: Int) {
        val view = binding
        view.notice.text = context.getString(R.string.subscription_notice_new, trialDays)
        view.trial.onPlanSelectedListener(offerings[selectedPlanIndex])
    }

    // Does nothing unless the button is one of the three plans and offerings has an entry at its
    // index.
    internal fun selectPlan(button: PlanButton) {
        val view = binding
        if (listOf(view.firstPlan, view.secondPlan, view.thirdPlan).indexOf(button) in offerings.indices) {
            view.firstPlan.isSelected = false
            view.secondPlan.isSelected = false
            view.thirdPlan.isSelected = false
            button.isSelected = true

            // noticeForever is hidden for subscriptions and notice is hidden for purchases; a
            // product that is neither leaves both visible.
            view.noticeForever.visibility =
                if (offerings[selectedPlanIndex].a is Product.Subscription) INVISIBLE else VISIBLE
            view.notice.visibility =
                if (offerings[selectedPlanIndex].a is Product.Purchase) INVISIBLE else VISIBLE

            setTrial(offerings[selectedPlanIndex].e)
            onPlanSelectedListener?.invoke(offerings[selectedPlanIndex])
        }
    }

    // Returns early when the new list equals the stored one, so an identical update keeps the
    // user's current selection. Texts are filled only when there are three or more entries. With
    // fewer entries the buttons keep their earlier text, and the middle plan is selected only if
    // index 1 exists. For example, two offerings leave the texts unchanged but still select
    // secondPlan.
    fun updateOfferings(discount: Int, offerings: List<ProductOffering>) {
        if (this.offerings == offerings) {
            return
        }
        this.offerings = offerings
        if (offerings.size >= 3) {
            binding.firstPlan.priceText = offerings[0].b
            binding.secondPlan.priceText = offerings[1].b
            binding.thirdPlan.priceText = offerings[2].b

            binding.firstPlan.planText = offerings[0].c
            binding.secondPlan.planText = offerings[1].c
            binding.thirdPlan.planText = offerings[2].c
        }
        selectPlan(binding.secondPlan)

        // The badge is shown on every update that gets past the equality check.
        // RelativeCornerSize(0.5f) makes each corner radius half the shorter side of the bounds,
        // which gives fully rounded ends.
        with(binding.discount) {
            visibility = VISIBLE
            text = context.getString(R.string.subscription_discount, discount)
            background = MaterialShapeDrawable(
                ShapeAppearanceModel()
                    .withCornerSize(RelativeCornerSize(0.5f))
            ).apply {
                fillColor = ColorStateList.valueOf(context.getColorByAttr(R.attr.colorPrimary))
            }
        }
    }

    // Computed from the buttons' isSelected flags each time it is read. It is -1 when none is
    // selected, as before the first successful selectPlan.
    val selectedPlanIndex: Int
        get() {
            val view = binding
            val plans = listOf(view.firstPlan, view.secondPlan, view.thirdPlan)
            return plans.indexOfFirst { it.isSelected }
        }
}
