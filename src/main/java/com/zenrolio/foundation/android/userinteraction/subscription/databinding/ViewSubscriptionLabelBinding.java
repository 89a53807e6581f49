/*
 * Checks that the label layout holds a star image and a text view, in that order, then keeps only
 * the root. Callers reach the children through the root, since bind discards them after the check.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ViewSubscriptionLabelBinding implements ViewBinding {
    /**
     * Plain View with no cast in bind, so any root type is accepted.
     */
    public final View rootView;

    public ViewSubscriptionLabelBinding(View rootView) {
        this.rootView = rootView;
    }

    public static ViewSubscriptionLabelBinding bind(View rootView) {
        // If star is missing the text lookup is skipped and the error names star.
        int id = R.id.star;
        AppCompatImageView appCompatImageView = ((AppCompatImageView) MiscUtils.findViewByIdRecursive(R.id.star, rootView));
        if (appCompatImageView != null) {
            id = R.id.text;
            AppCompatTextView appCompatTextView = ((AppCompatTextView) MiscUtils.findViewByIdRecursive(R.id.text, rootView));
            if (appCompatTextView != null) {
                return new ViewSubscriptionLabelBinding(rootView);
            }
        }
        // Throws a NullPointerException with the resource name of id; the return null is
        // unreachable.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
