/*
 * Binds a reminder line made of three TextViews and two DecimalDisplayView numbers inside a
 * ConstraintLayout root. bind requires begin_text, end_text, first_number, middle_text and
 * second_number, and throws a NullPointerException naming the first one absent. All five views and
 * the root are kept.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.view.DecimalDisplayView;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ViewCalculationReminderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView beginText;

  public final TextView endText;

  public final DecimalDisplayView firstNumber;

  public final TextView middleText;

  public final DecimalDisplayView secondNumber;

  public ViewCalculationReminderBinding(ConstraintLayout rootView, TextView beginText, TextView endText,
      DecimalDisplayView firstNumber, TextView middleText, DecimalDisplayView secondNumber) {
    this.rootView = rootView;
    this.beginText = beginText;
    this.endText = endText;
    this.firstNumber = firstNumber;
    this.middleText = middleText;
    this.secondNumber = secondNumber;
  }

  public static ViewCalculationReminderBinding bind(View rootView) {
    int id;
    missingId: {
      TextView beginText = MiscUtils.findViewByIdRecursive(R.id.begin_text, rootView);
      if (beginText == null) {
        id = R.id.begin_text;
        break missingId;
      }
      TextView endText = MiscUtils.findViewByIdRecursive(R.id.end_text, rootView);
      if (endText == null) {
        id = R.id.end_text;
        break missingId;
      }
      DecimalDisplayView firstNumber = MiscUtils.findViewByIdRecursive(R.id.first_number, rootView);
      if (firstNumber == null) {
        id = R.id.first_number;
        break missingId;
      }
      // The root is cast in the middle of the checks. If begin_text, end_text and first_number are
      // present, a root that is not a ConstraintLayout throws ClassCastException before
      // middle_text or second_number is looked up. A missing earlier view is reported before the
      // cast runs.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;
      TextView middleText = MiscUtils.findViewByIdRecursive(R.id.middle_text, rootView);
      if (middleText == null) {
        id = R.id.middle_text;
        break missingId;
      }
      DecimalDisplayView secondNumber = MiscUtils.findViewByIdRecursive(R.id.second_number, rootView);
      if (secondNumber == null) {
        id = R.id.second_number;
        break missingId;
      }
      return new ViewCalculationReminderBinding(rootView1, beginText, endText, firstNumber, middleText, secondNumber);
    }
    // Reached only by break missingId with id set. The NullPointerException carries that view's
    // resource name, and the return below never runs.
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
