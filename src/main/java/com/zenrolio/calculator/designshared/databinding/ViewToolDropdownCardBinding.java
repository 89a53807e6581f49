/*
 * Binds the dropdown card layout: bind requires a chevron image, a label text and a value text
 * under the root, checked in that order, and keeps them with the root in public fields.
 */
package com.zenrolio.calculator.designshared.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ViewToolDropdownCardBinding implements ViewBinding {

    public final View root;
    public final ImageView chevron;
    public final TextView label;
    public final TextView value;

    public ViewToolDropdownCardBinding(View root, ImageView chevron, TextView label, TextView value) {
        this.root = root;
        this.chevron = chevron;
        this.label = label;
        this.value = value;
    }

    public static ViewToolDropdownCardBinding bind(View rootView) {
        // id is updated before each lookup, so when chevron and label exist but value does not,
        // the message names value.
        int id = R.id.chevron;
        ImageView imageView = (ImageView) MiscUtils.findViewByIdRecursive(R.id.chevron, rootView);
        if (imageView != null) {
            id = R.id.label;
            TextView textView = (TextView) MiscUtils.findViewByIdRecursive(R.id.label, rootView);
            if (textView != null) {
                id = R.id.value;
                TextView textView2 = (TextView) MiscUtils.findViewByIdRecursive(R.id.value, rootView);
                if (textView2 != null) {
                    // Both TextViews share a type, so only the argument order here (label, then
                    // value) keeps them from being swapped.
                    return new ViewToolDropdownCardBinding(rootView, imageView, textView, textView2);
                }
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
