/*
 * Binds the single-line history row: a horizontal scroll view root holding two operand displays,
 * an operation symbol, an equals symbol and a result display. bind looks each child up by ID in
 * the order equals, operand_1, operand_2, operation, result, and builds the holder only when all
 * are found. Otherwise it throws with the name of the first missing ID.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.view.AutoSnappingHorizontalScrollView;
import com.zenrolio.calculator.resources.decimal.view.DecimalDisplayView;
import com.zenrolio.calculator.resources.decimal.view.HistoryDecimalDisplayView;
import com.zenrolio.calculator.resources.decimal.view.OperationView;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

/** Binding for the single-line history calculation layout. */
public final class HistoryCalculationSingleLineBinding implements ViewBinding {
  @NonNull
  public final AutoSnappingHorizontalScrollView rootView;

  @NonNull
  public final OperationView equals;

  @NonNull
  public final HistoryDecimalDisplayView operand1;

  @NonNull
  public final HistoryDecimalDisplayView operand2;

  @NonNull
  public final OperationView operation;

  @NonNull
  public final DecimalDisplayView result;

  public HistoryCalculationSingleLineBinding(@NonNull AutoSnappingHorizontalScrollView rootView,
      @NonNull OperationView equals, @NonNull HistoryDecimalDisplayView operand1,
      @NonNull HistoryDecimalDisplayView operand2, @NonNull OperationView operation,
      @NonNull DecimalDisplayView result) {
    this.rootView = rootView;
    this.equals = equals;
    this.operand1 = operand1;
    this.operand2 = operand2;
    this.operation = operation;
    this.result = result;
  }

  /** Bind a view to the layout. */
  @NonNull
  public static HistoryCalculationSingleLineBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the failure message names the first missing view; if
    // operand_2 is absent, id holds R.id.operand_2 at the throw and operation and result are never
    // tried.
    int id;
    id = R.id.equals;
    final var equals = MiscUtils.findViewByIdRecursive(R.id.equals, rootView);
    if (equals != null) {
      id = R.id.operand_1;
      final var operand1 = MiscUtils.findViewByIdRecursive(R.id.operand_1, rootView);
      if (operand1 != null) {
        id = R.id.operand_2;
        final var operand2 = MiscUtils.findViewByIdRecursive(R.id.operand_2, rootView);
        if (operand2 != null) {
          id = R.id.operation;
          final var operation = MiscUtils.findViewByIdRecursive(R.id.operation, rootView);
          if (operation != null) {
            id = R.id.result;
            final var result = MiscUtils.findViewByIdRecursive(R.id.result, rootView);
            if (result != null) {
              // The casts require the root to be an AutoSnappingHorizontalScrollView and each
              // child to have its declared view type; a mismatch throws ClassCastException rather
              // than the missing-view error.
              return new HistoryCalculationSingleLineBinding(
                (AutoSnappingHorizontalScrollView) rootView,
                (OperationView) equals, (HistoryDecimalDisplayView) operand1,
                (HistoryDecimalDisplayView) operand2, (OperationView) operation,
                (DecimalDisplayView) result);
            }
          }
        }
      }
    }
    // getResourceName converts the int ID to its resource name for the message.
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Not reached, since the call above throws.
    return null;
  }

  @Override
  public AutoSnappingHorizontalScrollView getRoot() {
    return rootView;
  }
}
