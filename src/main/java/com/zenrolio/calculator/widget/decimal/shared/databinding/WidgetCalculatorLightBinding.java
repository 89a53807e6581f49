package com.zenrolio.calculator.widget.decimal.shared.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps only the root view; bind only checks that the view is non-null and is a FrameLayout.
 */
public final class WidgetCalculatorLightBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    private WidgetCalculatorLightBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetCalculatorLightBinding bind(@NonNull View view) {
        // The annotation does not stop a null argument at runtime, hence this explicit test.
        if (view != null) {
            // The root must be a FrameLayout, and it is kept as the binding's root
            FrameLayout frameLayout = (FrameLayout) view;
            return new WidgetCalculatorLightBinding(frameLayout);
        }
        Intrinsics.throwJavaNpe("rootView");
        return null;
    }
}
