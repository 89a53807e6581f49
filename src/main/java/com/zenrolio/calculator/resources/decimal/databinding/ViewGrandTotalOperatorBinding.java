/*
 * Wraps a layout whose root is a single OperationView; bind checks the view for null, casts it and
 * stores it, with no child lookups.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.zenrolio.calculator.resources.decimal.view.OperationView;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ViewGrandTotalOperatorBinding implements ViewBinding {
    public final OperationView rootView;

    public ViewGrandTotalOperatorBinding(OperationView rootView) {
        this.rootView = rootView;
    }

    @Override
    public OperationView getRoot() {
        return rootView;
    }


    @NonNull
    public static ViewGrandTotalOperatorBinding bind(@NonNull View view) {
        // Null throws a NullPointerException naming rootView, and a view that is not an
        // OperationView throws ClassCastException at the cast.
        if (view != null) {
            OperationView operationView = (OperationView) view;
            return new ViewGrandTotalOperatorBinding(operationView);
        }
        Intrinsics.throwJavaNpe("rootView");
        return null;
    }
}
