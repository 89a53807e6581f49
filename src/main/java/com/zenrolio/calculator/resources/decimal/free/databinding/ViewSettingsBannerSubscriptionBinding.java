package com.zenrolio.calculator.resources.decimal.free.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.zenrolio.foundation.android.userinteraction.subscription.widget.SubscriptionSettingsItem;

import unnamed.RatingDebugPreferenceListener;
import unnamed.vk4;

public final class ViewSettingsBannerSubscriptionBinding implements vk4 {
    public ViewSettingsBannerSubscriptionBinding() {
    }

    @NonNull
    public static ViewSettingsBannerSubscriptionBinding bind(@NonNull View view) {
        if (view != null) {
            // A root other than SubscriptionSettingsItem throws ClassCastException before any
            // binding exists.
            SubscriptionSettingsItem subscriptionSettingsItem = (SubscriptionSettingsItem) view;
            return new ViewSettingsBannerSubscriptionBinding();
        }
        RatingDebugPreferenceListener.failNullPointer("rootView");
        return null;
    }
}
