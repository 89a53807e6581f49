/*
 * Wraps a layout whose root view is itself a CalculationDisplayView, with no children to look up,
 * so bind only null-checks and casts the view it is given.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.zenrolio.calculator.resources.decimal.view.CalculationDisplayView;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ViewGrandTotalOperandBinding implements ViewBinding {
    public final CalculationDisplayView rootView;

    public ViewGrandTotalOperandBinding(CalculationDisplayView rootView) {
        this.rootView = rootView;
    }

    @Override
    public CalculationDisplayView getRoot() {
        return rootView;
    }


    @NonNull
    public static ViewGrandTotalOperandBinding bind(@NonNull View view) {
        // A null view throws a NullPointerException with the message rootView, and a non-null view
        // of another type fails the cast with ClassCastException.
        if (view != null) {
            CalculationDisplayView calculationDisplayView = (CalculationDisplayView) view;
            return new ViewGrandTotalOperandBinding(calculationDisplayView);
        }
        Intrinsics.throwJavaNpe("rootView");
        return null;
    }
}
