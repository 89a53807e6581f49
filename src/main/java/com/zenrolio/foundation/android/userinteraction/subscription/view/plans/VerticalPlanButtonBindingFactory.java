/*
 * Supplies the view binding for a vertical plan button by binding the layout classes to the view
 * group given at construction.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view.plans;

import android.view.ViewGroup;

import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewPlanButtonVerticalBinding;

import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewGroupBinder;

public final class VerticalPlanButtonBindingFactory implements Function1 {

    public final ViewGroup viewGroup;

    public VerticalPlanButtonBindingFactory(ViewGroup receiver) {
        this.viewGroup = receiver;
    }

    @Override
    public final Object invoke(Object receiver) {
        ((ViewGroup) receiver).getClass();
        // The receiver argument is only cast and null-checked; the binding is always made over the
        // stored view group.
        return new ViewGroupBinder((Class<ViewBinding>) (Class) ViewPlanButtonVerticalBinding.class).bind(this.viewGroup);
    }
}
