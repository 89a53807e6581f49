/*
 * Wraps a layout whose root is a single TextView with no children to find; bind null-checks the
 * view, casts it and returns a binding whose getRoot gives back that same view.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ViewLogoBinding implements ViewBinding {
    public final TextView rootView;

    public ViewLogoBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }


    @NonNull
    public static ViewLogoBinding bind(@NonNull View view) {
        if (view != null) {
            TextView textView = (TextView) view;
            return new ViewLogoBinding(textView);
        }
        // Only a null view gets here.
        Intrinsics.throwJavaNpe("rootView");
        return null;
    }
}
