package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.zenrolio.calculator.resources.decimal.view.OperationView;

import unnamed.RatingDebugPreferenceListener;
import unnamed.vk4;

public final class ViewGrandTotalOperatorBinding implements vk4 {
    public ViewGrandTotalOperatorBinding() {
    }

    @NonNull
    public static ViewGrandTotalOperatorBinding bind(@NonNull View view) {
        if (view != null) {
            // A root that is not an OperationView throws ClassCastException.
            OperationView operationView = (OperationView) view;
            return new ViewGrandTotalOperatorBinding();
        }
        RatingDebugPreferenceListener.failNullPointer("rootView");
        return null;
    }
}
