package com.zenrolio.calculator.widget.decimal.shared.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

/**
 * Has no fields; bind only checks that the view is non-null and is a FrameLayout.
 */
public final class WidgetCalculatorDarkBinding implements ViewBinding {

    @NonNull
    public static WidgetCalculatorDarkBinding bind(@NonNull View view) {
        // @NonNull is not enforced at runtime, so null is tested and reported as rootView.
        if (view != null) {
            // The root must be a FrameLayout, though it is not kept
            FrameLayout frameLayout = (FrameLayout) view;
            return new WidgetCalculatorDarkBinding();
        }
        Intrinsics.throwJavaNpe("rootView");
        return null;
    }
}
