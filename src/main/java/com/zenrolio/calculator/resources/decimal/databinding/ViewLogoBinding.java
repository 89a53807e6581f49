package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import unnamed.RatingDebugPreferenceListener;
import unnamed.vk4;

public final class ViewLogoBinding implements vk4 {
    public ViewLogoBinding() {
    }

    @NonNull
    public static ViewLogoBinding bind(@NonNull View view) {
        if (view != null) {
            // Other root classes throw ClassCastException.
            TextView textView = (TextView) view;
            return new ViewLogoBinding();
        }
        RatingDebugPreferenceListener.failNullPointer("rootView");
        return null;
    }
}
