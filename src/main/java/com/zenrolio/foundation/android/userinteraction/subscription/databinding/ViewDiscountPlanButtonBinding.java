/*
 * Binds a plan-button layout by finding its three required TextViews and holding them as fields
 * alongside the root. bind is the checked path, while the constructor stores whatever it is given.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import com.zenrolio.foundation.android.userinteraction.subscription.R;

public final class ViewDiscountPlanButtonBinding implements ViewBinding {

    public final View rootView;

    public final TextView discountPrice;

    public final TextView plan;

    public final TextView price;

    /**
     * Arguments are positional and all TextViews, so swapping them still compiles but puts the
     * price view in the plan field; no null checks are made here.
     */
    public ViewDiscountPlanButtonBinding(View view, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = view;
        this.discountPrice = textView;
        this.plan = textView2;
        this.price = textView3;
    }

    public static ViewDiscountPlanButtonBinding bind(View view) {
        int id = R.id.discount_price;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.plan;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.price;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView3 != null) {
                    return new ViewDiscountPlanButtonBinding(view, textView, textView2, textView3);
                }
            }
        }
        // id still holds the last lookup tried, so the message names the first missing child: with
        // discount_price and plan present but price absent, it reports the price id's resource
        // name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
