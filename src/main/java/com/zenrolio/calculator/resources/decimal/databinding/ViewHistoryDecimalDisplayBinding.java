/*
 * Binds a LinearLayout history row made of open and close TextViews and two DecimalDisplayView
 * children, percent and value. bind finds them by id in the order close, open, percent, value. The
 * first null result ends the chain with a NullPointerException that names that id. Only when all
 * four exist is the root cast to LinearLayout and everything handed to the constructor.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.view.DecimalDisplayView;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ViewHistoryDecimalDisplayBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView close;

    @NonNull
    public final TextView open;

    @NonNull
    public final DecimalDisplayView percent;

    @NonNull
    public final DecimalDisplayView value;

    /**
     * Argument order is close, open, percent, value. The two TextViews share a type, as do the two
     * DecimalDisplayViews, so a swap compiles but binds the wrong view.
     */
    public ViewHistoryDecimalDisplayBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull DecimalDisplayView decimalDisplayView, @NonNull DecimalDisplayView decimalDisplayView2) {
        this.rootView = linearLayout;
        this.close = textView;
        this.open = textView2;
        this.percent = decimalDisplayView;
        this.value = decimalDisplayView2;
    }

    @NonNull
    public static ViewHistoryDecimalDisplayBinding bind(@NonNull View view) {
        // i records the id being tried; with close and open present but percent absent, i is
        // R.id.percent when the message is built.
        int i = R.id.close;
        TextView textView = (TextView) MiscUtils.findViewByIdRecursive(R.id.close, view);
        if (textView != null) {
            i = R.id.open;
            TextView textView2 = (TextView) MiscUtils.findViewByIdRecursive(R.id.open, view);
            if (textView2 != null) {
                i = R.id.percent;
                DecimalDisplayView decimalDisplayView = (DecimalDisplayView) MiscUtils.findViewByIdRecursive(R.id.percent, view);
                if (decimalDisplayView != null) {
                    i = R.id.value;
                    DecimalDisplayView decimalDisplayView2 = (DecimalDisplayView) MiscUtils.findViewByIdRecursive(R.id.value, view);
                    if (decimalDisplayView2 != null) {
                        return new ViewHistoryDecimalDisplayBinding((LinearLayout) view, textView, textView2, decimalDisplayView, decimalDisplayView2);
                    }
                }
            }
        }
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
