/*
 * Text view for currency input whose typeface is replaced, at construction, by the one
 * TextReader.applyFont returns for FontKeys.CURRENCY_TEXT. The shorter constructors pass a bit
 * mask to the defaulting constructor, which substitutes a null AttributeSet and
 * android.R.attr.textViewStyle.
 */
package com.zenrolio.calculator.currency.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FontKeys;
import unnamed.TextReader;

public final class CurrencyInputTextView extends AppCompatTextView {
   public CurrencyInputTextView(Context context) {
      // Mask 6 asks for both defaults.
      this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
   }

   public CurrencyInputTextView(Context context, AttributeSet attrs) {
      // Mask 4 keeps the caller's attrs.
      this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
   }

   public CurrencyInputTextView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      Typeface typeface = this.getTypeface();
      // The typeface resolved from attributes and style is passed in as the base.
      this.setTypeface(TextReader.applyFont(context, typeface, FontKeys.CURRENCY_TEXT));
   }

   // Fills in defaults for the arguments flagged in the mask.
   public CurrencyInputTextView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      if((mask & 2) != 0) {
         attrs = null;
      }

      if((mask & 4) != 0) {
         // The default style is the platform text view style, not 0.
         defStyleAttr = android.R.attr.textViewStyle;
      }

      this(context, attrs, defStyleAttr);
   }
}
