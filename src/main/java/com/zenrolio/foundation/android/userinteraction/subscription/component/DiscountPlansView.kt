/*
 * Shows three discount plan buttons, filling their prices and titles from two offering lists
 * matched by position, and keeps one button selected at a time. setOfferings stores the lists and
 * writes the button texts when both hold at least three entries. It then selects the middle plan
 * through selectPlan, which also runs on every button click. selectPlan shows or hides the two
 * notices by the selected product type, fills the notice with the intro value and reports the
 * discount offering to onPlanSelectedListener. Both lists are shared state, so selectPlan does
 * nothing until setOfferings has supplied non-empty lists.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.updateLayoutParams
import com.zenrolio.foundation.android.userinteraction.subscription.R
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewDiscountPlansBinding
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductOffering
import com.zenrolio.foundation.applicationmanagement.market.Product
import device.screenSize
import java.util.Locale
import n9.s_2
import screen.ScreenBreakpoints
import viewbinder.ViewBinder
import viewbinding.viewBinding

internal class DiscountPlansView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding by viewBinding { ViewBinder(ViewDiscountPlansBinding::class.java).bind(this) }
    /**
     * Position of the first selected button among the three, or -1 when none is selected; callers
     * read it only after selectPlan has marked a button, so it then equals that button's index.
     */
    private val selectedPlanIndex: Int
        get() = listOf(binding.firstPlan, binding.secondPlan, binding.thirdPlan).indexOfFirst { it.isSelected }

    var onPlanSelectedListener: ((ProductOffering) -> Unit)? = null

    private var currentOfferings = emptyList<ProductOffering>()
    /**
     * Starts as the same empty list, so a first setOfferings call with two empty lists hits the
     * equality check and returns without selecting anything.
     */
    private var currentDiscountOfferings = currentOfferings

    init {
        val inflater = LayoutInflater.from(context)
        checkNotNull(inflater.inflate(R.layout.view_discount_plans, this, true))

        binding.firstPlan.setOnClickListener {
            selectPlan(binding.firstPlan)
        }
        binding.secondPlan.setOnClickListener {
            selectPlan(binding.secondPlan)
        }
        binding.thirdPlan.setOnClickListener {
            selectPlan(binding.thirdPlan)
        }

        // Only screens narrower than 600 reshape the middle plan: 95:110 when widthDp still
        // reaches ScreenBreakpoints.large, otherwise 95:81.
        val screenSize = context.screenSize
        if (screenSize.width < 600) {
            binding.secondPlan.updateLayoutParams<LayoutParams> {
                dimensionRatio =
                    if (screenSize.widthDp >= ScreenBreakpoints.large) "95:110" else "95:81"
            }
        }
    }

    /**
     * The intro value is the format argument of subscription_notice_new.
     */
    private fun setTrial(trial: Int) {
        binding.notice.text = context.getString(R.string.subscription_notice_new, trial)
        binding.trial.onPlanSelectedListener(currentDiscountOfferings[selectedPlanIndex])
    }

    /**
     * Button order first, second, third maps to indices 0, 1 and 2. A view outside the three gives
     * -1 and is rejected, as is an index past the discount list, e.g. the third button when only
     * two discount offerings exist.
     */
    fun selectPlan(button: DiscountPlanButton) {
        val index = listOf(binding.firstPlan, binding.secondPlan, binding.thirdPlan).indexOf(button)
        if (currentDiscountOfferings.isEmpty() || currentOfferings.isEmpty() || index !in currentDiscountOfferings.indices) {
            return
        }
        // All three are cleared before the chosen one is marked, so selectedPlanIndex, which takes
        // the first selected button, resolves to it.
        binding.firstPlan.isSelected = false
        binding.secondPlan.isSelected = false
        binding.thirdPlan.isSelected = false

        button.isSelected = true

        // A subscription hides the forever notice and a purchase hides the regular notice; any
        // other product type leaves both visible.
        binding.noticeForever.isInvisible =
            currentDiscountOfferings[selectedPlanIndex].product is Product.Subscription

        binding.notice.isInvisible =
            currentDiscountOfferings[selectedPlanIndex].product is Product.Purchase

        setTrial(currentDiscountOfferings[selectedPlanIndex].intro)
        // The listener receives the entry from the discount list, not the one from
        // currentOfferings.
        onPlanSelectedListener?.invoke(currentDiscountOfferings[selectedPlanIndex])
    }

    /**
     * An unchanged pair of lists returns early, so the current selection and trial line setup are
     * kept.
     */
    fun setOfferings(offerings: List<ProductOffering>, discountOfferings: List<ProductOffering>) {
        if (currentOfferings == offerings && currentDiscountOfferings == discountOfferings) {
            return
        }

        currentOfferings = offerings
        currentDiscountOfferings = discountOfferings

        // With fewer than three entries in either list the button texts keep their earlier values,
        // yet the lists are still stored and the middle plan is still selected when the discount
        // list has at least two entries.
        if (currentOfferings.size >= 3 && currentDiscountOfferings.size >= 3) {
            binding.firstPlan.priceText = offerings[0].price
            binding.secondPlan.priceText = offerings[1].price
            binding.thirdPlan.priceText = offerings[2].price
            binding.firstPlan.discountPriceText = discountOfferings[0].price
            binding.secondPlan.discountPriceText = discountOfferings[1].price
            binding.thirdPlan.discountPriceText = discountOfferings[2].price
            binding.firstPlan.planText = offerings[0].title
            binding.secondPlan.planText = offerings[1].title
            binding.thirdPlan.planText = offerings[2].title
        }

        // Every accepted update resets the selection to the middle plan.
        selectPlan(binding.secondPlan)

        if (Locale.getDefault().language.lowercase(Locale.ROOT)
                .run { s_2.j(this, "de") || s_2.j(this, "hu") || s_2.j(this, "pl") }
        ) {
            binding.trial.setLines(2)
        } else {
            val trial = binding.trial
            // One-shot listener: it removes itself on the first layout pass, then pins the trial
            // text to the line count it wrapped to, e.g. three lines if it wrapped to three. Each
            // changed setOfferings call registers a new one.
            trial.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    trial.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (binding.trial.lineCount > 1) {
                        binding.trial.setLines(binding.trial.lineCount)
                    }
                }
            })
        }
    }
}
