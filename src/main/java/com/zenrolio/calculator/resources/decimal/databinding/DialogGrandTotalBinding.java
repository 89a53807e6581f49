package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;
import android.widget.TextView;

import unnamed.RatingDebugPreferenceListener;
import unnamed.ViewBinding;

public final class DialogGrandTotalBinding implements ViewBinding {
    /**
     * Stores no views; bind only checks that the root is non-null and a TextView.
     */
    public static DialogGrandTotalBinding bind(View view) {
        if (view != null) {
            // The cast only verifies the root view type
            TextView rootView = (TextView) view;
            return new DialogGrandTotalBinding();
        }
        RatingDebugPreferenceListener.failNullPointer("rootView");
        return null;
    }
}
