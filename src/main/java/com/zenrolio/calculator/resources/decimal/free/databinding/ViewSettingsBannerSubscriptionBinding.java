/*
 * Wraps a layout whose root is a SubscriptionSettingsItem. bind null-checks, casts, creates the
 * binding with the no-argument constructor and sets the private rootView, which getRoot then
 * returns as the same instance.
 */
package com.zenrolio.calculator.resources.decimal.free.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.zenrolio.foundation.android.userinteraction.subscription.widget.SubscriptionSettingsItem;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ViewSettingsBannerSubscriptionBinding implements ViewBinding {
    private SubscriptionSettingsItem rootView;

    /**
     * rootView starts null here and is set only in bind, so an instance from this constructor
     * alone returns null from getRoot.
     */
    public ViewSettingsBannerSubscriptionBinding() {
    }

    @Override
    @NonNull
    public SubscriptionSettingsItem getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSettingsBannerSubscriptionBinding bind(@NonNull View view) {
        if (view != null) {
            SubscriptionSettingsItem subscriptionSettingsItem = (SubscriptionSettingsItem) view;
            ViewSettingsBannerSubscriptionBinding binding = new ViewSettingsBannerSubscriptionBinding();
            binding.rootView = subscriptionSettingsItem;
            return binding;
        }
        Intrinsics.throwJavaNpe("rootView");
        return null;
    }
}
