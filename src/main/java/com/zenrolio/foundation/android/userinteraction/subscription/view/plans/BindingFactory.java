/*
 * Function that binds ViewPlanButtonHorizontalBinding to the view group captured at construction,
 * ignoring the argument it is invoked with. PlanButtonHorizontal passes an instance to its binding
 * delegate.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view.plans;

import android.view.ViewGroup;

import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewPlanButtonHorizontalBinding;

import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewBindingInflater;

public final class BindingFactory implements Function1 {
   public final ViewGroup viewGroup;

   @Override
   public final Object invoke(Object parent) {
      return new ViewBindingInflater((Class<ViewBinding>) (Class) ViewPlanButtonHorizontalBinding.class).bind(this.viewGroup);
   }

   public BindingFactory(ViewGroup viewGroup) {
      this.viewGroup = viewGroup;
   }
}
