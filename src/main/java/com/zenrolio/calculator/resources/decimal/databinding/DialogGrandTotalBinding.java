package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class DialogGrandTotalBinding implements ViewBinding {
    public final TextView rootView;

    public DialogGrandTotalBinding(TextView rootView) {
        this.rootView = rootView;
    }

    /**
     * Keeps only the root; bind checks that it is non-null and a TextView.
     */
    public static DialogGrandTotalBinding bind(View view) {
        if (view != null) {
            // The cast only verifies the root view type
            TextView rootView = (TextView) view;
            return new DialogGrandTotalBinding(rootView);
        }
        Intrinsics.throwJavaNpe("rootView");
        return null;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }
}
