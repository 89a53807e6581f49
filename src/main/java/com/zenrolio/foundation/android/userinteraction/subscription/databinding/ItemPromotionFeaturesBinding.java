/*
 * Binds the promotion features item, which has a ConstraintLayout root, to its image, subtitle and
 * title views after also checking that a spacer view exists. bind checks image, spacer, subtitle
 * and title in that order and throws an exception naming the first one that is absent. The root is
 * cast and stored in a final field that getRoot reads.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.foundation.android.userinteraction.subscription.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemPromotionFeaturesBinding implements ViewBinding {
    /**
     * This field shares its name with bind's parameter. Inside the static bind, rootView always
     * means the parameter.
     */
    public final ConstraintLayout rootView;

    public final ImageView image;

    public final TextView subtitle;

    public final TextView title;

    public ItemPromotionFeaturesBinding(ConstraintLayout rootView, ImageView image, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
    }

    public static ItemPromotionFeaturesBinding bind(View rootView) {
        int id;
        id = R.id.image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = R.id.spacer;
            // spacer must be present for the layout to bind. A missing spacer fails with its own
            // id before subtitle is looked up.
            Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spacer != null) {
                id = R.id.subtitle;
                TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitle != null) {
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        // Fails fast if the root is not the expected layout type.
                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                        return new ItemPromotionFeaturesBinding(rootLayout, image, subtitle, title);
                    }
                }
            }
        }
        // For example, a layout lacking subtitle reaches this point with id equal to
        // R.id.subtitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
