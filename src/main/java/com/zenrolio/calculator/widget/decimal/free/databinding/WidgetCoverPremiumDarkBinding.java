package com.zenrolio.calculator.widget.decimal.free.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetCoverPremiumDarkBinding implements ViewBinding {
    private FrameLayout root;

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * The root must be non-null and a FrameLayout, or the cast throws. Only the root is kept.
     */
    public static WidgetCoverPremiumDarkBinding bind(View view) {
        if (view != null) {
            FrameLayout layout = (FrameLayout) view;
            WidgetCoverPremiumDarkBinding binding = new WidgetCoverPremiumDarkBinding();
            binding.root = layout;
            return binding;
        }
        // The null return is reached only if failNullPointer returns instead of throwing.
        Intrinsics.throwJavaNpe("rootView");
        return null;
    }
}
