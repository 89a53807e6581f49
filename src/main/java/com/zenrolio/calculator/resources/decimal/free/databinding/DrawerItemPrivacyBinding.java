package com.zenrolio.calculator.resources.decimal.free.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.zenrolio.foundation.android.components.drawer.DrawerTextItem;

import unnamed.RatingDebugPreferenceListener;
import unnamed.vk4;

public final class DrawerItemPrivacyBinding implements vk4 {
    public DrawerItemPrivacyBinding() {
    }

    @NonNull
    public static DrawerItemPrivacyBinding bind(@NonNull View view) {
        if (view != null) {
            // A root other than DrawerTextItem throws ClassCastException.
            DrawerTextItem drawerTextItem = (DrawerTextItem) view;
            return new DrawerItemPrivacyBinding();
        }
        RatingDebugPreferenceListener.failNullPointer("rootView");
        return null;
    }
}
