/*
 * Exposes three vertical plan buttons and a promo label for each, laid out in a row. bind looks up
 * the three promo labels first, then the three buttons, and throws on the first missing id; the
 * root is stored uncast as a View.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.userinteraction.subscription.view.plans.PlanButtonVertical;
import com.zenrolio.foundation.android.userinteraction.subscription.view.plans.PromoLabelVertical;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ViewPlansHorizontalBinding implements ViewBinding {
    public final View rootView;
    /**
     * The numeral in each label name matches the plan button of the same number, as bind pairs
     * button_N_promo_label with plan_button_N by their ids.
     */
    public final PromoLabelVertical button1PromoLabel;
    public final PromoLabelVertical button2PromoLabel;
    public final PromoLabelVertical button3PromoLabel;
    /**
     * PlanButtonVertical views; the layout containing them is the horizontal one.
     */
    public final PlanButtonVertical planButton1;
    public final PlanButtonVertical planButton2;
    public final PlanButtonVertical planButton3;

    public ViewPlansHorizontalBinding(View rootView, PromoLabelVertical button1PromoLabel,
            PromoLabelVertical button2PromoLabel, PromoLabelVertical button3PromoLabel,
            PlanButtonVertical planButton1, PlanButtonVertical planButton2, PlanButtonVertical planButton3) {
        this.rootView = rootView;
        this.button1PromoLabel = button1PromoLabel;
        this.button2PromoLabel = button2PromoLabel;
        this.button3PromoLabel = button3PromoLabel;
        this.planButton1 = planButton1;
        this.planButton2 = planButton2;
        this.planButton3 = planButton3;
    }

    public static ViewPlansHorizontalBinding bind(View rootView) {
        // Labels are checked before buttons, so with every view missing the error names
        // button_1_promo_label. Example: all labels found and plan_button_2 null leaves id as
        // R.id.plan_button_2.
        int id = R.id.button_1_promo_label;
        PromoLabelVertical promoLabelVertical = ((PromoLabelVertical) MiscUtils.findViewByIdRecursive(R.id.button_1_promo_label, rootView));
        if (promoLabelVertical != null) {
            id = R.id.button_2_promo_label;
            PromoLabelVertical promoLabelVertical2 = ((PromoLabelVertical) MiscUtils.findViewByIdRecursive(R.id.button_2_promo_label, rootView));
            if (promoLabelVertical2 != null) {
                id = R.id.button_3_promo_label;
                PromoLabelVertical promoLabelVertical3 = ((PromoLabelVertical) MiscUtils.findViewByIdRecursive(R.id.button_3_promo_label, rootView));
                if (promoLabelVertical3 != null) {
                    id = R.id.plan_button_1;
                    PlanButtonVertical planButtonVertical = ((PlanButtonVertical) MiscUtils.findViewByIdRecursive(R.id.plan_button_1, rootView));
                    if (planButtonVertical != null) {
                        id = R.id.plan_button_2;
                        PlanButtonVertical planButtonVertical2 = ((PlanButtonVertical) MiscUtils.findViewByIdRecursive(R.id.plan_button_2, rootView));
                        if (planButtonVertical2 != null) {
                            id = R.id.plan_button_3;
                            PlanButtonVertical planButtonVertical3 = ((PlanButtonVertical) MiscUtils.findViewByIdRecursive(R.id.plan_button_3, rootView));
                            if (planButtonVertical3 != null) {
                                // Same-typed arguments make order matter: labels 1 to 3 first,
                                // then buttons 1 to 3, as the constructor expects.
                                return new ViewPlansHorizontalBinding(rootView, promoLabelVertical, promoLabelVertical2,
                                        promoLabelVertical3, planButtonVertical, planButtonVertical2, planButtonVertical3);
                            }
                        }
                    }
                }
            }
        }
        // Throws, naming the first missing id; the return null is never reached.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
