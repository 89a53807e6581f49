/*
 * Checks that a layout rooted in a LinearLayout contains the full set of calculator widget views:
 * ten digit buttons, ten operator and edit buttons, the current and previous displays, their
 * dividers, a title image, and the top and display layouts. bind looks up all thirty IDs in a
 * fixed order and throws a NullPointerException naming the first one missing. Only when every
 * lookup succeeds does it cast the root and store it. The resulting binding offers that root
 * through getRoot and exposes no child fields.
 */
package com.zenrolio.calculator.droidphone.calculatorplusresources.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrolio.calculator.droidphone.calculatorplusresources.R;

public final class WidgetCalculatorBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Stops at the first absent view and reports only that one. For example, if button_3 is missing,
   * button_0 to button_2 are found, the break leaves id at R.id.button_3, and button_4 onward are
   * never examined even if they are also missing. A view of another class under one of these IDs
   * fails with ClassCastException at its typed local.
   */
  public static WidgetCalculatorBinding bind(View rootView) {
    // Reassigned before each of the thirty checks, so the failure path reads the ID that failed.
    int id;
    missingId: {
      id = R.id.button_0;
      ImageButton button0 = ViewBindings.findChildViewById(rootView, id);
      if (button0 == null) {
        break missingId;
      }

      id = R.id.button_1;
      ImageButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button_2;
      ImageButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button_3;
      ImageButton button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button_4;
      ImageButton button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button_5;
      ImageButton button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button_6;
      ImageButton button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button_7;
      ImageButton button7 = ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.button_8;
      ImageButton button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.button_9;
      ImageButton button9 = ViewBindings.findChildViewById(rootView, id);
      if (button9 == null) {
        break missingId;
      }

      // The operator and edit keys follow the digits in the order listed here, and this order
      // decides which ID is reported when several are missing.
      id = R.id.button_add;
      ImageButton buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.button_backspace;
      ImageButton buttonBackspace = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackspace == null) {
        break missingId;
      }

      id = R.id.button_clear;
      ImageButton buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.button_divide;
      ImageButton buttonDivide = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivide == null) {
        break missingId;
      }

      id = R.id.button_equals;
      ImageButton buttonEquals = ViewBindings.findChildViewById(rootView, id);
      if (buttonEquals == null) {
        break missingId;
      }

      id = R.id.button_invert_sign;
      ImageButton buttonInvertSign = ViewBindings.findChildViewById(rootView, id);
      if (buttonInvertSign == null) {
        break missingId;
      }

      id = R.id.button_multiply;
      ImageButton buttonMultiply = ViewBindings.findChildViewById(rootView, id);
      if (buttonMultiply == null) {
        break missingId;
      }

      id = R.id.button_percent;
      ImageButton buttonPercent = ViewBindings.findChildViewById(rootView, id);
      if (buttonPercent == null) {
        break missingId;
      }

      id = R.id.button_separator;
      ImageButton buttonSeparator = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeparator == null) {
        break missingId;
      }

      id = R.id.button_subtract;
      ImageButton buttonSubtract = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubtract == null) {
        break missingId;
      }

      // The display views come last, after all twenty buttons have been checked.
      id = R.id.current_display;
      TextView currentDisplay = ViewBindings.findChildViewById(rootView, id);
      if (currentDisplay == null) {
        break missingId;
      }

      // Both the common and the large variant of each divider are required, so either one missing
      // makes the bind fail.
      id = R.id.display_bottom_divider_common;
      FrameLayout displayBottomDividerCommon = ViewBindings.findChildViewById(rootView, id);
      if (displayBottomDividerCommon == null) {
        break missingId;
      }

      id = R.id.display_bottom_divider_large;
      FrameLayout displayBottomDividerLarge = ViewBindings.findChildViewById(rootView, id);
      if (displayBottomDividerLarge == null) {
        break missingId;
      }

      id = R.id.display_layout;
      LinearLayout displayLayout = ViewBindings.findChildViewById(rootView, id);
      if (displayLayout == null) {
        break missingId;
      }

      id = R.id.display_top_divider_common;
      FrameLayout displayTopDividerCommon = ViewBindings.findChildViewById(rootView, id);
      if (displayTopDividerCommon == null) {
        break missingId;
      }

      id = R.id.display_top_divider_large;
      FrameLayout displayTopDividerLarge = ViewBindings.findChildViewById(rootView, id);
      if (displayTopDividerLarge == null) {
        break missingId;
      }

      id = R.id.previous_display;
      TextView previousDisplay = ViewBindings.findChildViewById(rootView, id);
      if (previousDisplay == null) {
        break missingId;
      }

      id = R.id.previous_display_divider;
      ImageView previousDisplayDivider = ViewBindings.findChildViewById(rootView, id);
      if (previousDisplayDivider == null) {
        break missingId;
      }

      id = R.id.title_image;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only after all thirty lookups pass; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;
      WidgetCalculatorBinding binding = new WidgetCalculatorBinding();
      binding.rootView = root;
      return binding;
    }
    // getResourceName returns the full resource name, so a missing top_layout gives a message
    // ending in :id/top_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
