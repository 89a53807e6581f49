/*
 * Wraps a view tree whose root is itself an AppCompatTextView. bind casts the given view and
 * getRoot returns it, with no child lookups.
 */
package com.zenrolio.calculator.widget.decimal.shared.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ViewWidgetTutorialStepBinding implements ViewBinding {


    @NonNull
    public final AppCompatTextView root;

    public ViewWidgetTutorialStepBinding(@NonNull AppCompatTextView appCompatTextView) {
        this.root = appCompatTextView;
    }

    @NonNull
    public static ViewWidgetTutorialStepBinding bind(@NonNull View view) {
        // The @NonNull annotation is not enforced at runtime, so a Java caller passing null
        // reaches throwJavaNpe with the message "rootView".
        if (view != null) {
            return new ViewWidgetTutorialStepBinding((AppCompatTextView) view);
        }
        Intrinsics.throwJavaNpe("rootView");
        return null;
    }

    @Override
    public AppCompatTextView getRoot() {
        return root;
    }
}
