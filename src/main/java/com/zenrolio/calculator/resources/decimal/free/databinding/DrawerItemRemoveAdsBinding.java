/*
 * Wraps a layout whose root is a RemoveAdsDrawerListItem, with no children bound; bind null-checks
 * and casts the view, and getRoot returns that same instance.
 */
package com.zenrolio.calculator.resources.decimal.free.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.zenrolio.foundation.android.userinteraction.drawer.RemoveAdsDrawerListItem;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class DrawerItemRemoveAdsBinding implements ViewBinding {
    public final RemoveAdsDrawerListItem rootView;

    public DrawerItemRemoveAdsBinding(RemoveAdsDrawerListItem rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static DrawerItemRemoveAdsBinding bind(@NonNull View view) {
        // The cast is the only type check, so a view of another class throws ClassCastException
        // here instead of reaching the NullPointerException below.
        if (view != null) {
            RemoveAdsDrawerListItem removeAdsDrawerListItem = (RemoveAdsDrawerListItem) view;
            return new DrawerItemRemoveAdsBinding(removeAdsDrawerListItem);
        }
        Intrinsics.throwJavaNpe("rootView");
        return null;
    }

    @Override
    public RemoveAdsDrawerListItem getRoot() {
        return rootView;
    }
}
