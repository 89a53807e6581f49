package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ViewLabelNewModeBinding implements ViewBinding {
    public ViewLabelNewModeBinding() {
    }

    @NonNull
    public static ViewLabelNewModeBinding bind(@NonNull View view) {
        if (view != null) {
            // A root that is not a TextView throws ClassCastException.
            TextView textView = (TextView) view;
            return new ViewLabelNewModeBinding();
        }
        Intrinsics.throwJavaNpe("rootView");
        return null;
    }
}
