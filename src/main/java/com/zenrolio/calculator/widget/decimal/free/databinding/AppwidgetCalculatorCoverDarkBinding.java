package com.zenrolio.calculator.widget.decimal.free.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AppwidgetCalculatorCoverDarkBinding implements ViewBinding {
    private FrameLayout rootView;

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The root must be non-null and a FrameLayout, or the cast throws. The binding keeps the root
     * view.
     */
    public static AppwidgetCalculatorCoverDarkBinding bind(View view) {
        if (view != null) {
            FrameLayout layout = (FrameLayout) view;
            AppwidgetCalculatorCoverDarkBinding binding = new AppwidgetCalculatorCoverDarkBinding();
            binding.rootView = layout;
            return binding;
        }
        // The null return is reached only if failNullPointer returns instead of throwing.
        Intrinsics.throwJavaNpe("rootView");
        return null;
    }
}
