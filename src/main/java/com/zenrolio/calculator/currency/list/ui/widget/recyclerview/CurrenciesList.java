/*
 * RecyclerView that sets itself up entirely in its constructor as a currency list. It uses a
 * vertical LinearLayoutManager, fixed size and a NoChangeItemAnimator. It adds spacing from
 * currency_list_margin and a divider taken from the theme. It then attaches a new
 * CurrenciesAdapter. onCurrencyClicked is a public callback that callers set after construction.
 */
package com.zenrolio.calculator.currency.list.ui.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a1;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.ActionInvoker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DrawableItemDecoration;
import kotlin.jvm.functions.Function1;
import unnamed.FlowKt;
import unnamed.NoChangeItemAnimator;
import unnamed.SpacingItemDecoration;

public final class CurrenciesList extends RecyclerView {
   public static final int DEFAULT_VIEW_TYPE = 0;
   public Function1 onCurrencyClicked;

   public CurrenciesList(Context context) {
      // Mask 2 replaces attrs with null before delegating to the two-argument constructor.
      this(context, (AttributeSet)null, 2, (DefaultConstructorMarker)null);
   }

   public CurrenciesList(Context context, AttributeSet attrs) {
      super(context, attrs);
      LinearLayoutManager layoutManager = new LinearLayoutManager(context);
      this.setLayoutManager(layoutManager);
      // Tells RecyclerView that adapter changes do not alter the list's own size.
      this.setHasFixedSize(true);
      a1 itemAnimator = new NoChangeItemAnimator(0, 0, 3, (DefaultConstructorMarker)null);
      itemAnimator.g = false;
      this.setItemAnimator(itemAnimator);
      Context viewContext = this.getContext();
      // The dimension is truncated to whole pixels, and the same value is used for all three
      // spacing arguments.
      int margin = viewContext.getResources().getDimensionPixelOffset(R.dimen.currency_list_margin);
      this.addItemDecoration(new SpacingItemDecoration(margin, margin, margin));
      // The divider drawable is looked up from the toolListDivider theme attribute of the given
      // context.
      this.addItemDecoration(new DrawableItemDecoration(FlowKt.resolveDrawable(context, R.attr.toolListDivider)));
      CurrenciesAdapter adapter = new CurrenciesAdapter();
      // The click handler is set before setAdapter, so the first binds already see it.
      adapter.onItemClicked = new ActionInvoker(this, 1);
      this.setAdapter(adapter);
   }

   // Fills in defaults for the arguments flagged in the mask.
   public CurrenciesList(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs);
   }

   public final Function1 getOnCurrencyClicked() {
      return this.onCurrencyClicked;
   }

   public final void setOnCurrencyClicked(Function1 onCurrencyClicked) {
      this.onCurrencyClicked = onCurrencyClicked;
   }
}
