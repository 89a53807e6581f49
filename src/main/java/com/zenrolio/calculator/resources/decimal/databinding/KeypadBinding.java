/*
 * Wraps an inflated keypad tree, rooted at a KeypadView, in an object whose fields point at its
 * digit rows, a few keys, spacers, a pager and two nested row bindings. bind looks each view up by
 * resource ID under the given root. It stops at the first required key that is absent and throws a
 * NullPointerException naming it; otherwise it passes what it found to the constructor. Views
 * looked up without a null check are optional, so their fields can hold null. The advanced-math
 * and memory rows are checked by their own binding classes, which add further required keys.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.viewpager2.widget.ViewPager2;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.view.KeyView;
import com.zenrolio.calculator.resources.decimal.view.KeypadView;
import com.zenrolio.calculator.resources.decimal.view.PortraitKeyRow;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class KeypadBinding implements ViewBinding {
  /**
   * Comes from an unchecked lookup of R.id.row_advmath_divider and is null when no such view is
   * found; the other Space, LinearLayout, row and pager fields behave the same way.
   */
  public final Space advMathDivider;

  /**
   * Null when the tree has no R.id.row_advmath view; a non-null value means
   * KeypadRowAdvmathPortraitBinding.bind already found key_pi, key_reciprocal, key_root and
   * key_square inside that row.
   */
  public final KeypadRowAdvmathPortraitBinding advMathRowBinding;

  /**
   * The five digit rows are looked up without checks and may each be null, even though the digit
   * keys themselves are required by bind.
   */
  public final PortraitKeyRow digitsRow1;

  public final PortraitKeyRow digitsRow2;

  public final PortraitKeyRow digitsRow3;

  public final PortraitKeyRow digitsRow4;

  public final PortraitKeyRow digitsRow5;

  /**
   * keyAc, keyBackspace, keyPoint and keyRate are the only keys kept, and bind checks each one, so
   * they are non-null in any binding that bind returns.
   */
  public final KeyView keyAc;

  public final KeyView keyBackspace;

  public final KeyView keyPoint;

  public final KeyView keyRate;

  /**
   * The view passed to bind, cast to KeypadView; getRoot returns it.
   */
  public final KeypadView keypad;

  /**
   * Filled from R.id.column_pro_functions and may be null.
   */
  public final LinearLayout proFunctionsColumn;

  public final PortraitKeyRow proFunctionsRow;

  public final Space proFunctionsSpacer;

  public final Space memoryDivider;

  /**
   * Built like advMathRowBinding but from R.id.row_memory, so a non-null value means key_mc,
   * key_mminus, key_mplus and key_mr were all found inside that row.
   */
  public final KeypadRowMemoryPortraitBinding memoryRowBinding;

  public final Space swipeableDivider;

  public final ViewPager2 swipeablePager;

  /**
   * Stores its arguments without checking them. The parameter order differs from the field order,
   * and the first argument is stored as keypad, so direct callers must follow this signature
   * exactly.
   */
  public KeypadBinding(KeypadView rootView, LinearLayout proFunctionsColumn,
      PortraitKeyRow digitsRow1, PortraitKeyRow digitsRow2, PortraitKeyRow digitsRow3,
      PortraitKeyRow digitsRow4, PortraitKeyRow digitsRow5, KeyView keyAc, KeyView keyBackspace, KeyView keyPoint,
      KeyView keyRate, KeypadRowAdvmathPortraitBinding advMathRowBinding, Space advMathDivider,
      KeypadRowMemoryPortraitBinding memoryRowBinding, Space memoryDivider,
      PortraitKeyRow proFunctionsRow, ViewPager2 swipeablePager, Space swipeableDivider,
      Space proFunctionsSpacer) {
    this.keypad = rootView;
    this.proFunctionsColumn = proFunctionsColumn;
    this.digitsRow1 = digitsRow1;
    this.digitsRow2 = digitsRow2;
    this.digitsRow3 = digitsRow3;
    this.digitsRow4 = digitsRow4;
    this.digitsRow5 = digitsRow5;
    this.keyAc = keyAc;
    this.keyBackspace = keyBackspace;
    this.keyPoint = keyPoint;
    this.keyRate = keyRate;
    this.advMathRowBinding = advMathRowBinding;
    this.advMathDivider = advMathDivider;
    this.memoryRowBinding = memoryRowBinding;
    this.memoryDivider = memoryDivider;
    this.proFunctionsRow = proFunctionsRow;
    this.swipeablePager = swipeablePager;
    this.swipeableDivider = swipeableDivider;
    this.proFunctionsSpacer = proFunctionsSpacer;
  }

  /**
   * Runs every lookup against rootView in a fixed order. A null from a checked lookup sets id and
   * breaks out of the missingId block, which skips the return and reaches the throw, so only the
   * first missing required view is reported. For example, if key_ac is found but key_backspace is
   * not, id becomes R.id.key_backspace and the message ends with that view's full resource name in
   * package:id/key_backspace form.
   */
  public static KeypadBinding bind(View rootView) {
    int id;
    missingId: {
      LinearLayout columnAdvMath = MiscUtils.findViewByIdRecursive(R.id.column_adv_math, rootView);
      LinearLayout columnMemory = MiscUtils.findViewByIdRecursive(R.id.column_memory, rootView);
      LinearLayout columnProFunctions = MiscUtils.findViewByIdRecursive(R.id.column_pro_functions, rootView);
      PortraitKeyRow digitsRow1 = MiscUtils.findViewByIdRecursive(R.id.digits_row_1, rootView);
      PortraitKeyRow digitsRow2 = MiscUtils.findViewByIdRecursive(R.id.digits_row_2, rootView);
      PortraitKeyRow digitsRow3 = MiscUtils.findViewByIdRecursive(R.id.digits_row_3, rootView);
      PortraitKeyRow digitsRow4 = MiscUtils.findViewByIdRecursive(R.id.digits_row_4, rootView);
      PortraitKeyRow digitsRow5 = MiscUtils.findViewByIdRecursive(R.id.digits_row_5, rootView);
      KeyView keyAc = MiscUtils.findViewByIdRecursive(R.id.key_ac, rootView);
      if (keyAc == null) {
        id = R.id.key_ac;
        break missingId;
      }
      KeyView keyBackspace = MiscUtils.findViewByIdRecursive(R.id.key_backspace, rootView);
      if (keyBackspace == null) {
        id = R.id.key_backspace;
        break missingId;
      }
      // Checked keys that are not passed to the constructor, such as this one, still make bind
      // fail when they are absent.
      KeyView keyDivide = MiscUtils.findViewByIdRecursive(R.id.key_divide, rootView);
      if (keyDivide == null) {
        id = R.id.key_divide;
        break missingId;
      }
      KeyView keyEquals = MiscUtils.findViewByIdRecursive(R.id.key_equals, rootView);
      if (keyEquals == null) {
        id = R.id.key_equals;
        break missingId;
      }
      KeyView keyGt = MiscUtils.findViewByIdRecursive(R.id.key_gt, rootView);
      if (keyGt == null) {
        id = R.id.key_gt;
        break missingId;
      }
      KeyView keyInvertsign = MiscUtils.findViewByIdRecursive(R.id.key_invertsign, rootView);
      if (keyInvertsign == null) {
        id = R.id.key_invertsign;
        break missingId;
      }
      // This lookup has no null check, so a missing view here never stops the bind.
      KeyView keyMc = MiscUtils.findViewByIdRecursive(R.id.key_mc, rootView);
      KeyView keyMinus = MiscUtils.findViewByIdRecursive(R.id.key_minus, rootView);
      if (keyMinus == null) {
        id = R.id.key_minus;
        break missingId;
      }
      KeyView keyMminus = MiscUtils.findViewByIdRecursive(R.id.key_mminus, rootView);
      KeyView keyMplus = MiscUtils.findViewByIdRecursive(R.id.key_mplus, rootView);
      KeyView keyMr = MiscUtils.findViewByIdRecursive(R.id.key_mr, rootView);
      KeyView keyMultiply = MiscUtils.findViewByIdRecursive(R.id.key_multiply, rootView);
      if (keyMultiply == null) {
        id = R.id.key_multiply;
        break missingId;
      }
      // key_n0 through key_n9 are checked in ascending order, so when several digits are missing
      // the lowest one is reported.
      KeyView keyN0 = MiscUtils.findViewByIdRecursive(R.id.key_n0, rootView);
      if (keyN0 == null) {
        id = R.id.key_n0;
        break missingId;
      }
      KeyView keyN1 = MiscUtils.findViewByIdRecursive(R.id.key_n1, rootView);
      if (keyN1 == null) {
        id = R.id.key_n1;
        break missingId;
      }
      KeyView keyN2 = MiscUtils.findViewByIdRecursive(R.id.key_n2, rootView);
      if (keyN2 == null) {
        id = R.id.key_n2;
        break missingId;
      }
      KeyView keyN3 = MiscUtils.findViewByIdRecursive(R.id.key_n3, rootView);
      if (keyN3 == null) {
        id = R.id.key_n3;
        break missingId;
      }
      KeyView keyN4 = MiscUtils.findViewByIdRecursive(R.id.key_n4, rootView);
      if (keyN4 == null) {
        id = R.id.key_n4;
        break missingId;
      }
      KeyView keyN5 = MiscUtils.findViewByIdRecursive(R.id.key_n5, rootView);
      if (keyN5 == null) {
        id = R.id.key_n5;
        break missingId;
      }
      KeyView keyN6 = MiscUtils.findViewByIdRecursive(R.id.key_n6, rootView);
      if (keyN6 == null) {
        id = R.id.key_n6;
        break missingId;
      }
      KeyView keyN7 = MiscUtils.findViewByIdRecursive(R.id.key_n7, rootView);
      if (keyN7 == null) {
        id = R.id.key_n7;
        break missingId;
      }
      KeyView keyN8 = MiscUtils.findViewByIdRecursive(R.id.key_n8, rootView);
      if (keyN8 == null) {
        id = R.id.key_n8;
        break missingId;
      }
      KeyView keyN9 = MiscUtils.findViewByIdRecursive(R.id.key_n9, rootView);
      if (keyN9 == null) {
        id = R.id.key_n9;
        break missingId;
      }
      KeyView keyPercent = MiscUtils.findViewByIdRecursive(R.id.key_percent, rootView);
      if (keyPercent == null) {
        id = R.id.key_percent;
        break missingId;
      }
      KeyView keyPi = MiscUtils.findViewByIdRecursive(R.id.key_pi, rootView);
      KeyView keyPlus = MiscUtils.findViewByIdRecursive(R.id.key_plus, rootView);
      if (keyPlus == null) {
        id = R.id.key_plus;
        break missingId;
      }
      KeyView keyPoint = MiscUtils.findViewByIdRecursive(R.id.key_point, rootView);
      if (keyPoint == null) {
        id = R.id.key_point;
        break missingId;
      }
      KeyView keyRate = MiscUtils.findViewByIdRecursive(R.id.key_rate, rootView);
      if (keyRate == null) {
        id = R.id.key_rate;
        break missingId;
      }
      KeyView keyReciprocal = MiscUtils.findViewByIdRecursive(R.id.key_reciprocal, rootView);
      KeyView keyRoot = MiscUtils.findViewByIdRecursive(R.id.key_root, rootView);
      KeyView keySquare = MiscUtils.findViewByIdRecursive(R.id.key_square, rootView);
      KeyView keyTaxminus = MiscUtils.findViewByIdRecursive(R.id.key_taxminus, rootView);
      if (keyTaxminus == null) {
        id = R.id.key_taxminus;
        break missingId;
      }
      KeyView keyTaxplus = MiscUtils.findViewByIdRecursive(R.id.key_taxplus, rootView);
      if (keyTaxplus == null) {
        id = R.id.key_taxplus;
        break missingId;
      }
      // The advanced-math row is optional. Once found, it is handed to
      // KeypadRowAdvmathPortraitBinding.bind, which throws its own NullPointerException if one of
      // that row's keys is missing and casts the row to PortraitKeyRow.
      View rowAdvmath = MiscUtils.findViewByIdRecursive(R.id.row_advmath, rootView);
      KeypadRowAdvmathPortraitBinding rowAdvmath1;
      if (rowAdvmath != null) {
        rowAdvmath1 = KeypadRowAdvmathPortraitBinding.bind(rowAdvmath);
      } else {
        rowAdvmath1 = null;
      }
      Space rowAdvmathDivider = MiscUtils.findViewByIdRecursive(R.id.row_advmath_divider, rootView);
      KeypadRowMemoryPortraitBinding rowMemory1;
      // Same optional handling as the advanced-math row; when present, the memory row must hold
      // all four memory keys or the nested bind throws.
      View rowMemory = MiscUtils.findViewByIdRecursive(R.id.row_memory, rootView);
      if (rowMemory != null) {
        rowMemory1 = KeypadRowMemoryPortraitBinding.bind(rowMemory);
      } else {
        rowMemory1 = null;
      }
      Space rowMemoryDivider = MiscUtils.findViewByIdRecursive(R.id.row_memory_divider, rootView);
      PortraitKeyRow rowProFunctions = MiscUtils.findViewByIdRecursive(R.id.row_pro_functions, rootView);
      ViewPager2 rowSwipeable = MiscUtils.findViewByIdRecursive(R.id.row_swipeable, rootView);
      Space rowSwipeableDivider = MiscUtils.findViewByIdRecursive(R.id.row_swipeable_divider, rootView);
      Space spaceRowProFunctions = MiscUtils.findViewByIdRecursive(R.id.space_row_pro_functions, rootView);
      Space topMargin = MiscUtils.findViewByIdRecursive(R.id.top_margin, rootView);
      // The cast to KeypadView runs only after every required key is found, so a root of another
      // type yields a ClassCastException rather than the missing-ID message.
      return new KeypadBinding((KeypadView) rootView, columnProFunctions, digitsRow1, digitsRow2, digitsRow3, digitsRow4, digitsRow5, keyAc, keyBackspace, keyPoint, keyRate, rowAdvmath1, rowAdvmathDivider, rowMemory1, rowMemoryDivider, rowProFunctions, rowSwipeable, rowSwipeableDivider, spaceRowProFunctions);
    }
    // Reached only through break missingId. Intrinsics.throwJavaNpe throws a NullPointerException
    // carrying this message, so the return below never runs.
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  @Override
  public KeypadView getRoot() {
    return keypad;
  }
}
