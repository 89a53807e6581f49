/*
 * Binding for a purchase feature row. bind requires the check, summary and title views under the
 * root, keeps summary and title, and wraps them with the root cast to ConstraintLayout.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ItemPurchaseFeatureBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView summary;
    public final TextView title;

    public ItemPurchaseFeatureBinding(ConstraintLayout rootView, TextView summary, TextView title) {
        this.rootView = rootView;
        this.summary = summary;
        this.title = title;
    }

    public static ItemPurchaseFeatureBinding bind(View rootView) {
        int id = R.id.check;
        // The check image only has to exist: it is tested here and not stored, so no field refers
        // to it.
        if (((ImageView) MiscUtils.findViewByIdRecursive(R.id.check, rootView)) != null) {
            id = R.id.summary;
            TextView summary = (TextView) MiscUtils.findViewByIdRecursive(R.id.summary, rootView);
            if (summary != null) {
                id = R.id.title;
                TextView title = (TextView) MiscUtils.findViewByIdRecursive(R.id.title, rootView);
                if (title != null) {
                    // The cast runs after all three children are found; a root that is not a
                    // ConstraintLayout throws ClassCastException.
                    ConstraintLayout root = (ConstraintLayout) rootView;
                    return new ItemPurchaseFeatureBinding(root, summary, title);
                }
            }
        }
        // id names whichever of check, summary or title was looked up last and not found, and the
        // resulting NullPointerException carries that resource name.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
