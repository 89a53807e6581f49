/*
 * Binds a feature row whose root is a LinearLayout: bind requires an icon and a text child, keeps
 * only the text, then casts the root.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrolio.foundation.android.userinteraction.subscription.R;

public final class ItemSubscriptionFeatureBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView text;

    public ItemSubscriptionFeatureBinding(LinearLayout rootView, TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    public static ItemSubscriptionFeatureBinding bind(View view) {
        int id = R.id.icon;
        // icon is checked first and only for presence, so a row without it fails even if text
        // exists, and the message names icon; the ImageView itself is not stored.
        if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The root cast follows both checks, so a root that is not a LinearLayout throws
                // ClassCastException.
                LinearLayout rootView = (LinearLayout) view;
                return new ItemSubscriptionFeatureBinding(rootView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
