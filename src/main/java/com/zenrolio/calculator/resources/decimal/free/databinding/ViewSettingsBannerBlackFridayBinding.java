package com.zenrolio.calculator.resources.decimal.free.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.zenrolio.calculator.resources.decimal.free.settings.BlackFridaySettingsBanner;

import unnamed.RatingDebugPreferenceListener;
import unnamed.vk4;

public final class ViewSettingsBannerBlackFridayBinding implements vk4 {
    public ViewSettingsBannerBlackFridayBinding() {
    }

    @NonNull
    public static ViewSettingsBannerBlackFridayBinding bind(@NonNull View view) {
        if (view != null) {
            // The root must be a BlackFridaySettingsBanner or ClassCastException is thrown.
            BlackFridaySettingsBanner blackFridaySettingsBanner = (BlackFridaySettingsBanner) view;
            return new ViewSettingsBannerBlackFridayBinding();
        }
        RatingDebugPreferenceListener.failNullPointer("rootView");
        return null;
    }
}
