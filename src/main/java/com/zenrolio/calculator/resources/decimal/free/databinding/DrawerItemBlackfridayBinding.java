/*
 * Wraps a layout whose root is a DiscountsDrawerListItem. bind null-checks and casts the view,
 * creates an empty binding and writes the private rootView field directly, which the static method
 * can do from inside the class.
 */
package com.zenrolio.calculator.resources.decimal.free.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.zenrolio.foundation.android.userinteraction.discounts.widget.DiscountsDrawerListItem;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class DrawerItemBlackfridayBinding implements ViewBinding {
    private DiscountsDrawerListItem rootView;

    /**
     * Leaves rootView null, so getRoot returns null unless the instance came from bind.
     */
    public DrawerItemBlackfridayBinding() {
    }

    @Override
    @NonNull
    public DiscountsDrawerListItem getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawerItemBlackfridayBinding bind(@NonNull View view) {
        if (view != null) {
            DiscountsDrawerListItem discountsDrawerListItem = (DiscountsDrawerListItem) view;
            DrawerItemBlackfridayBinding binding = new DrawerItemBlackfridayBinding();
            binding.rootView = discountsDrawerListItem;
            return binding;
        }
        Intrinsics.throwJavaNpe("rootView");
        return null;
    }
}
