/*
 * Function1 that builds an ItemCurrencyBinding for the view holder given at construction.
 * CurrencyViewHolder uses it as the factory behind its delegated binding property.
 */
package com.zenrolio.calculator.currency.list.ui.widget.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.calculator.currency.databinding.ItemCurrencyBinding;

import kotlin.jvm.functions.Function1;
import unnamed.ItemBindingInflater;
import androidx.viewbinding.ViewBinding;

public final class ViewHolderBindingFactory implements Function1 {
   public final RecyclerView.ViewHolder holder;

   @Override
   public final Object invoke(Object viewHolder) {
      // The invoke argument is ignored; the stored holder is always used.
      return new ItemBindingInflater((Class<ViewBinding>)(Class)ItemCurrencyBinding.class).inflate(this.holder);
   }

   public ViewHolderBindingFactory(RecyclerView.ViewHolder holder) {
      this.holder = holder;
   }
}
