/*
 * Binds a three-plan layout with a discount label, a trial text and two notices, keeping seven
 * child views as fields beside the root. bind walks nine ids in a fixed order, with each check
 * nested in the previous one, and returns only once all are found. Two of them, discount_anchor
 * and notice_container, must exist but are not kept, so removing either from the layout breaks
 * binding with no field to show why.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.zenrolio.foundation.android.userinteraction.subscription.component.PlanButton;
import com.zenrolio.foundation.android.userinteraction.subscription.component.TrialText;

public final class ViewPlansBinding implements ViewBinding {

    public final View rootView;

    public final TextView discount;

    public final PlanButton firstPlan;

    public final TextView notice;

    public final TextView noticeForever;

    public final PlanButton secondPlan;

    public final PlanButton thirdPlan;

    public final TrialText trial;

    /**
     * After the root, the arguments come in field order: discount, firstPlan, notice,
     * noticeForever, secondPlan, thirdPlan, trial. The three TextViews are told apart only by
     * position.
     */
    public ViewPlansBinding(
            View view,
            TextView textView,
            PlanButton planButton,
            TextView textView2,
            TextView textView3,
            PlanButton planButton2,
            PlanButton planButton3,
            TrialText trialText) {
        this.rootView = view;
        this.discount = textView;
        this.firstPlan = planButton;
        this.notice = textView2;
        this.noticeForever = textView3;
        this.secondPlan = planButton2;
        this.thirdPlan = planButton3;
        this.trial = trialText;
    }

    public static ViewPlansBinding bind(View view) {
        int id = R.id.discount;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.discount_anchor;
            // discount_anchor is looked up as a Space only to require its presence; a view with
            // that id of another type makes the cast throw ClassCastException.
            if (((Space) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.first;
                PlanButton planButton = (PlanButton) ViewBindings.findChildViewById(view, id);
                if (planButton != null) {
                    id = R.id.notice;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.notice_container;
                        // notice_container likewise gates the bind without being stored.
                        if (((FrameLayout) ViewBindings.findChildViewById(view, id)) != null) {
                            id = R.id.notice_forever;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView3 != null) {
                                id = R.id.second;
                                PlanButton planButton2 = (PlanButton) ViewBindings.findChildViewById(view, id);
                                if (planButton2 != null) {
                                    id = R.id.third;
                                    PlanButton planButton3 = (PlanButton) ViewBindings.findChildViewById(view, id);
                                    if (planButton3 != null) {
                                        id = R.id.trial;
                                        // trial is the last lookup, so reaching the return means
                                        // all nine ids were found under the view.
                                        TrialText trialText = (TrialText) ViewBindings.findChildViewById(view, id);
                                        if (trialText != null) {
                                            return new ViewPlansBinding(view, textView, planButton, textView2, textView3, planButton2, planButton3, trialText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: if every view up to second is present but third is absent, id was last set
        // to R.id.third, so the message names third and trial is never checked.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
