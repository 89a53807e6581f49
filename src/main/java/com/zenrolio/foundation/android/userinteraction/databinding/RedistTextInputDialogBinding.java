/*
 * Binding for a text input dialog whose root is a FrameLayout; bind requires an edit_text view
 * somewhere under the root but keeps only the root.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class RedistTextInputDialogBinding implements ViewBinding {
    private FrameLayout rootView;

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static RedistTextInputDialogBinding bind(View rootView) {
        // The EditText is looked up only to confirm that it exists; no field keeps it.
        if (((EditText) MiscUtils.findViewByIdRecursive(R.id.edit_text, rootView)) != null) {
            FrameLayout root = (FrameLayout) rootView;
            RedistTextInputDialogBinding binding = new RedistTextInputDialogBinding();
            binding.rootView = root;
            return binding;
        }
        // Only one view is required, so the message always names edit_text; a root that is not a
        // FrameLayout throws ClassCastException before this point instead.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.edit_text)));
        return null;
    }
}
