/*
 * Wraps a layout whose root is a SettingsBannerStub; bind casts the given view to that type after
 * a null check and stores it, doing no child lookups.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.zenrolio.calculator.resources.decimal.view.SettingsBannerStub;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ViewSettingsBannerStubBinding implements ViewBinding {
    public final SettingsBannerStub rootView;

    public ViewSettingsBannerStubBinding(SettingsBannerStub rootView) {
        this.rootView = rootView;
    }

    @Override
    public SettingsBannerStub getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSettingsBannerStubBinding bind(@NonNull View view) {
        // A view of any other type fails the cast with ClassCastException rather than reaching the
        // NullPointerException below.
        if (view != null) {
            SettingsBannerStub settingsBannerStub = (SettingsBannerStub) view;
            return new ViewSettingsBannerStubBinding(settingsBannerStub);
        }
        Intrinsics.throwJavaNpe("rootView");
        return null;
    }
}
