/*
 * Wraps a layout whose root is a SettingsPromoBanner. bind null-checks and casts the view, builds
 * the binding with the no-argument constructor and assigns the private rootView, which getRoot
 * returns.
 */
package com.zenrolio.calculator.resources.decimal.free.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.zenrolio.calculator.resources.decimal.free.settings.SettingsPromoBanner;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ViewSettingsBannerBinding implements ViewBinding {
    private SettingsPromoBanner rootView;

    /**
     * Leaves rootView null; only bind fills it in, so getRoot on an instance made here alone
     * returns null.
     */
    public ViewSettingsBannerBinding() {
    }

    @Override
    @NonNull
    public SettingsPromoBanner getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSettingsBannerBinding bind(@NonNull View view) {
        if (view != null) {
            SettingsPromoBanner settingsPromoBanner = (SettingsPromoBanner) view;
            ViewSettingsBannerBinding binding = new ViewSettingsBannerBinding();
            binding.rootView = settingsPromoBanner;
            return binding;
        }
        Intrinsics.throwJavaNpe("rootView");
        return null;
    }
}
