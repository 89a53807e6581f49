/*
 * Exposes the icon and title of a settings row, with the root cast to ConstraintLayout. bind
 * checks the icon before the title and throws on the first missing one, naming its id.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ViewSubscriptionSettingsItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView icon;
    public final TextView title;

    /**
     * Stores the views as given without checks; only bind guarantees that none are null.
     */
    public ViewSubscriptionSettingsItemBinding(ConstraintLayout rootView, ImageView icon, TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    public static ViewSubscriptionSettingsItemBinding bind(View rootView) {
        // Example: icon found and title null leaves id as R.id.title for the error message.
        int id = R.id.icon;
        ImageView imageView = ((ImageView) MiscUtils.findViewByIdRecursive(R.id.icon, rootView));
        if (imageView != null) {
            id = R.id.title;
            TextView textView = ((TextView) MiscUtils.findViewByIdRecursive(R.id.title, rootView));
            if (textView != null) {
                // The root cast runs only after both children are found; a non-ConstraintLayout
                // root throws ClassCastException here.
                return new ViewSubscriptionSettingsItemBinding((ConstraintLayout) rootView, imageView, textView);
            }
        }
        // Throws, so the return null is never reached.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
