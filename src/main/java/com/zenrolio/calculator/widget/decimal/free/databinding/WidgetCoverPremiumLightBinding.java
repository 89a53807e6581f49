package com.zenrolio.calculator.widget.decimal.free.databinding;

import android.view.View;
import android.widget.FrameLayout;

import unnamed.BindingContract;
import unnamed.RatingDebugPreferenceListener;

public final class WidgetCoverPremiumLightBinding implements BindingContract {
    /**
     * The root must be non-null and a FrameLayout, or the cast throws. No view is kept.
     */
    public static WidgetCoverPremiumLightBinding bind(View view) {
        if (view != null) {
            FrameLayout layout = (FrameLayout) view;
            return new WidgetCoverPremiumLightBinding();
        }
        // The null return is reached only if failNullPointer returns instead of throwing.
        RatingDebugPreferenceListener.failNullPointer("rootView");
        return null;
    }
}
