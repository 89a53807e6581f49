package com.zenrolio.calculator.widget.decimal.shared.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps only the root view; bind checks that the view is non-null and is a FrameLayout.
 */
public final class WidgetCalculatorDarkBinding implements ViewBinding {

    private FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetCalculatorDarkBinding bind(@NonNull View view) {
        // @NonNull is not enforced at runtime, so null is tested and reported as rootView.
        if (view != null) {
            // The root must be a FrameLayout, and it is kept as the root view
            FrameLayout frameLayout = (FrameLayout) view;
            WidgetCalculatorDarkBinding binding = new WidgetCalculatorDarkBinding();
            binding.rootView = frameLayout;
            return binding;
        }
        Intrinsics.throwJavaNpe("rootView");
        return null;
    }
}
