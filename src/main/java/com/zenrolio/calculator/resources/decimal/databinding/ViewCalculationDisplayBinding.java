/*
 * Binds the calculation display: a ConstraintLayout root holding an error TextView, left and right
 * DecimalDisplayView numbers and an OperationView. bind requires all four views, checking error,
 * left_number, operation and right_number in that order, and throws a NullPointerException naming
 * the first one absent. Otherwise every view is stored, so no field is null in a built binding.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.view.DecimalDisplayView;
import com.zenrolio.calculator.resources.decimal.view.OperationView;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ViewCalculationDisplayBinding implements ViewBinding {
  public final TextView error;

  public final DecimalDisplayView leftNumber;

  public final OperationView operation;

  public final DecimalDisplayView rightNumber;

  public final ConstraintLayout rootView;

  public ViewCalculationDisplayBinding(ConstraintLayout rootView, TextView error,
      DecimalDisplayView leftNumber, OperationView operation, DecimalDisplayView rightNumber) {
    this.rootView = rootView;
    this.error = error;
    this.leftNumber = leftNumber;
    this.operation = operation;
    this.rightNumber = rightNumber;
  }

  /**
   * A null lookup stores its ID and breaks out of missingId, which skips the constructor call. The
   * throw then reports the full resource name, and the return null below is never reached. The
   * ConstraintLayout cast runs last, after all four views are found.
   */
  public static ViewCalculationDisplayBinding bind(View rootView) {
    int id;
    missingId: {
      TextView error = MiscUtils.findViewByIdRecursive(R.id.error, rootView);
      if (error == null) {
        id = R.id.error;
        break missingId;
      }
      DecimalDisplayView leftNumber = MiscUtils.findViewByIdRecursive(R.id.left_number, rootView);
      if (leftNumber == null) {
        id = R.id.left_number;
        break missingId;
      }
      OperationView operation = MiscUtils.findViewByIdRecursive(R.id.operation, rootView);
      if (operation == null) {
        id = R.id.operation;
        break missingId;
      }
      DecimalDisplayView rightNumber = MiscUtils.findViewByIdRecursive(R.id.right_number, rootView);
      if (rightNumber == null) {
        id = R.id.right_number;
        break missingId;
      }
      return new ViewCalculationDisplayBinding((ConstraintLayout) rootView, error, leftNumber,
          operation, rightNumber);
    }
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
