/*
 * Binds the second promotion features item, whose root is a FrameLayout, to its image, subtitle
 * and title views. Unlike the other bindings here, the root is passed into the constructor and
 * kept in a final field, so getRoot returns it directly.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrolio.foundation.android.userinteraction.subscription.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemPromotionFeatures2Binding implements ViewBinding {
    public final FrameLayout rootLayout;

    public final ImageView image;

    public final TextView subtitle;

    public final TextView title;

    /**
     * Stores the views as given; bind supplies the root cast from its argument.
     */
    public ItemPromotionFeatures2Binding(FrameLayout rootLayout, ImageView image, TextView subtitle, TextView title) {
        this.rootLayout = rootLayout;
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
    }

    public static ItemPromotionFeatures2Binding bind(View rootView) {
        int id;
        id = R.id.image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = R.id.subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle != null) {
                id = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    // The cast to FrameLayout happens while the binding is built. A root of
                    // another type therefore throws ClassCastException, but only after all three
                    // lookups have passed.
                    return new ItemPromotionFeatures2Binding((FrameLayout) rootView, image, subtitle, title);
                }
            }
        }
        // id names whichever of image, subtitle or title was missing first, checked in that order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
