/*
 * Drawer entry that behaves like SubscriptionDrawerListItem and only changes the placement string
 * it reports, using a promotion placement while BlackFridaySales is available.
 */
package com.zenrolio.foundation.android.userinteraction.discounts.widget

import android.content.Context
import android.util.AttributeSet
import app.discounts.BlackFridaySales
import com.zenrolio.foundation.android.userinteraction.subscription.widget.SubscriptionDrawerListItem

class DiscountsDrawerListItem : SubscriptionDrawerListItem {
    @JvmOverloads
    constructor(context : Context, attrs : AttributeSet? = null, defStyle : Int = android.R.attr.textViewStyle) : super(context, attrs, defStyle);

    override val subscriptionPlacement: String
        get() {
            // Evaluated on every read of the property, so the placement follows the current sale
            // state rather than the state at construction.
            if (BlackFridaySales.isAvailable()) {
                return "drawer_promotion"
            } else {
                return "subscriptionDrawerListItem"
            }
        }
}
