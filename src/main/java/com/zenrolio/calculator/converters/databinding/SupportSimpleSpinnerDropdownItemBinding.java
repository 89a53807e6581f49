/*
 * Wraps a single-TextView layout whose root is the text view itself, so bind looks up no children
 * and just casts and stores the passed view.
 */
package com.zenrolio.calculator.converters.databinding;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class SupportSimpleSpinnerDropdownItemBinding implements ViewBinding {
    private final TextView rootView;

    private SupportSimpleSpinnerDropdownItemBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    public static SupportSimpleSpinnerDropdownItemBinding bind(View view) {
        // A null view skips the cast and fails with a NullPointerException mentioning rootView. A
        // non-null view that is not a TextView fails with ClassCastException.
        if (view != null) {
            // The root view must be a TextView
            TextView root = (TextView) view;
            return new SupportSimpleSpinnerDropdownItemBinding(root);
        }
        Intrinsics.throwJavaNpe("rootView");
        return null;
    }
}
