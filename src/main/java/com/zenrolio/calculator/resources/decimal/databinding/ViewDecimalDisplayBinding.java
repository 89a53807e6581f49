/*
 * Gives typed access to a decimal display layout whose root is a LinearLayout: the exponent,
 * exponent base, multiply operator, exponent sign, number and sign views. bind looks up each child
 * by id under the root in a fixed order and stops at the first one that comes back null. When all
 * six are found, it hands them to the constructor.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.view.OperationView;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ViewDecimalDisplayBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView exponent;

    @NonNull
    public final TextView exponentBase;

    @NonNull
    public final OperationView exponentMultiply;

    @NonNull
    public final TextView exponentSign;

    @NonNull
    public final TextView number;

    @NonNull
    public final TextView sign;

    /**
     * The five TextView arguments are positional, so swapping two of them still compiles but binds
     * the wrong views.
     */
    public ViewDecimalDisplayBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull OperationView operationView, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = linearLayout;
        this.exponent = textView;
        this.exponentBase = textView2;
        this.exponentMultiply = operationView;
        this.exponentSign = textView3;
        this.number = textView4;
        this.sign = textView5;
    }

    @NonNull
    public static ViewDecimalDisplayBinding bind(@NonNull View view) {
        // i tracks the id being looked up, so the error can name it; if exponent_multiply is the
        // first one missing, i ends as R.id.exponent_multiply and the message names it.
        int i = R.id.exponent;
        TextView textView = (TextView) MiscUtils.findViewByIdRecursive(R.id.exponent, view);
        if (textView != null) {
            i = R.id.exponent_base;
            TextView textView2 = (TextView) MiscUtils.findViewByIdRecursive(R.id.exponent_base, view);
            if (textView2 != null) {
                i = R.id.exponent_multiply;
                OperationView operationView = (OperationView) MiscUtils.findViewByIdRecursive(R.id.exponent_multiply, view);
                if (operationView != null) {
                    i = R.id.exponent_sign;
                    TextView textView3 = (TextView) MiscUtils.findViewByIdRecursive(R.id.exponent_sign, view);
                    if (textView3 != null) {
                        i = R.id.number;
                        TextView textView4 = (TextView) MiscUtils.findViewByIdRecursive(R.id.number, view);
                        if (textView4 != null) {
                            i = R.id.sign;
                            TextView textView5 = (TextView) MiscUtils.findViewByIdRecursive(R.id.sign, view);
                            if (textView5 != null) {
                                // The cast throws ClassCastException if the root is not a
                                // LinearLayout, even though all six children were found.
                                return new ViewDecimalDisplayBinding((LinearLayout) view, textView, textView2, operationView, textView3, textView4, textView5);
                            }
                        }
                    }
                }
            }
        }
        // throwJavaNpe throws a NullPointerException carrying the full resource name of the
        // failing id, so the return below is never reached.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Returns the same LinearLayout that was given to bind.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
