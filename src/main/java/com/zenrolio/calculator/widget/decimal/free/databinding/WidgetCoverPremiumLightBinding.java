package com.zenrolio.calculator.widget.decimal.free.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetCoverPremiumLightBinding implements ViewBinding {
    /**
     * The root must be non-null and a FrameLayout, or the cast throws. No view is kept.
     */
    public static WidgetCoverPremiumLightBinding bind(View view) {
        if (view != null) {
            FrameLayout layout = (FrameLayout) view;
            return new WidgetCoverPremiumLightBinding();
        }
        // The null return is reached only if failNullPointer returns instead of throwing.
        Intrinsics.throwJavaNpe("rootView");
        return null;
    }
}
