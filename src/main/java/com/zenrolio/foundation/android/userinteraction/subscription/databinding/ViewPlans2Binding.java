/*
 * Binds the plans layout and exposes its discount text, three plan buttons, notice and trial text.
 * bind looks up seven required children in a fixed order (discount, discount anchor, forever,
 * monthly, notice, trial, yearly) and throws naming the first id not found. When all exist, it
 * passes the root and the six non-anchor views to the constructor, which stores them in public
 * final fields for callers to use directly.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.zenrolio.foundation.android.userinteraction.subscription.component.PlanButton2;
import com.zenrolio.foundation.android.userinteraction.subscription.component.TrialText;

import androidx.viewbinding.ViewBinding;

public final class ViewPlans2Binding implements ViewBinding {
    /**
     * The view given to bind, returned unchanged by getRoot.
     */
    public final View rootView;
    public final TextView discount;
    public final PlanButton2 forever;
    public final PlanButton2 monthly;
    public final TextView notice;
    public final TrialText trial;
    public final PlanButton2 yearly;

    public ViewPlans2Binding(
            View rootView,
            TextView discount,
            PlanButton2 forever,
            PlanButton2 monthly,
            TextView notice,
            TrialText trial,
            PlanButton2 yearly) {
        this.rootView = rootView;
        this.discount = discount;
        this.forever = forever;
        this.monthly = monthly;
        this.notice = notice;
        this.trial = trial;
        this.yearly = yearly;
    }

    public static ViewPlans2Binding bind(View rootView) {
        // Updated before every lookup so that, after a failed check, it holds the id of the
        // missing view for the error message.
        int id;
        id = R.id.discount;
        TextView discount = ViewBindings.findChildViewById(rootView, id);
        if (discount != null) {
            id = R.id.discount_anchor;
            // Presence-only check: this Space must exist for bind to succeed, but it is not passed
            // to the constructor.
            Space discountAnchor = ViewBindings.findChildViewById(rootView, id);
            if (discountAnchor != null) {
                id = R.id.forever;
                PlanButton2 forever = ViewBindings.findChildViewById(rootView, id);
                if (forever != null) {
                    id = R.id.monthly;
                    PlanButton2 monthly = ViewBindings.findChildViewById(rootView, id);
                    if (monthly != null) {
                        id = R.id.notice;
                        TextView notice = ViewBindings.findChildViewById(rootView, id);
                        if (notice != null) {
                            id = R.id.trial;
                            TrialText trial = ViewBindings.findChildViewById(rootView, id);
                            if (trial != null) {
                                id = R.id.yearly;
                                PlanButton2 yearly = ViewBindings.findChildViewById(rootView, id);
                                if (yearly != null) {
                                    // Arguments follow lookup order with the anchor left out,
                                    // matching the constructor's parameters one for one.
                                    return new ViewPlans2Binding(rootView, discount, forever, monthly, notice, trial, yearly);
                                }
                            }
                        }
                    }
                }
            }
        }
        // If discount and the anchor exist but forever does not, id equals R.id.forever here and
        // the message ends in id/forever.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
