/*
 * Checks that a ConstraintLayout dialog contains five views, yet keeps only the root. The five are
 * the platform edit field android.R.id.edit, note_count, pro_label, pro_label_container and title.
 * bind throws at the first id whose lookup is null, and otherwise builds the binding through the
 * one-argument constructor.
 */
package com.zenrolio.calculator.resources.decimal.free.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.userinteraction.subscription.widget.SubscriptionLabel;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class DialogHistoryNoteFreeBinding implements ViewBinding {
    /**
     * Not final, so it can be set after construction; bind sets it through the one-argument
     * constructor.
     */
    public ConstraintLayout rootView;

    /**
     * Leaves rootView null until it is assigned; bind does not use this constructor, so getRoot on
     * such an instance returns null.
     */
    public DialogHistoryNoteFreeBinding() {
    }

    public DialogHistoryNoteFreeBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static DialogHistoryNoteFreeBinding bind(@NonNull View view) {
        // The first id comes from android.R rather than the app's R, so the message for a missing
        // edit field names a framework resource.
        int i = android.R.id.edit;
        if (((EditText) MiscUtils.findViewByIdRecursive(android.R.id.edit, view)) != null) {
            i = R.id.note_count;
            if (((TextView) MiscUtils.findViewByIdRecursive(R.id.note_count, view)) != null) {
                i = R.id.pro_label;
                if (((SubscriptionLabel) MiscUtils.findViewByIdRecursive(R.id.pro_label, view)) != null) {
                    i = R.id.pro_label_container;
                    if (((FrameLayout) MiscUtils.findViewByIdRecursive(R.id.pro_label_container, view)) != null) {
                        i = R.id.title;
                        if (((TextView) MiscUtils.findViewByIdRecursive(R.id.title, view)) != null) {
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
