/*
 * Drawer list item that keeps the subscription drawer item's behaviour and changes only the
 * placement string it reports, switching to a promotion placement while a promo is active. The
 * short constructors pass a bit mask to the masked constructor, which swaps in a default for each
 * flagged argument.
 */
package com.zenrolio.foundation.android.userinteraction.discounts.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrolio.foundation.android.userinteraction.subscription.widget.SubscriptionDrawerListItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.PromoUtils;

public final class DiscountsDrawerListItem extends SubscriptionDrawerListItem {
    @Override
    public String getSubscriptionPlacement() {
        return PromoUtils.isPromoActive() ? "drawer_promotion" : "subscriptionDrawerListItem";
    }

    public DiscountsDrawerListItem(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    // Fills in the defaults for the arguments whose bits are set in the mask.
    public DiscountsDrawerListItem(Context context, AttributeSet attributeSet, int styleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 16842884 : styleAttr);
    }

    public DiscountsDrawerListItem(Context context) {
        // Mask 6 sets bits 2 and 4, so the attribute set becomes null and the style becomes the
        // default style attribute.
        this(context, null, 0, 6, null);
    }

    public DiscountsDrawerListItem(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set and replaces only the style.
        this(context, attributeSet, 0, 4, null);
    }
}
