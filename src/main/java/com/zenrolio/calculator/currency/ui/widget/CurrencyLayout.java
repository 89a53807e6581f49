/*
 * Horizontal row that shows one currency state, with its code, icon and input text, and reports
 * taps through two optional callbacks. The constructor inflates view_currency_layout into the row.
 * Only after that does it read the binding, built through BindingProvider, to attach listeners.
 * The currency container gets a click handler. The expression container gets a touch listener and
 * a click handler. setCurrencyState pushes a CurrencyState into the views and the selected flag.
 */
package com.zenrolio.calculator.currency.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zenrolio.calculator.currency.databinding.ViewCurrencyLayoutBinding;
import com.zenrolio.calculator.freedecimal.R;

import kotlin.reflect.KProperty;
import unnamed.CurrencyLayoutClickListener;
import unnamed.CurrencyState;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ExpressionTouchListener;
import kotlin.jvm.functions.Function0;
import unnamed.LayoutGestureListener;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewGroupInsetsHolder;
import unnamed.ViewUtils;

public final class CurrencyLayout extends LinearLayout {
   // Property metadata for the delegated binding.
   public static final KProperty[] PROPERTIES = new KProperty[]{new PropertyReference1Impl(CurrencyLayout.class, "binding", "getBinding()Lcom/zenrolio/calculator/currency/databinding/ViewCurrencyLayoutBinding;", 0)};
   /**
    * Delegated property that yields the ViewCurrencyLayoutBinding for this layout through
    * BindingProvider.
    */
   public final ViewGroupInsetsHolder bindingProperty;
   /**
    * Created with a LayoutGestureListener tied to this layout.
    */
   public final GestureDetector gestureDetector;
   /**
    * Set by callers; stays null until set.
    */
   public Function0 onCurrencyClicked;
   public Function0 onExpressionClicked;

   public final Function0 getOnCurrencyClicked() {
      return this.onCurrencyClicked;
   }

   public final Function0 getOnExpressionClicked() {
      return this.onExpressionClicked;
   }

   public CurrencyLayout(Context context) {
      // Mask 2 makes the AttributeSet null.
      this(context, (AttributeSet)null, 2, (DefaultConstructorMarker)null);
   }

   public CurrencyLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      BindingProvider bindingProvider = new BindingProvider(this);
      this.bindingProperty = new ViewGroupInsetsHolder(bindingProvider);
      this.gestureDetector = new GestureDetector(context, new LayoutGestureListener(this, 0));
      // 0 is LinearLayout.HORIZONTAL.
      this.setOrientation(0);
      // With attachToRoot true the layout's children are added to this view, and this view is
      // returned.
      View inflated = LayoutInflater.from(this.getContext()).inflate(R.layout.view_currency_layout, this, true);
      if(inflated == null) {
         Intrinsics.throwIllegalState("Required value was null.");
         throw null;
      } else {
         // The binding is first read here, after inflation has put the child views in place.
         this.getBinding().expressionContainer.setOnTouchListener(new ExpressionTouchListener(this, 0));
         ViewUtils.setOnClick(this.getBinding().currencyContainer, new CurrencyLayoutClickListener(this, 0));
         // Handlers 0 and 1 separate currency taps from expression taps.
         ViewUtils.setOnClick(this.getBinding().expressionContainer, new CurrencyLayoutClickListener(this, 1));
      }
   }

   // Fills in defaults for the arguments flagged in the mask.
   public CurrencyLayout(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
      if((mask & 2) != 0) {
         attrs = null;
      }

      this(context, attrs);
   }

   private final ViewCurrencyLayoutBinding getBinding() {
      // Every call goes through the delegated property, using the property metadata for binding.
      return (ViewCurrencyLayoutBinding)this.bindingProperty.getValue(this, PROPERTIES[0]);
   }

   public final void setCurrencyState(CurrencyState currencyState) {
      // Selection on a ViewGroup is passed down to its children, so child state drawables follow
      // it.
      this.setSelected(currencyState.selected);
      this.getBinding().currencyCode.setText(currencyState.currency.code);
      this.getBinding().currencyIcon.setCurrency(currencyState.currency);
      this.getBinding().currencyInput.setText(currencyState.input);
   }

   public final void setOnCurrencyClicked(Function0 onCurrencyClicked) {
      this.onCurrencyClicked = onCurrencyClicked;
   }

   public final void setOnExpressionClicked(Function0 onExpressionClicked) {
      this.onExpressionClicked = onExpressionClicked;
   }
}
