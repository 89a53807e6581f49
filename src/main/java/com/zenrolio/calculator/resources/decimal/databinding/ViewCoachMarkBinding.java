/*
 * Wraps a layout whose root is itself a TextView, so the binding exposes that one view as its root
 * and has no child views to look up.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ViewCoachMarkBinding implements ViewBinding {
    public final TextView rootView;

    public ViewCoachMarkBinding(TextView textView) {
        this.rootView = textView;
    }

    /**
     * A null view fails at once with "rootView" as the message; a non-null view that is not a
     * TextView fails at the cast.
     */
    public static ViewCoachMarkBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ViewCoachMarkBinding((TextView) view);
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }
}
