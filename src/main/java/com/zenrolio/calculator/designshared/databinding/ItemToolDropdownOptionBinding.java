/*
 * Binds a dropdown option row layout: bind requires a check image and a label text under a
 * LinearLayout root and keeps all three in public fields.
 */
package com.zenrolio.calculator.designshared.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ItemToolDropdownOptionBinding implements ViewBinding {

    public final LinearLayout root;
    public final ImageView check;
    public final TextView label;

    public ItemToolDropdownOptionBinding(LinearLayout root, ImageView check, TextView label) {
        this.root = root;
        this.check = check;
        this.label = label;
    }

    public static ItemToolDropdownOptionBinding bind(View rootView) {
        // id follows the current lookup, so a missing label is reported under its own resource
        // name.
        int id = R.id.check;
        ImageView imageView = (ImageView) MiscUtils.findViewByIdRecursive(R.id.check, rootView);
        if (imageView != null) {
            id = R.id.label;
            TextView textView = (TextView) MiscUtils.findViewByIdRecursive(R.id.label, rootView);
            if (textView != null) {
                // The root is cast only after both children are found; a root that is not a
                // LinearLayout throws ClassCastException here.
                return new ItemToolDropdownOptionBinding((LinearLayout) rootView, imageView, textView);
            }
        }
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
