/*
 * Exposes three PlanButtonHorizontal views stacked in the vertical layout. bind looks up
 * plan_button_1 through plan_button_3 in order, throws on the first missing one and stores the
 * root uncast.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.userinteraction.subscription.view.plans.PlanButtonHorizontal;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ViewPlansVerticalBinding implements ViewBinding {
    public final View rootView;
    /**
     * All three share a type, so only the field name tells them apart; bind assigns them by id
     * number.
     */
    public final PlanButtonHorizontal planButton1;
    public final PlanButtonHorizontal planButton2;
    public final PlanButtonHorizontal planButton3;

    public ViewPlansVerticalBinding(View rootView, PlanButtonHorizontal planButton1, PlanButtonHorizontal planButton2,
            PlanButtonHorizontal planButton3) {
        this.rootView = rootView;
        this.planButton1 = planButton1;
        this.planButton2 = planButton2;
        this.planButton3 = planButton3;
    }

    public static ViewPlansVerticalBinding bind(View rootView) {
        // Example: plan_button_1 and plan_button_2 found and plan_button_3 null leaves id as
        // R.id.plan_button_3.
        int id = R.id.plan_button_1;
        PlanButtonHorizontal planButtonHorizontal = ((PlanButtonHorizontal) MiscUtils.findViewByIdRecursive(R.id.plan_button_1, rootView));
        if (planButtonHorizontal != null) {
            id = R.id.plan_button_2;
            PlanButtonHorizontal planButtonHorizontal2 = ((PlanButtonHorizontal) MiscUtils.findViewByIdRecursive(R.id.plan_button_2, rootView));
            if (planButtonHorizontal2 != null) {
                id = R.id.plan_button_3;
                PlanButtonHorizontal planButtonHorizontal3 = ((PlanButtonHorizontal) MiscUtils.findViewByIdRecursive(R.id.plan_button_3, rootView));
                if (planButtonHorizontal3 != null) {
                    return new ViewPlansVerticalBinding(rootView, planButtonHorizontal, planButtonHorizontal2,
                            planButtonHorizontal3);
                }
            }
        }
        // Throws a NullPointerException naming the missing button's resource; the return null is
        // not reached.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
