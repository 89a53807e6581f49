/*
 * Drawer switch row whose toggle can be muted. One click listener serves both row clicks and
 * toggle changes, and toggle changes are passed on only while allowSwitch is true.
 */
package com.zenrolio.calculator.droidphone;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.zenrolio.foundation.android.userinteraction.drawer.DrawerSwitchItem;

public class CalculatorDrawerSwitchItem extends DrawerSwitchItem {
   public static final int DEFAULT_STATE = 0;
   public boolean allowSwitch = true;

   public CalculatorDrawerSwitchItem(Context context) {
      super(context);
   }

   public CalculatorDrawerSwitchItem(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public CalculatorDrawerSwitchItem(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   public void setAllowSwitch(boolean allowSwitch) {
      this.allowSwitch = allowSwitch;
   }

   public void setLeftDrawable(Drawable drawable) {
      TextView textView = this.getTextView();
      // Passing null for the top, right and bottom slots clears any drawables set there earlier,
      // and the left drawable is sized by its own intrinsic bounds.
      textView.setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable)null, (Drawable)null, (Drawable)null);
   }

   @Override
   public void setOnClickListener(View.OnClickListener listener) {
      super.setOnClickListener(listener);
      // Toggle changes reach the click listener only while switching is allowed
      this.getToggle().setOnCheckedChangeListener((buttonView, isChecked) -> {
         if(this.allowSwitch && listener != null) {
            // The listener receives the toggle button rather than this item, so a shared handler
            // can tell a toggle change from a row click by the view it gets.
            listener.onClick(buttonView);
         }
      });
   }
}
