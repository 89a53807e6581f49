package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import unnamed.RatingDebugPreferenceListener;
import unnamed.vk4;

public final class ViewLabelNewModeBinding implements vk4 {
    public ViewLabelNewModeBinding() {
    }

    @NonNull
    public static ViewLabelNewModeBinding bind(@NonNull View view) {
        if (view != null) {
            // A root that is not a TextView throws ClassCastException.
            TextView textView = (TextView) view;
            return new ViewLabelNewModeBinding();
        }
        RatingDebugPreferenceListener.failNullPointer("rootView");
        return null;
    }
}
