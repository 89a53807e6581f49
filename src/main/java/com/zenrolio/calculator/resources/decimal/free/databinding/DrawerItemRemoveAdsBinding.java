package com.zenrolio.calculator.resources.decimal.free.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.zenrolio.foundation.android.userinteraction.drawer.RemoveAdsDrawerListItem;

import unnamed.RatingDebugPreferenceListener;
import unnamed.vk4;

public final class DrawerItemRemoveAdsBinding implements vk4 {
    public DrawerItemRemoveAdsBinding() {
    }

    @NonNull
    public static DrawerItemRemoveAdsBinding bind(@NonNull View view) {
        if (view != null) {
            // The root must be a RemoveAdsDrawerListItem; other classes throw ClassCastException.
            RemoveAdsDrawerListItem removeAdsDrawerListItem = (RemoveAdsDrawerListItem) view;
            return new DrawerItemRemoveAdsBinding();
        }
        RatingDebugPreferenceListener.failNullPointer("rootView");
        return null;
    }
}
