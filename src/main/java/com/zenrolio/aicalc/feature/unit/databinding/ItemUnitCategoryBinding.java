/*
 * Binds a unit category item, whose root is a FrameLayout, to its checkable background, check icon
 * and label. bind finds each child by id and returns a holder whose getRoot gives back that same
 * FrameLayout.
 */
package com.zenrolio.aicalc.feature.unit.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrolio.aicalc.feature.unit.ui.widget.CheckableLinearLayout;
import com.zenrolio.calculator.freedecimal.R;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class ItemUnitCategoryBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final CheckableLinearLayout background;
    public final ImageView check;
    public final TextView label;

    public ItemUnitCategoryBinding(FrameLayout frameLayout, CheckableLinearLayout checkableLinearLayout, ImageView imageView, TextView textView) {
        this.rootView = frameLayout;
        this.background = checkableLinearLayout;
        this.check = imageView;
        this.label = textView;
    }

    /**
     * Lookups run background, check, label, and i moves to each id before its lookup, so a failure
     * names the first one missing. For example, with background present and check absent, the
     * message carries the check id. Casting the root to FrameLayout throws ClassCastException for
     * any other view type.
     */
    public static ItemUnitCategoryBinding bind(View view) {
        int i = R.id.background;
        CheckableLinearLayout checkableLinearLayout = (CheckableLinearLayout) ViewBindings.findChildViewById(view, i);
        if (checkableLinearLayout != null) {
            i = R.id.check;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.label;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    return new ItemUnitCategoryBinding((FrameLayout) view, checkableLinearLayout, imageView, textView);
                }
            }
        }
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
