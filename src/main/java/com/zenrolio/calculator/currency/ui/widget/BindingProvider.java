/*
 * Function1 that builds a ViewCurrencyLayoutBinding for the ViewGroup given at construction.
 * CurrencyLayout passes itself and uses this as the factory for its delegated binding.
 */
package com.zenrolio.calculator.currency.ui.widget;

import android.view.ViewGroup;

import com.zenrolio.calculator.currency.databinding.ViewCurrencyLayoutBinding;

import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewGroupBindingInflater;

public final class BindingProvider implements Function1 {
   public final ViewGroup group;

   @Override
   public final Object invoke(Object viewGroup) {
      // The argument is ignored; the stored group is always used.
      return new ViewGroupBindingInflater((Class<ViewBinding>)(Class)ViewCurrencyLayoutBinding.class).inflate(this.group);
   }

   public BindingProvider(ViewGroup group) {
      this.group = group;
   }
}
