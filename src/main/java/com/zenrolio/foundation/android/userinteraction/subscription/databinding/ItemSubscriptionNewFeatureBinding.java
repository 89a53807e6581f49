/*
 * Wraps an inflated feature-item layout whose root must be a RelativeLayout. bind checks that
 * three required children exist and then keeps only the root, so callers reach the children
 * through getRoot() rather than through fields.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrolio.foundation.android.userinteraction.subscription.R;

public final class ItemSubscriptionNewFeatureBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public ItemSubscriptionNewFeatureBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }


    /**
     * Verifies that image, subtitle and title exist under the view, in that order. The binding
     * keeps only the root.
     */
    public static ItemSubscriptionNewFeatureBinding bind(View view) {
        int id = R.id.image;
        if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.subtitle;
            if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.title;
                if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                    // Throws ClassCastException if the root passed in is not a RelativeLayout,
                    // even when all three children were found.
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    return new ItemSubscriptionNewFeatureBinding(relativeLayout);
                }
            }
        }
        // Reached only after a failed check, where id names the first missing child: for example
        // subtitle, when image exists but subtitle does not.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
