/*
 * Binds a horizontal plan row, holding the discount, plan and price text plus a radio button as
 * fields with the root. bind requires five children, including interval_container, which is looked
 * up only to confirm it exists.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zenrolio.foundation.android.userinteraction.subscription.R;

public final class ViewHorizontalPlanButtonBinding implements ViewBinding {

    public final View rootView;

    public final TextView discount;

    public final TextView plan;

    public final TextView price;

    public final RadioButton radio;

    /**
     * The three TextViews arrive positionally as discount, plan and price; their order is the only
     * thing that ties each argument to its field.
     */
    public ViewHorizontalPlanButtonBinding(View view, TextView textView, TextView textView2, TextView textView3, RadioButton radioButton) {
        this.rootView = view;
        this.discount = textView;
        this.plan = textView2;
        this.price = textView3;
        this.radio = radioButton;
    }

    public static ViewHorizontalPlanButtonBinding bind(View view) {
        int id = R.id.discount;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.interval_container;
            // A missing interval_container fails the bind just as a missing field view does, even
            // though no field refers to it.
            if (((LinearLayout) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.plan;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = R.id.price;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView3 != null) {
                        id = R.id.radio;
                        // A view with the radio id that is not a RadioButton fails the cast with
                        // ClassCastException, not the missing-view exception.
                        RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, id);
                        if (radioButton != null) {
                            return new ViewHorizontalPlanButtonBinding(view, textView, textView2, textView3, radioButton);
                        }
                    }
                }
            }
        }
        // Resources.getResourceName gives the full package:type/entry name of the failed id, which
        // is appended to the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
