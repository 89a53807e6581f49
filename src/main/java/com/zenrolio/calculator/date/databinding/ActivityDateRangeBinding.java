/*
 * Checks that a date-range screen's layout, rooted at a LinearLayout, holds its bottom ad
 * container and its tool content container, then wraps that root for ViewBinding callers.
 */
package com.zenrolio.calculator.date.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

/**
 * Binding holding only the root: bind only checks that both containers are present under the root and
 * keeps no reference to either.
 */
public final class ActivityDateRangeBinding implements ViewBinding {

    private LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityDateRangeBinding bind(View rootView) {
        // id always holds the id being looked up, so the exception message names the first
        // container found missing; when ads_container_bottom is absent, the tool_content lookup is
        // never tried.
        int id = R.id.ads_container_bottom;
        if (((FrameLayout) MiscUtils.findViewByIdRecursive(R.id.ads_container_bottom, rootView)) != null) {
            // The cast throws ClassCastException when the root is not a LinearLayout, and it runs
            // only after the first container is found.
            LinearLayout linearLayout = (LinearLayout) rootView;
            id = R.id.tool_content;
            if (((FrameLayout) MiscUtils.findViewByIdRecursive(R.id.tool_content, rootView)) != null) {
                ActivityDateRangeBinding binding = new ActivityDateRangeBinding();
                binding.rootView = linearLayout;
                return binding;
            }
        }
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
