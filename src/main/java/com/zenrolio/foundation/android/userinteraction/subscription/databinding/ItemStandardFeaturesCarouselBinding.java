package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenrolio.calculator.freedecimal.R;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

/**
 * Has no fields. bind only verifies the item layout, so a non-null result means every required
 * view was found.
 */
public final class ItemStandardFeaturesCarouselBinding implements ViewBinding {
    /**
     * Five views are required: background, foreground, subtitle, text_container and title. Lookup
     * stops at the first absent one, and its ID goes into the message.
     */
    public static ItemStandardFeaturesCarouselBinding bind(View rootView) {
        int id = R.id.background;
        AppCompatImageView appCompatImageView = ((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.background));
        if (appCompatImageView != null) {
            id = R.id.foreground;
            AppCompatImageView appCompatImageView2 = ((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.foreground));
            if (appCompatImageView2 != null) {
                id = R.id.subtitle;
                TextView textView = ((TextView) ViewBindings.findChildViewById(rootView, R.id.subtitle));
                if (textView != null) {
                    id = R.id.text_container;
                    LinearLayout linearLayout = ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.text_container));
                    if (linearLayout != null) {
                        id = R.id.title;
                        TextView textView2 = ((TextView) ViewBindings.findChildViewById(rootView, R.id.title));
                        if (textView2 != null) {
                            LinearLayout linearLayout2 = (LinearLayout) rootView;
                            return new ItemStandardFeaturesCarouselBinding();
                        }
                    }
                }
            }
        }
        // If the failure call returns, null comes back, so callers must treat null as a failed
        // bind.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
