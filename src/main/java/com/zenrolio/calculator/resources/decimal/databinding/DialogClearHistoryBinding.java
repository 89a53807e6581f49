/*
 * Binds a dialog whose whole layout is one TextView; a null view throws
 * NullPointerException("rootView") and a root of another type throws ClassCastException.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class DialogClearHistoryBinding implements ViewBinding {
    public final TextView rootView;

    public DialogClearHistoryBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static DialogClearHistoryBinding bind(View view) {
        if (view != null) {
            // The cast only verifies the root view type
            TextView rootView = (TextView) view;
            return new DialogClearHistoryBinding(rootView);
        }
        // throwJavaNpe throws NullPointerException, so the return below is never reached.
        Intrinsics.throwJavaNpe("rootView");
        return null;
    }
}
