package com.zenrolio.calculator.droidphone.calculatorplusresources.databinding;

import D0.ViewBinding;
import D0.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrolio.calculator.droidphone.calculatorplusresources.R;

/**
 * Calculator widget binding. bind returns only when all 30 listed ids are present and the root is
 * a LinearLayout.
 */
public final class WidgetCalculatorBinding implements ViewBinding {
  public static WidgetCalculatorBinding bind(View rootView) {
    int id;
    // Checks run in a fixed order and stop at the first null, so a layout missing several ids
    // reports only the first. For example, missing button_3 and button_add reports button_3.
    missingId: {
      // All 20 keys are required, digits and operators alike. A layout that drops a key such as
      // percent fails to bind.
      id = R.id.button_0;
      ImageButton button0 = ViewBindings.m(id, rootView);
      if (button0 == null) {
        break missingId;
      }

      id = R.id.button_1;
      ImageButton button1 = ViewBindings.m(id, rootView);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button_2;
      ImageButton button2 = ViewBindings.m(id, rootView);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button_3;
      ImageButton button3 = ViewBindings.m(id, rootView);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button_4;
      ImageButton button4 = ViewBindings.m(id, rootView);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button_5;
      ImageButton button5 = ViewBindings.m(id, rootView);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button_6;
      ImageButton button6 = ViewBindings.m(id, rootView);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button_7;
      ImageButton button7 = ViewBindings.m(id, rootView);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.button_8;
      ImageButton button8 = ViewBindings.m(id, rootView);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.button_9;
      ImageButton button9 = ViewBindings.m(id, rootView);
      if (button9 == null) {
        break missingId;
      }

      id = R.id.button_add;
      ImageButton buttonAdd = ViewBindings.m(id, rootView);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.button_backspace;
      ImageButton buttonBackspace = ViewBindings.m(id, rootView);
      if (buttonBackspace == null) {
        break missingId;
      }

      id = R.id.button_clear;
      ImageButton buttonClear = ViewBindings.m(id, rootView);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.button_divide;
      ImageButton buttonDivide = ViewBindings.m(id, rootView);
      if (buttonDivide == null) {
        break missingId;
      }

      id = R.id.button_equals;
      ImageButton buttonEquals = ViewBindings.m(id, rootView);
      if (buttonEquals == null) {
        break missingId;
      }

      id = R.id.button_invert_sign;
      ImageButton buttonInvertSign = ViewBindings.m(id, rootView);
      if (buttonInvertSign == null) {
        break missingId;
      }

      id = R.id.button_multiply;
      ImageButton buttonMultiply = ViewBindings.m(id, rootView);
      if (buttonMultiply == null) {
        break missingId;
      }

      id = R.id.button_percent;
      ImageButton buttonPercent = ViewBindings.m(id, rootView);
      if (buttonPercent == null) {
        break missingId;
      }

      id = R.id.button_separator;
      ImageButton buttonSeparator = ViewBindings.m(id, rootView);
      if (buttonSeparator == null) {
        break missingId;
      }

      id = R.id.button_subtract;
      ImageButton buttonSubtract = ViewBindings.m(id, rootView);
      if (buttonSubtract == null) {
        break missingId;
      }

      id = R.id.current_display;
      TextView currentDisplay = ViewBindings.m(id, rootView);
      if (currentDisplay == null) {
        break missingId;
      }

      // Both the common and the large variant of each divider are required, so one layout must
      // contain all four dividers.
      id = R.id.display_bottom_divider_common;
      FrameLayout displayBottomDividerCommon = ViewBindings.m(id, rootView);
      if (displayBottomDividerCommon == null) {
        break missingId;
      }

      id = R.id.display_bottom_divider_large;
      FrameLayout displayBottomDividerLarge = ViewBindings.m(id, rootView);
      if (displayBottomDividerLarge == null) {
        break missingId;
      }

      id = R.id.display_layout;
      LinearLayout displayLayout = ViewBindings.m(id, rootView);
      if (displayLayout == null) {
        break missingId;
      }

      id = R.id.display_top_divider_common;
      FrameLayout displayTopDividerCommon = ViewBindings.m(id, rootView);
      if (displayTopDividerCommon == null) {
        break missingId;
      }

      id = R.id.display_top_divider_large;
      FrameLayout displayTopDividerLarge = ViewBindings.m(id, rootView);
      if (displayTopDividerLarge == null) {
        break missingId;
      }

      id = R.id.previous_display;
      TextView previousDisplay = ViewBindings.m(id, rootView);
      if (previousDisplay == null) {
        break missingId;
      }

      id = R.id.previous_display_divider;
      ImageView previousDisplayDivider = ViewBindings.m(id, rootView);
      if (previousDisplayDivider == null) {
        break missingId;
      }

      id = R.id.title_image;
      ImageView titleImage = ViewBindings.m(id, rootView);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.m(id, rootView);
      if (topLayout == null) {
        break missingId;
      }

      // The cast runs after every id check, so a wrong root type surfaces as ClassCastException
      // only when all ids are present.
      LinearLayout root = (LinearLayout) rootView;
      return new WidgetCalculatorBinding();
    }
    // Reached only via break. If the stored id has no resource entry, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
