/*
 * Wraps a layout whose root is a lone TextView; bind rejects null with a NullPointerException
 * naming rootView, casts the view to TextView and stores it unchanged.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ViewLabelNewModeBinding implements ViewBinding {
    public final TextView rootView;

    /**
     * Stores the root as given, with no null check of its own; bind does that check before calling
     * here.
     */
    public ViewLabelNewModeBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ViewLabelNewModeBinding bind(@NonNull View view) {
        if (view != null) {
            TextView textView = (TextView) view;
            return new ViewLabelNewModeBinding(textView);
        }
        Intrinsics.throwJavaNpe("rootView");
        return null;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }
}
