/*
 * Binds a LinearLayout holding two TextViews, history_clear and history_close, found by id under
 * the root. bind looks up clear first and then close, and builds the binding only when both are
 * non-null. The root is cast to LinearLayout only after both are found.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ViewHistoryButtonsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView historyClear;

    @NonNull
    public final TextView historyClose;

    /**
     * textView becomes historyClear and textView2 becomes historyClose; both have the same type,
     * so their order must match the one bind uses.
     */
    public ViewHistoryButtonsBinding(@NonNull LinearLayout rootView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.historyClear = textView;
        this.historyClose = textView2;
    }

    @NonNull
    public static ViewHistoryButtonsBinding bind(@NonNull View view) {
        // i is updated before each lookup, so if history_close is missing after clear was found,
        // the error names history_close rather than history_clear.
        int i = R.id.history_clear;
        TextView textView = (TextView) MiscUtils.findViewByIdRecursive(R.id.history_clear, view);
        if (textView != null) {
            i = R.id.history_close;
            TextView textView2 = (TextView) MiscUtils.findViewByIdRecursive(R.id.history_close, view);
            if (textView2 != null) {
                LinearLayout linearLayout = (LinearLayout) view;
                return new ViewHistoryButtonsBinding(linearLayout, textView, textView2);
            }
        }
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
