package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.zenrolio.calculator.resources.decimal.view.SettingsBannerStub;

import unnamed.RatingDebugPreferenceListener;
import unnamed.vk4;

public final class ViewSettingsBannerStubBinding implements vk4 {
    public ViewSettingsBannerStubBinding() {
    }

    @NonNull
    public static ViewSettingsBannerStubBinding bind(@NonNull View view) {
        if (view != null) {
            // A different class throws ClassCastException here, before any binding exists.
            SettingsBannerStub settingsBannerStub = (SettingsBannerStub) view;
            return new ViewSettingsBannerStubBinding();
        }
        RatingDebugPreferenceListener.failNullPointer("rootView");
        return null;
    }
}
