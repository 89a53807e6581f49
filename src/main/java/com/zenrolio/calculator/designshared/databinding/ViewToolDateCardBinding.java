/*
 * Binds the date card layout: bind requires a label text, a pick image and a value text under the
 * root, checked in that order, and keeps them with the root in public fields.
 */
package com.zenrolio.calculator.designshared.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ViewToolDateCardBinding implements ViewBinding {

    public final View root;
    public final TextView label;
    public final ImageView pick;
    public final TextView value;

    /**
     * The parameter order puts pick before label, unlike the field order; bind passes the image
     * first, and any new caller must keep this order.
     */
    public ViewToolDateCardBinding(View root, ImageView pick, TextView label, TextView value) {
        this.root = root;
        this.label = label;
        this.pick = pick;
        this.value = value;
    }

    public static ViewToolDateCardBinding bind(View rootView) {
        // id follows each lookup, so the error names whichever of label, pick or value is missing
        // first.
        int id = R.id.label;
        TextView textView = (TextView) MiscUtils.findViewByIdRecursive(R.id.label, rootView);
        if (textView != null) {
            id = R.id.pick;
            ImageView imageView = (ImageView) MiscUtils.findViewByIdRecursive(R.id.pick, rootView);
            if (imageView != null) {
                id = R.id.value;
                TextView textView2 = (TextView) MiscUtils.findViewByIdRecursive(R.id.value, rootView);
                if (textView2 != null) {
                    return new ViewToolDateCardBinding(rootView, imageView, textView, textView2);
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
