package com.zenrolio.calculator.widget.decimal.free.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AppwidgetCalculatorCoverLightBinding implements ViewBinding {
    /**
     * The root must be non-null and a FrameLayout, or the cast throws. The binding keeps no view
     * reference.
     */
    public static AppwidgetCalculatorCoverLightBinding bind(View view) {
        if (view != null) {
            FrameLayout layout = (FrameLayout) view;
            return new AppwidgetCalculatorCoverLightBinding();
        }
        // The null return is reached only if failNullPointer returns instead of throwing.
        Intrinsics.throwJavaNpe("rootView");
        return null;
    }
}
