/*
 * Binds the root of activity_unit. bind checks that the ads_container_bottom and tool_content
 * frames exist somewhere under the view, then keeps the view, cast to LinearLayout, as the root.
 * No child references are stored.
 */
package com.zenrolio.calculator.unit.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zenrolio.calculator.freedecimal.R;

import androidx.viewbinding.ViewBinding;
import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityUnitBinding implements ViewBinding {
    private LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityUnitBinding bind(View view) {
        // id always names the lookup in progress, so the error reports the first missing view:
        // with the ads container present but no tool_content, the message names tool_content.
        int id = R.id.ads_container_bottom;
        if (((FrameLayout) MiscUtils.findViewByIdRecursive(R.id.ads_container_bottom, view)) != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            id = R.id.tool_content;
            if (((FrameLayout) MiscUtils.findViewByIdRecursive(R.id.tool_content, view)) != null) {
                ActivityUnitBinding binding = new ActivityUnitBinding();
                binding.rootView = linearLayout;
                return binding;
            }
        }
        // throwJavaNpe throws NullPointerException, so the null return is never reached.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
