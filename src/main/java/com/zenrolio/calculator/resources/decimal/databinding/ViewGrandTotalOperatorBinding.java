package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.zenrolio.calculator.resources.decimal.view.OperationView;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ViewGrandTotalOperatorBinding implements ViewBinding {
    public ViewGrandTotalOperatorBinding() {
    }

    @NonNull
    public static ViewGrandTotalOperatorBinding bind(@NonNull View view) {
        if (view != null) {
            // A root that is not an OperationView throws ClassCastException.
            OperationView operationView = (OperationView) view;
            return new ViewGrandTotalOperatorBinding();
        }
        Intrinsics.throwJavaNpe("rootView");
        return null;
    }
}
