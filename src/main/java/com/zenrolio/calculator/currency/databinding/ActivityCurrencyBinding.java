package com.zenrolio.calculator.currency.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ActivityCurrencyBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ActivityCurrencyBinding(final LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Checks that ads_container_bottom and tool_content exist, but keeps neither, because the
     * binding holds only the root view. The root is cast to LinearLayout, so any other root type throws
     * ClassCastException.
     */
    public static ActivityCurrencyBinding bind(final View view) {
        int id = R.id.ads_container_bottom;
        final FrameLayout frameLayout = (FrameLayout)MiscUtils.findViewByIdRecursive(R.id.ads_container_bottom, view);
        if (frameLayout != null) {
            // the root view has to be a LinearLayout
            final LinearLayout rootView = (LinearLayout)view;
            id = R.id.tool_content;
            final FrameLayout frameLayout2 = (FrameLayout)MiscUtils.findViewByIdRecursive(R.id.tool_content, view);
            if (frameLayout2 != null) {
                return new ActivityCurrencyBinding(rootView);
            }
        }
        // id names the lookup that came back null, so the message ends in something like
        // "id/tool_content".
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
