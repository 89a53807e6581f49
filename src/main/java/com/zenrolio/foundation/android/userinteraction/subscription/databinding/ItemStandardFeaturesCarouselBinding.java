/*
 * bind walks five ids, background, foreground, subtitle, text container and title, and stops at
 * the first one missing. Once all five are found the child views are dropped and only the root,
 * cast to LinearLayout, is stored, so callers reach the children through the root alone.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only the root view. bind verifies the item layout, so a non-null result means every required
 * view was found.
 */
public final class ItemStandardFeaturesCarouselBinding implements ViewBinding {
    /**
     * Set only inside bind after every check passes; the implicit no-argument constructor leaves
     * it null, so getRoot returns null for an instance built any other way.
     */
    private LinearLayout root;

    @Override
    public LinearLayout getRoot() {
        return root;
    }
    public static ItemStandardFeaturesCarouselBinding bind(View rootView) {
        // Example: background and foreground found but subtitle null leaves id as R.id.subtitle,
        // and text container and title are never looked up.
        int id = R.id.background;
        AppCompatImageView appCompatImageView = ((AppCompatImageView) MiscUtils.findViewByIdRecursive(R.id.background, rootView));
        if (appCompatImageView != null) {
            id = R.id.foreground;
            AppCompatImageView appCompatImageView2 = ((AppCompatImageView) MiscUtils.findViewByIdRecursive(R.id.foreground, rootView));
            if (appCompatImageView2 != null) {
                id = R.id.subtitle;
                TextView textView = ((TextView) MiscUtils.findViewByIdRecursive(R.id.subtitle, rootView));
                if (textView != null) {
                    id = R.id.text_container;
                    LinearLayout linearLayout = ((LinearLayout) MiscUtils.findViewByIdRecursive(R.id.text_container, rootView));
                    if (linearLayout != null) {
                        id = R.id.title;
                        TextView textView2 = ((TextView) MiscUtils.findViewByIdRecursive(R.id.title, rootView));
                        if (textView2 != null) {
                            LinearLayout linearLayout2 = (LinearLayout) rootView;
                            ItemStandardFeaturesCarouselBinding binding = new ItemStandardFeaturesCarouselBinding();
                            binding.root = linearLayout2;
                            return binding;
                        }
                    }
                }
            }
        }
        // Throws a NullPointerException naming the first missing id; the return null is not
        // reached.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
