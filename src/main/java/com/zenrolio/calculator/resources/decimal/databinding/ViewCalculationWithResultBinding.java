/*
 * Binds a calculation shown with its result: a LinearLayout root holding two
 * CalculationDisplayView parts, left and right, and an OperationView. bind requires equals, left
 * and right in that order and throws a NullPointerException naming the first missing one;
 * otherwise it stores all three with the root.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.view.CalculationDisplayView;
import com.zenrolio.calculator.resources.decimal.view.OperationView;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ViewCalculationWithResultBinding implements ViewBinding {
  public final CalculationDisplayView left;

  /**
   * Holds the view found under R.id.equals. The constructor takes it second, before left and
   * right, which differs from the field order.
   */
  public final OperationView operation;

  public final CalculationDisplayView right;

  public final LinearLayout rootView;

  public ViewCalculationWithResultBinding(LinearLayout rootView, OperationView operation,
      CalculationDisplayView left, CalculationDisplayView right) {
    this.rootView = rootView;
    this.operation = operation;
    this.left = left;
    this.right = right;
  }

  public static ViewCalculationWithResultBinding bind(View rootView) {
    int id;
    missingId: {
      OperationView equals = MiscUtils.findViewByIdRecursive(R.id.equals, rootView);
      if (equals == null) {
        id = R.id.equals;
        break missingId;
      }
      CalculationDisplayView left = MiscUtils.findViewByIdRecursive(R.id.left, rootView);
      if (left == null) {
        id = R.id.left;
        break missingId;
      }
      CalculationDisplayView right = MiscUtils.findViewByIdRecursive(R.id.right, rootView);
      if (right == null) {
        id = R.id.right;
        break missingId;
      }
      // The LinearLayout cast runs only after all three views are found, so a wrong root type
      // throws ClassCastException instead of the missing-ID message.
      return new ViewCalculationWithResultBinding((LinearLayout) rootView, equals, left, right);
    }
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
