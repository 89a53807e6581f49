package com.zenrolio.calculator.resources.decimal.free.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.zenrolio.calculator.resources.decimal.free.settings.BlackFridaySettingsBanner;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ViewSettingsBannerBlackFridayBinding implements ViewBinding {
    public ViewSettingsBannerBlackFridayBinding() {
    }

    @NonNull
    public static ViewSettingsBannerBlackFridayBinding bind(@NonNull View view) {
        if (view != null) {
            // The root must be a BlackFridaySettingsBanner or ClassCastException is thrown.
            BlackFridaySettingsBanner blackFridaySettingsBanner = (BlackFridaySettingsBanner) view;
            return new ViewSettingsBannerBlackFridayBinding();
        }
        Intrinsics.throwJavaNpe("rootView");
        return null;
    }
}
