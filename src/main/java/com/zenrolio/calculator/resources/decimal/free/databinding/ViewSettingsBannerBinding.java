package com.zenrolio.calculator.resources.decimal.free.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.zenrolio.calculator.resources.decimal.free.settings.SettingsPromoBanner;

import unnamed.RatingDebugPreferenceListener;
import unnamed.vk4;

public final class ViewSettingsBannerBinding implements vk4 {
    public ViewSettingsBannerBinding() {
    }

    @NonNull
    public static ViewSettingsBannerBinding bind(@NonNull View view) {
        if (view != null) {
            // A root other than SettingsPromoBanner throws ClassCastException.
            SettingsPromoBanner settingsPromoBanner = (SettingsPromoBanner) view;
            return new ViewSettingsBannerBinding();
        }
        RatingDebugPreferenceListener.failNullPointer("rootView");
        return null;
    }
}
