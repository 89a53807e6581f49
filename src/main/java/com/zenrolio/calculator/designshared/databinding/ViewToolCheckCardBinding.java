/*
 * Binds the check card layout by requiring a MaterialCheckBox with id checkbox under the root,
 * keeping the root as a plain View alongside it.
 */
package com.zenrolio.calculator.designshared.databinding;

import android.view.View;

import com.zenrolio.calculator.freedecimal.R;
import com.google.android.material.checkbox.MaterialCheckBox;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ViewToolCheckCardBinding implements ViewBinding {

    public final View root;
    public final MaterialCheckBox checkbox;

    public ViewToolCheckCardBinding(View root, MaterialCheckBox checkbox) {
        this.root = root;
        this.checkbox = checkbox;
    }

    public static ViewToolCheckCardBinding bind(View rootView) {
        // With a single lookup no id variable is needed; the failure message always names
        // checkbox.
        MaterialCheckBox materialCheckBox = (MaterialCheckBox) MiscUtils.findViewByIdRecursive(R.id.checkbox, rootView);
        if (materialCheckBox != null) {
            // The root is not cast, so any View type is accepted.
            return new ViewToolCheckCardBinding(rootView, materialCheckBox);
        }
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.checkbox)));
        return null;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
