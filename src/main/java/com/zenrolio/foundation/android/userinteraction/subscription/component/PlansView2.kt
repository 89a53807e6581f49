/*
 * A three-way plan picker built from monthly, yearly and forever PlanButton2 tiles, with yearly
 * selected at start. Selection lives only in the tiles' isSelected flags, and selectedPlanIndex
 * derives the index from them on each read. A tap first fires onPlanClickedListener, then
 * selectPlan moves the selection, rewrites the notice, and passes the index and the tile's price
 * to the trial view and then to onPlanSelectedListener. showPrices fills the tile prices and shows
 * the discount badge.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.component

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.zenrolio.foundation.android.userinteraction.subscription.R
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewPlans2Binding
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

class PlansView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var onPlanSelectedListener: ((Int) -> Unit)? = null
        set(value) {
            field = value
            // Assigning a listener reports the current selection at once, for example 1 for the
            // default yearly tile, so the caller needs no separate initial read.
            value?.invoke(selectedPlanIndex)
        }

    var onPlanClickedListener: (() -> Unit)? = null

    private val binding: ViewPlans2Binding by viewBinding { ViewPlans2Binding.bind(this) }

    init {
        val inflater = LayoutInflater.from(this.context)
        checkNotNull(inflater.inflate(R.layout.view_plans2, this, true))

        binding.yearly.isSelected = true

        binding.monthly.setOnClickListener {
            onPlanClickedListener?.invoke()
            selectPlan(binding.monthly)
        }
        binding.yearly.setOnClickListener {
            onPlanClickedListener?.invoke()
            selectPlan(binding.yearly)
        }
        binding.forever.setOnClickListener {
            onPlanClickedListener?.invoke()
            selectPlan(binding.forever)
        }

        binding.monthly.planText = context.getString(R.string.subscription_month)
        binding.yearly.planText = context.getString(R.string.subscription_year)
        binding.forever.planText = context.getString(R.string.subscription_forever)

        val dm = Resources.getSystem().displayMetrics
        // Screen width in dp: at 1080px wide and density 2.75 this is about 392.7, which is under
        // 600, so the yearly tile's aspect ratio gets changed.
        val ratio = dm.widthPixels / dm.density
        if (ratio < 600) {
            binding.yearly.updateLayoutParams<ConstraintLayout.LayoutParams> {
                val ratio1 =
                    dm.heightPixels.toFloat() / dm.widthPixels
                // Height over width picks the ratio: 2400/1080 is about 2.22 and gives the taller
                // 95:110, while 1920/1080 is about 1.78 and gives 95:81.
                this.dimensionRatio = if (ratio1 >= 1.8f) {
                    "95:110"
                } else {
                    "95:81"
                }
            }
        }
    }

    private fun selectPlan(button: PlanButton2) {
        // Clearing all three before setting one keeps exactly one tile selected, which
        // selectedPlanIndex relies on when it takes the first selected tile.
        binding.monthly.isSelected = false
        binding.yearly.isSelected = false
        binding.forever.isSelected = false

        button.isSelected = true

        binding.notice.text =
            context.getString(
                if (selectedPlanIndex == 2)
                    R.string.subscription_notice_forever
                else
                    R.string.subscription_notice
            )

        binding.trial.onPlanSelectedListener.invoke(
            selectedPlanIndex, button.priceText.toString()
        )

        this.onPlanSelectedListener?.invoke(selectedPlanIndex)
    }

    fun showPrices(discountPercentage: Int, prices: List<String>) {
        // Prices map by position to monthly, yearly and forever; a list with fewer than three
        // entries leaves the tiles' price texts as they were.
        if (prices.size >= 3) {
            binding.monthly.priceText = prices[0]
            binding.yearly.priceText = prices[1]
            binding.forever.priceText = prices[2]
        }

        // The trial view receives the price for the selected index straight from the given list
        // rather than from the tile text.
        binding.trial.onPlanSelectedListener.invoke(
            selectedPlanIndex, prices[selectedPlanIndex]
        )

        binding.discount.visibility = View.VISIBLE
        binding.discount.text =
            context.getString(
                R.string.subscription_discount, discountPercentage
            )
        binding.discount.background = MaterialShapeDrawable(
            ShapeAppearanceModel().withCornerSize(Resources.getSystem().displayMetrics.density * 4)
        ).apply {
            fillColor =
                ColorStateList.valueOf(
                    resolveThemeColor(
                        context, R.attr.colorPrimary
                    )
                )
        }
    }

    val selectedPlanIndex: Int
        get() {
            val plans = arrayOf(binding.monthly, binding.yearly, binding.forever)
            // Yields 0, 1 or 2 by tile order, or -1 if no tile is selected.
            return plans.indexOfFirst { it.isSelected }
        }

    val selectedPlanPrice: String
        get() {
            return (if (selectedPlanIndex == 0) binding.monthly.priceText else binding.yearly.priceText).toString()
        }
}
