/*
 * Wraps a layout whose root is a BlackFridaySettingsBanner. bind rejects null with a
 * NullPointerException naming rootView, casts the view, creates an empty binding and writes the
 * private rootView field.
 */
package com.zenrolio.calculator.resources.decimal.free.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.zenrolio.calculator.resources.decimal.free.settings.BlackFridaySettingsBanner;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ViewSettingsBannerBlackFridayBinding implements ViewBinding {
    private BlackFridaySettingsBanner rootView;

    public ViewSettingsBannerBlackFridayBinding() {
    }

    @NonNull
    @Override
    public BlackFridaySettingsBanner getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSettingsBannerBlackFridayBinding bind(@NonNull View view) {
        if (view != null) {
            // A view that is not a BlackFridaySettingsBanner throws ClassCastException here,
            // before any binding object exists.
            BlackFridaySettingsBanner blackFridaySettingsBanner = (BlackFridaySettingsBanner) view;
            ViewSettingsBannerBlackFridayBinding binding = new ViewSettingsBannerBlackFridayBinding();
            binding.rootView = blackFridaySettingsBanner;
            return binding;
        }
        Intrinsics.throwJavaNpe("rootView");
        return null;
    }
}
