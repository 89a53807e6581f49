/*
 * Text view for the empty-list message. It replaces its typeface with the one TextReader.applyFont
 * returns for FontKeys.LIST_MESSAGE. The shorter constructors route through the mask constructor,
 * which fills in a null AttributeSet and android.R.attr.textViewStyle where asked.
 */
package com.zenrolio.calculator.currency.list.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FontKeys;
import unnamed.TextReader;

public final class EmptyListMessageTextView extends AppCompatTextView {
   public EmptyListMessageTextView(Context context) {
      // Mask 6 sets bits 2 and 4, so both attrs and defStyleAttr are replaced by defaults.
      this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
   }

   public EmptyListMessageTextView(Context context, AttributeSet attrs) {
      // Mask 4 keeps the given attrs and defaults only defStyleAttr.
      this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
   }

   public EmptyListMessageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // The typeface already set by the style is passed as the starting point.
      Typeface typeface = this.getTypeface();
      this.setTypeface(TextReader.applyFont(context, typeface, FontKeys.LIST_MESSAGE));
   }

   // Fills in defaults for the arguments flagged in the mask.
   public EmptyListMessageTextView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs,
            (mask & 4) != 0 ? android.R.attr.textViewStyle : defStyleAttr);
   }
}
