/*
 * Binds a vertical list of three HorizontalPlanButtons with a discount text, holding each as a
 * field next to the root. bind looks up discount_text, first, second and third in that order and
 * throws on the first one absent, so it either returns a complete binding or none.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.zenrolio.foundation.android.userinteraction.subscription.component.HorizontalPlanButton;

public final class ViewVerticalPlansBinding implements ViewBinding {

    public final View rootView;

    public final TextView discountText;

    public final HorizontalPlanButton firstPlan;

    public final HorizontalPlanButton secondPlan;

    public final HorizontalPlanButton thirdPlan;

    /**
     * Arguments are stored as given, without null checks; the three HorizontalPlanButtons fill
     * first, second and third in the order passed.
     */
    public ViewVerticalPlansBinding(View view, TextView textView, HorizontalPlanButton horizontalPlanButton, HorizontalPlanButton horizontalPlanButton2, HorizontalPlanButton horizontalPlanButton3) {
        this.rootView = view;
        this.discountText = textView;
        this.firstPlan = horizontalPlanButton;
        this.secondPlan = horizontalPlanButton2;
        this.thirdPlan = horizontalPlanButton3;
    }

    public static ViewVerticalPlansBinding bind(View view) {
        int id = R.id.discount_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.first;
            // A view with this id that is a plain View or another widget type makes the cast throw
            // ClassCastException before any null check.
            HorizontalPlanButton horizontalPlanButton = (HorizontalPlanButton) ViewBindings.findChildViewById(view, id);
            if (horizontalPlanButton != null) {
                id = R.id.second;
                HorizontalPlanButton horizontalPlanButton2 = (HorizontalPlanButton) ViewBindings.findChildViewById(view, id);
                if (horizontalPlanButton2 != null) {
                    id = R.id.third;
                    HorizontalPlanButton horizontalPlanButton3 = (HorizontalPlanButton) ViewBindings.findChildViewById(view, id);
                    if (horizontalPlanButton3 != null) {
                        return new ViewVerticalPlansBinding(view, textView, horizontalPlanButton, horizontalPlanButton2, horizontalPlanButton3);
                    }
                }
            }
        }
        // For example, with discount_text and first found but second missing, id equals
        // R.id.second here and the message ends with its full resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
