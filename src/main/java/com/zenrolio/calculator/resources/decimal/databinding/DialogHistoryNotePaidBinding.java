/*
 * Binds the note dialog, whose root is a ConstraintLayout. bind only checks that an EditText with
 * the platform ID android.R.id.edit and a TextView with R.id.title exist, and keeps just the root.
 * The first ID not found is named in a NullPointerException.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class DialogHistoryNotePaidBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public DialogHistoryNotePaidBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogHistoryNotePaidBinding bind(View view) {
        // The platform edit ID is looked up first, so a layout missing both views reports that
        // one.
        int id = android.R.id.edit;
        if (((EditText) MiscUtils.findViewByIdRecursive(android.R.id.edit, view)) != null) {
            id = R.id.title;
            if (((TextView) MiscUtils.findViewByIdRecursive(R.id.title, view)) != null) {
                // The cast only verifies the root view type
                ConstraintLayout rootView = (ConstraintLayout) view;
                return new DialogHistoryNotePaidBinding(rootView);
            }
        }
        // throwJavaNpe throws, so the return below is never reached.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
