package com.zenrolio.calculator.resources.decimal.free.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.userinteraction.subscription.widget.SubscriptionLabel;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class DialogHistoryNoteFreeBinding implements ViewBinding {
    public ConstraintLayout rootView;

    public DialogHistoryNoteFreeBinding() {
    }

    public DialogHistoryNoteFreeBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static DialogHistoryNoteFreeBinding bind(@NonNull View view) {
        // The edit field uses the platform ID android.R.id.edit, not an app ID.
        int i = android.R.id.edit;
        // i changes before each lookup, so the reported ID is the one that was missing.
        if (((EditText) ViewBindings.findChildViewById(view, android.R.id.edit)) != null) {
            i = R.id.note_count;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.note_count)) != null) {
                i = R.id.pro_label;
                if (((SubscriptionLabel) ViewBindings.findChildViewById(view, R.id.pro_label)) != null) {
                    i = R.id.pro_label_container;
                    if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.pro_label_container)) != null) {
                        i = R.id.title;
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.title)) != null) {
                            // A root that is not a ConstraintLayout throws ClassCastException.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            return new DialogHistoryNoteFreeBinding(constraintLayout);
                        }
                    }
                }
            }
        }
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
