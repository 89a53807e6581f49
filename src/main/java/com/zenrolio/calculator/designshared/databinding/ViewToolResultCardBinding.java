/*
 * Binds the result card layout: bind requires label and value TextViews under the root and keeps
 * both with the root in public fields.
 */
package com.zenrolio.calculator.designshared.databinding;

import android.view.View;
import android.widget.TextView;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ViewToolResultCardBinding implements ViewBinding {

    public final View root;
    public final TextView label;
    public final TextView value;

    public ViewToolResultCardBinding(View root, TextView label, TextView value) {
        this.root = root;
        this.label = label;
        this.value = value;
    }

    public static ViewToolResultCardBinding bind(View rootView) {
        // id tracks the lookup in progress, so the error names value when only label is found.
        int id = R.id.label;
        TextView textView = (TextView) MiscUtils.findViewByIdRecursive(R.id.label, rootView);
        if (textView != null) {
            id = R.id.value;
            TextView textView2 = (TextView) MiscUtils.findViewByIdRecursive(R.id.value, rootView);
            if (textView2 != null) {
                // Both fields are TextViews, so only passing them in label, value order keeps them
                // apart.
                return new ViewToolResultCardBinding(rootView, textView, textView2);
            }
        }
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
