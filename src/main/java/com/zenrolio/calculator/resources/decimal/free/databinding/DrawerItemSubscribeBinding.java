package com.zenrolio.calculator.resources.decimal.free.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.zenrolio.foundation.android.userinteraction.subscription.widget.SubscriptionDrawerListItem;

import unnamed.RatingDebugPreferenceListener;
import unnamed.vk4;

public final class DrawerItemSubscribeBinding implements vk4 {
    public DrawerItemSubscribeBinding() {
    }

    @NonNull
    public static DrawerItemSubscribeBinding bind(@NonNull View view) {
        if (view != null) {
            // A root that is not a SubscriptionDrawerListItem throws ClassCastException.
            SubscriptionDrawerListItem subscriptionDrawerListItem = (SubscriptionDrawerListItem) view;
            return new DrawerItemSubscribeBinding();
        }
        RatingDebugPreferenceListener.failNullPointer("rootView");
        return null;
    }
}
