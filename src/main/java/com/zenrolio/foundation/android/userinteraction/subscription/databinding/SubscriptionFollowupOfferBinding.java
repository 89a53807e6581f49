package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.components.RedistButton;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

/**
 * Field-less binding. bind checks seven views and returns an empty object when all of them exist.
 */
public final class SubscriptionFollowupOfferBinding implements ViewBinding {
    /**
     * Lookup order is description, image, info, primary_button, secondary_button, title,
     * top_space. id trails the lookup, so the first absent view in this order is the one named.
     */
    public static SubscriptionFollowupOfferBinding bind(View rootView) {
        int id = R.id.description;
        TextView textView = ((TextView) ViewBindings.findChildViewById(rootView, R.id.description));
        if (textView != null) {
            id = R.id.image;
            ImageView imageView = ((ImageView) ViewBindings.findChildViewById(rootView, R.id.image));
            if (imageView != null) {
                id = R.id.info;
                TextView textView2 = ((TextView) ViewBindings.findChildViewById(rootView, R.id.info));
                if (textView2 != null) {
                    id = R.id.primary_button;
                    RedistButton redistButton = ((RedistButton) ViewBindings.findChildViewById(rootView, R.id.primary_button));
                    if (redistButton != null) {
                        id = R.id.secondary_button;
                        RedistButton redistButton2 = ((RedistButton) ViewBindings.findChildViewById(rootView, R.id.secondary_button));
                        if (redistButton2 != null) {
                            id = R.id.title;
                            TextView textView3 = ((TextView) ViewBindings.findChildViewById(rootView, R.id.title));
                            if (textView3 != null) {
                                id = R.id.top_space;
                                Space space = ((Space) ViewBindings.findChildViewById(rootView, R.id.top_space));
                                if (space != null) {
                                    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                    return new SubscriptionFollowupOfferBinding();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on any miss. Null is returned if the failure call does not end execution.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
