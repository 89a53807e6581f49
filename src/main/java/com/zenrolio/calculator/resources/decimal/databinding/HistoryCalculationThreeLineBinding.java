/*
 * Binds the three-line history layout, a ConstraintLayout holding a separating line view, two
 * operand displays, an operation symbol and a result display. bind checks seven IDs in the order
 * barrier, equals, line, operand_1, operand_2, operation, result; barrier and equals must exist
 * but are not kept in the holder. The first null lookup stops the chain and throws with that
 * view's resource name.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.view.DecimalDisplayView;
import com.zenrolio.calculator.resources.decimal.view.HistoryDecimalDisplayView;
import com.zenrolio.calculator.resources.decimal.view.OperationView;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

/** Binding for the three-line history calculation layout. */
public final class HistoryCalculationThreeLineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so bind passes it through without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final HistoryDecimalDisplayView operand1;

  @NonNull
  public final HistoryDecimalDisplayView operand2;

  @NonNull
  public final OperationView operation;

  @NonNull
  public final DecimalDisplayView result;

  public HistoryCalculationThreeLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line, @NonNull HistoryDecimalDisplayView operand1,
      @NonNull HistoryDecimalDisplayView operand2, @NonNull OperationView operation,
      @NonNull DecimalDisplayView result) {
    this.rootView = rootView;
    this.line = line;
    this.operand1 = operand1;
    this.operand2 = operand2;
    this.operation = operation;
    this.result = result;
  }

  /** Bind a view to the layout. */
  @NonNull
  public static HistoryCalculationThreeLineBinding bind(@NonNull View rootView) {
    // Records the current lookup ID; if barrier is present but equals is missing, id is
    // R.id.equals when the throw below runs.
    int id;
    id = R.id.barrier;
    final var barrier = MiscUtils.findViewByIdRecursive(R.id.barrier, rootView);
    if (barrier != null) {
      id = R.id.equals;
      final var equals = MiscUtils.findViewByIdRecursive(R.id.equals, rootView);
      if (equals != null) {
        id = R.id.line;
        final var line = MiscUtils.findViewByIdRecursive(R.id.line, rootView);
        if (line != null) {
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
                  // The root cast throws ClassCastException if the layout root is not a
                  // ConstraintLayout, and the operand, operation and result casts likewise require
                  // their declared view classes.
                  return new HistoryCalculationThreeLineBinding((ConstraintLayout) rootView,
                      line, (HistoryDecimalDisplayView) operand1,
                      (HistoryDecimalDisplayView) operand2, (OperationView) operation,
                      (DecimalDisplayView) result);
                }
              }
            }
          }
        }
      }
    }
    // Reached only after a null lookup; the message carries the resource name of id.
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
