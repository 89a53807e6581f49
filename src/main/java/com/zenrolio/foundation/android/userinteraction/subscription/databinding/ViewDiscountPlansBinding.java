/*
 * Binds a layout with three discount plan buttons, a trial text and two notices, keeping each as a
 * field next to the root. bind looks up each child under the given view in a fixed order and stops
 * at the first one absent, so the thrown message names exactly one id. A seventh id,
 * notice_container, must exist for binding to succeed but is not stored.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.zenrolio.foundation.android.userinteraction.subscription.component.DiscountPlanButton;
import com.zenrolio.foundation.android.userinteraction.subscription.component.TrialText;

public final class ViewDiscountPlansBinding implements ViewBinding {

    public final View rootView;

    public final DiscountPlanButton firstPlan;

    public final TextView notice;

    public final TextView noticeForever;

    public final DiscountPlanButton secondPlan;

    public final DiscountPlanButton thirdPlan;

    public final TrialText trial;

    /**
     * Arguments follow field order after the root: firstPlan, notice, noticeForever, secondPlan,
     * thirdPlan, trial. No argument is checked for null, so direct callers can build a binding
     * that bind would have refused.
     */
    public ViewDiscountPlansBinding(
            View view,
            DiscountPlanButton discountPlanButton,
            TextView textView,
            TextView textView2,
            DiscountPlanButton discountPlanButton2,
            DiscountPlanButton discountPlanButton3,
            TrialText trialText) {
        this.rootView = view;
        this.firstPlan = discountPlanButton;
        this.notice = textView;
        this.noticeForever = textView2;
        this.secondPlan = discountPlanButton2;
        this.thirdPlan = discountPlanButton3;
        this.trial = trialText;
    }

    public static ViewDiscountPlansBinding bind(View view) {
        int id = R.id.first;
        // Casts are checked only at run time: a view found with this id that is not a
        // DiscountPlanButton throws ClassCastException rather than the missing-view error below.
        DiscountPlanButton discountPlanButton = (DiscountPlanButton) ViewBindings.findChildViewById(view, id);
        if (discountPlanButton != null) {
            id = R.id.notice;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.notice_container;
                // notice_container must be present for bind to succeed, but the result of the
                // lookup is discarded rather than stored.
                if (((FrameLayout) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.notice_forever;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.second;
                        DiscountPlanButton discountPlanButton2 = (DiscountPlanButton) ViewBindings.findChildViewById(view, id);
                        if (discountPlanButton2 != null) {
                            id = R.id.third;
                            DiscountPlanButton discountPlanButton3 = (DiscountPlanButton) ViewBindings.findChildViewById(view, id);
                            if (discountPlanButton3 != null) {
                                id = R.id.trial;
                                TrialText trialText = (TrialText) ViewBindings.findChildViewById(view, id);
                                if (trialText != null) {
                                    return new ViewDiscountPlansBinding(view, discountPlanButton, textView, textView2, discountPlanButton2, discountPlanButton3, trialText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: if first, notice and notice_container exist but notice_forever does not, id
        // was last set to notice_forever and that resource name is reported; the later ids are
        // never looked up.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
