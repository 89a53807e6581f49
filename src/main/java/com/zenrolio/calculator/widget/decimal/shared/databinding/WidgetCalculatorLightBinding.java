package com.zenrolio.calculator.widget.decimal.shared.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

/**
 * Has no fields; bind only checks that the view is non-null and is a FrameLayout.
 */
public final class WidgetCalculatorLightBinding implements ViewBinding {

    @NonNull
    public static WidgetCalculatorLightBinding bind(@NonNull View view) {
        // The annotation does not stop a null argument at runtime, hence this explicit test.
        if (view != null) {
            // The root must be a FrameLayout, though it is not kept
            FrameLayout frameLayout = (FrameLayout) view;
            return new WidgetCalculatorLightBinding();
        }
        Intrinsics.throwJavaNpe("rootView");
        return null;
    }
}
