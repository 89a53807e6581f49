/*
 * Text drawer item that is shown only while the purchase dispatcher's product provider reports
 * enabled, and is set to GONE otherwise. Visibility is checked on attach, and a
 * SubscriptionCallback wrapping this view is then subscribed against the first lifecycle owner
 * that MiscUtils finds; with no owner, only the attach-time check runs. Clicks go to a
 * DrawerItemClickListener set in the three-argument constructor, which every other constructor
 * reaches.
 */
package com.zenrolio.foundation.android.userinteraction.drawer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.lifecycle.LifecycleOwner;

import com.zenrolio.foundation.android.components.drawer.DrawerTextItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DrawerItemClickListener;
import unnamed.MiscUtils;
import unnamed.PurchaseDispatcher;
import unnamed.SubscriptionCallback;

public final class RemoveAdsDrawerListItem extends DrawerTextItem {
    public static final int DEFAULT_STYLE = 0;

    public final void updateVisibility() {
        // 0 is VISIBLE and 8 is GONE.
        setVisibility(PurchaseDispatcher.Companion.getInstance().productProvider.isEnabled() ? 0 : 8);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateVisibility();
        LifecycleOwner lifecycleOwner = MiscUtils.findFirstMatchingView(this);
        if (lifecycleOwner != null) {
            PurchaseDispatcher.Companion.getInstance().subscribe(lifecycleOwner, new SubscriptionCallback(this, 3));
        }
    }

    public RemoveAdsDrawerListItem(Context context) {
        // Mask 6 replaces both the attribute set and the style.
        this(context, null, 0, 6, null);
    }

    public RemoveAdsDrawerListItem(Context context, AttributeSet set, int defStyle) {
        super(context, set, defStyle);
        setOnClickListener(new DrawerItemClickListener(context, 1));
    }

    public RemoveAdsDrawerListItem(Context context, AttributeSet set) {
        this(context, set, 0, 4, null);
    }

    // Fills in the defaults for the arguments whose bits are set in the mask.
    public RemoveAdsDrawerListItem(Context context, AttributeSet set, int defStyle, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 drops the attribute set and bit 4 swaps in the text view style; the two-argument
        // constructor passes only 4.
        this(context, (mask & 2) != 0 ? null : set, (mask & 4) != 0 ? android.R.attr.textViewStyle : defStyle);
    }
}
