/*
 * Shows currencies in a RecyclerView through a ListAdapter whose differ holds the current list,
 * and uses CurrencyDiffCallback to compare submissions. onAttachedToRecyclerView stores the list
 * view. Each later list change scrolls it to the top and rebinds every row, so a list must not be
 * submitted before the adapter is attached. onCreateViewHolder builds one CurrencyItemView per
 * row. onBindViewHolder fills icon, code, name, check mark and an item type that depends on the
 * next row. It then hands the holder and its item to onItemClicked.
 */
package com.zenrolio.calculator.currency.list.ui.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.calculator.currency.databinding.ItemCurrencyBinding;
import com.zenrolio.calculator.currency.ui.widget.CurrencyIconView;

import java.util.List;

import unnamed.ActionInvoker;
import unnamed.Analytics;
import kotlin.reflect.KProperty;
import unnamed.CollectionUtils;
import unnamed.Currency;
import unnamed.CurrencyDiffCallback;
import unnamed.CurrencyItemView;
import unnamed.CurrencyListener;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ItemSource;
import unnamed.ItemTypeAware;
import unnamed.ItemTypeResolver;
import unnamed.ListItem;
import kotlin.jvm.internal.PropertyReference1Impl;
import unnamed.ViewBindingProperty;

public final class CurrenciesAdapter extends ListAdapter {
   /**
    * Assigned only in onAttachedToRecyclerView and read when the list changes.
    */
   public RecyclerView recyclerView;
   public ActionInvoker onItemClicked;

   @Override
   public final void onCurrentListChanged(List previousList, List currentList) {
      RecyclerView list = this.recyclerView;
      if(list != null) {
         // Scrolls to the top, then marks every row changed, so all rows rebind. That includes
         // rows whose next neighbour changed, which affects their item type.
         list.scrollToPosition(0);
         this.notifyItemRangeChanged(0, this.getItemCount());
      } else {
         // Reached when a list change arrives before the adapter was attached.
         Analytics.throwUninitializedProperty("recyclerView");
         throw null;
      }
   }

   @Override
   public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
      this.recyclerView = recyclerView;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      CurrenciesAdapter.CurrencyViewHolder currencyHolder = (CurrenciesAdapter.CurrencyViewHolder)holder;

      CurrencyListener item;
      bindItem: {
         AsyncListDiffer differ = this.a_3;
         // The differ's current list, indexed by the bound position.
         Object currentItem = differ.f.get(position);
         item = (CurrencyListener)currentItem;
         // The binding is created lazily through the holder's delegated property on first read.
         ItemCurrencyBinding itemBinding = (ItemCurrencyBinding)currencyHolder.binding.getValue(currencyHolder, CurrenciesAdapter.CurrencyViewHolder.PROPERTIES[0]);
         currencyHolder.item = item;
         ItemTypeAware itemTypeView = currencyHolder.view;
         List items = this.a_3.f;
         // The item type depends on the item that follows this one.
         itemTypeView.setItemType(ItemTypeResolver.resolve(item, (ListItem)CollectionUtils.getOrNull(currencyHolder.getBindingAdapterPosition() + 1, items)));
         CurrencyIconView icon = itemBinding.icon;
         Currency currency = item.currency;
         icon.setCurrency(currency);
         itemBinding.code.setText(currency.code);
         itemBinding.name.setText(item.name);
         byte visibility;
         if(item.selected) {
            // 0 is View.VISIBLE, so the check mark shows only for selected items.
            visibility = 0;
         } else {
            // 8 is View.GONE, so the hidden check takes no layout space.
            visibility = 8;
         }

         itemBinding.check.setVisibility(visibility);
         ActionInvoker onClick = this.onItemClicked;
         // Without a handler the row is bound but gets no click wiring.
         if(onClick == null) {
            break bindItem;
         }

         AsyncListDiffer clickDiffer = this.a_3;
         // Re-reads the same position, giving the item just bound.
         Object clickedItem = clickDiffer.f.get(position);
         onClick.invoke(currencyHolder, clickedItem);
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Context context = parent.getContext();
      // viewType is ignored; every row uses the same view. Mask 2 makes the AttributeSet null.
      return new CurrenciesAdapter.CurrencyViewHolder(new CurrencyItemView(context, (AttributeSet)null, 2, (DefaultConstructorMarker)null));
   }

   public CurrenciesAdapter() {
      // CurrencyDiffCallback decides which items count as the same or changed between submissions.
      super(new CurrencyDiffCallback());
   }

   /**
    * Holds a row view, its lazily created ItemCurrencyBinding and the item last bound to it.
    */
   public final class CurrencyViewHolder extends RecyclerView.ViewHolder implements ItemSource {
      public final CurrencyItemView view;
      public final ViewBindingProperty binding;
      /**
       * Set on every bind; null until the first bind.
       */
      public CurrencyListener item;
      // Property metadata for the delegated binding.
      public static final KProperty[] PROPERTIES = new KProperty[]{new PropertyReference1Impl(CurrencyViewHolder.class, "binding", "getBinding()Lcom/zenrolio/calculator/currency/databinding/ItemCurrencyBinding;", 0)};

      @Override
      public final ListItem getItem() {
         CurrencyListener currentItem = this.item;
         // getItem throws if the holder has not been bound yet.
         if(currentItem != null) {
            return currentItem;
         } else {
            Analytics.throwUninitializedProperty("item");
            throw null;
         }
      }

      public CurrencyViewHolder(CurrencyItemView view) {
         super(view);
         this.view = view;
         // The factory keeps this holder so the binding can be built for it on first access.
         ViewHolderBindingFactory bindingFactory = new ViewHolderBindingFactory(this);
         this.binding = new ViewBindingProperty(bindingFactory);
      }
   }
}
