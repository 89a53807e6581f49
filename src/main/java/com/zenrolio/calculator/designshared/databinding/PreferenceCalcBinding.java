/*
 * Checks that a preference row layout contains the framework's title, summary and widget frame
 * views, then wraps only its LinearLayout root; none of the three children is kept.
 */
package com.zenrolio.calculator.designshared.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class PreferenceCalcBinding implements ViewBinding {

    private LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PreferenceCalcBinding bind(View rootView) {
        // These are android.R ids, not app ids, so the lookups match views declared with the
        // framework id names.
        int id = android.R.id.summary;
        if (((TextView) MiscUtils.findViewByIdRecursive(android.R.id.summary, rootView)) != null) {
            id = android.R.id.title;
            if (((TextView) MiscUtils.findViewByIdRecursive(android.R.id.title, rootView)) != null) {
                id = android.R.id.widget_frame;
                if (((LinearLayout) MiscUtils.findViewByIdRecursive(android.R.id.widget_frame, rootView)) != null) {
                    // The root cast runs only after all three views are found, so a missing view
                    // is reported before a wrong root type.
                    LinearLayout linearLayout = (LinearLayout) rootView;
                    PreferenceCalcBinding binding = new PreferenceCalcBinding();
                    binding.rootView = linearLayout;
                    return binding;
                }
            }
        }
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
