/*
 * Renders a line of text for the offering passed to onPlanSelectedListener. A subscription gets a
 * trial notice built from the offering's `e` and `b` fields and a period phrase, and any other
 * product gets a fixed pay-once string. PlansView calls the listener from setTrial each time a
 * plan becomes selected, so the text follows the selection.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.component

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.zenrolio.foundation.android.userinteraction.subscription.R
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductOffering
import com.zenrolio.foundation.applicationmanagement.market.Product
import com.zenrolio.foundation.applicationmanagement.market.monthCount

class TrialText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Each call replaces the whole text; nothing is kept between calls.
     */
    val onPlanSelectedListener = { offering: ProductOffering ->
        text = when (val product = offering.a) {
            is Product.Subscription -> {
                context.getString(
                    R.string.subscription_trial_notice,
                    offering.e,
                    offering.b,
                    when (product) {
                        is Product.Subscription.Weekly ->
                            context.getString(R.string.subscription_trial_week)
                        is Product.Subscription.Monthly ->
                            context.getString(R.string.subscription_trial_month)
                        is Product.Subscription.Trimonthly,
                        is Product.Subscription.Semiannual ->
                            resources.getQuantityString(
                                R.plurals.subscription_months,
                                product.monthCount,
                                product.monthCount,
                            )
                        is Product.Subscription.Annual ->
                            context.getString(R.string.subscription_trial_year)
                    }
                )
            }
            else -> {
                // Any product that is not a Subscription gets this fixed text.
                context.getString(R.string.purchase_pay_once)
            }
        }
    }
}
