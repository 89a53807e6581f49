/*
 * Binds the simplest plan-button layout, holding just its plan and price TextViews with the root;
 * bind fails if either is absent.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import com.zenrolio.foundation.android.userinteraction.subscription.R;

public final class ViewPlanButtonBinding implements ViewBinding {

    public final View rootView;

    public final TextView plan;

    public final TextView price;

    /**
     * Both parameters are TextViews, so the first must be the plan view and the second the price
     * view for the fields to be right.
     */
    public ViewPlanButtonBinding(View view, TextView textView, TextView textView2) {
        this.rootView = view;
        this.plan = textView;
        this.price = textView2;
    }

    public static ViewPlanButtonBinding bind(View view) {
        int id = R.id.plan;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.price;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                return new ViewPlanButtonBinding(view, textView, textView2);
            }
        }
        // When plan is missing, the price lookup never runs, so id still holds the plan id and
        // only that id is named.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
