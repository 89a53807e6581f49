/*
 * Wraps a layout whose root is a SubscriptionDrawerListItem. bind checks for null, casts, creates
 * the binding with the no-argument constructor and then sets the private rootView field from
 * within the class.
 */
package com.zenrolio.calculator.resources.decimal.free.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.zenrolio.foundation.android.userinteraction.subscription.widget.SubscriptionDrawerListItem;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class DrawerItemSubscribeBinding implements ViewBinding {
    private SubscriptionDrawerListItem rootView;

    /**
     * rootView stays null until bind assigns it, so getRoot on a binding built only with this
     * constructor returns null.
     */
    public DrawerItemSubscribeBinding() {
    }

    @Override
    @NonNull
    public SubscriptionDrawerListItem getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawerItemSubscribeBinding bind(@NonNull View view) {
        if (view != null) {
            SubscriptionDrawerListItem subscriptionDrawerListItem = (SubscriptionDrawerListItem) view;
            DrawerItemSubscribeBinding binding = new DrawerItemSubscribeBinding();
            binding.rootView = subscriptionDrawerListItem;
            return binding;
        }
        Intrinsics.throwJavaNpe("rootView");
        return null;
    }
}
