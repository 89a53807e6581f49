/*
 * View binding for the basic keypad layout. inflate inflates the layout without attaching it, adds
 * the root to the parent when asked to, and then passes the root to bind. bind looks up each
 * required key view by id with a recursive search, in a fixed order, and stops at the first id it
 * cannot find, failing with that id's resource name. The binding it returns holds only the root
 * layout.
 */
package com.zenrolio.aicalc.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.aicalc.design.widget.keypad.key.ClearKeypadButton;
import com.zenrolio.aicalc.design.widget.keypad.key.DecimalKeypadButton;
import com.zenrolio.aicalc.design.widget.keypad.key.EqualsKeypadButton;
import com.zenrolio.aicalc.design.widget.keypad.key.NumberKeypadButton;
import com.zenrolio.aicalc.design.widget.keypad.key.OperatorKeypadButton;
import com.zenrolio.calculator.freedecimal.R;

import androidx.viewbinding.ViewBinding;
import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;

public final class IncludeKeypadBasicBinding implements ViewBinding {
  /**
   * bind casts the given root view to ConstraintLayout, so the layout's root must be a
   * ConstraintLayout or a ClassCastException follows.
   */
  public final ConstraintLayout rootView;

  public IncludeKeypadBasicBinding(final ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * The root is inflated with attach set to false so it takes layout params from parent without
   * being added; with attachToParent true it is added by addView afterwards, which throws a
   * NullPointerException if parent is null.
   */
  public static IncludeKeypadBasicBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_keypad_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so when a lookup returns null the break leaves id naming exactly
   * that key; each found view is also cast to its key class, and a view of another type at that id
   * throws ClassCastException.
   */
  public static IncludeKeypadBasicBinding bind(final View rootView) {
    // every required key must be present, otherwise the missing id is reported
    int id;
    // A break out of this labeled block skips the return below and falls through to the error;
    // completing every lookup returns from inside the block.
    missingId: {
      id = R.id.keypad_0;
      // The search is recursive, so a key nested inside child groups of the root still counts as
      // present.
      final NumberKeypadButton keypad0 = (NumberKeypadButton) MiscUtils.findViewByIdRecursive(R.id.keypad_0, rootView);
      if (keypad0 == null) {
        break missingId;
      }

      id = R.id.keypad_1;
      final NumberKeypadButton keypad1 = (NumberKeypadButton) MiscUtils.findViewByIdRecursive(R.id.keypad_1, rootView);
      if (keypad1 == null) {
        break missingId;
      }

      id = R.id.keypad_2;
      final NumberKeypadButton keypad2 = (NumberKeypadButton) MiscUtils.findViewByIdRecursive(R.id.keypad_2, rootView);
      if (keypad2 == null) {
        break missingId;
      }

      id = R.id.keypad_3;
      final NumberKeypadButton keypad3 = (NumberKeypadButton) MiscUtils.findViewByIdRecursive(R.id.keypad_3, rootView);
      if (keypad3 == null) {
        break missingId;
      }

      id = R.id.keypad_4;
      final NumberKeypadButton keypad4 = (NumberKeypadButton) MiscUtils.findViewByIdRecursive(R.id.keypad_4, rootView);
      if (keypad4 == null) {
        break missingId;
      }

      id = R.id.keypad_5;
      final NumberKeypadButton keypad5 = (NumberKeypadButton) MiscUtils.findViewByIdRecursive(R.id.keypad_5, rootView);
      if (keypad5 == null) {
        break missingId;
      }

      id = R.id.keypad_6;
      final NumberKeypadButton keypad6 = (NumberKeypadButton) MiscUtils.findViewByIdRecursive(R.id.keypad_6, rootView);
      if (keypad6 == null) {
        break missingId;
      }

      id = R.id.keypad_7;
      final NumberKeypadButton keypad7 = (NumberKeypadButton) MiscUtils.findViewByIdRecursive(R.id.keypad_7, rootView);
      if (keypad7 == null) {
        break missingId;
      }

      id = R.id.keypad_8;
      final NumberKeypadButton keypad8 = (NumberKeypadButton) MiscUtils.findViewByIdRecursive(R.id.keypad_8, rootView);
      if (keypad8 == null) {
        break missingId;
      }

      id = R.id.keypad_9;
      final NumberKeypadButton keypad9 = (NumberKeypadButton) MiscUtils.findViewByIdRecursive(R.id.keypad_9, rootView);
      if (keypad9 == null) {
        break missingId;
      }

      id = R.id.keypad_backspace;
      final NumberKeypadButton backspace = (NumberKeypadButton) MiscUtils.findViewByIdRecursive(R.id.keypad_backspace, rootView);
      if (backspace == null) {
        break missingId;
      }

      id = R.id.keypad_clear;
      final ClearKeypadButton keypadClear = (ClearKeypadButton) MiscUtils.findViewByIdRecursive(R.id.keypad_clear, rootView);
      if (keypadClear == null) {
        break missingId;
      }

      id = R.id.keypad_comma;
      final DecimalKeypadButton keypadComma = (DecimalKeypadButton) MiscUtils.findViewByIdRecursive(R.id.keypad_comma, rootView);
      if (keypadComma == null) {
        break missingId;
      }

      id = R.id.keypad_div;
      final OperatorKeypadButton keypadDiv = (OperatorKeypadButton) MiscUtils.findViewByIdRecursive(R.id.keypad_div, rootView);
      if (keypadDiv == null) {
        break missingId;
      }

      id = R.id.keypad_equals;
      final EqualsKeypadButton keypadEquals = (EqualsKeypadButton) MiscUtils.findViewByIdRecursive(R.id.keypad_equals, rootView);
      if (keypadEquals == null) {
        break missingId;
      }

      id = R.id.keypad_minus;
      final OperatorKeypadButton keypadMinus = (OperatorKeypadButton) MiscUtils.findViewByIdRecursive(R.id.keypad_minus, rootView);
      if (keypadMinus == null) {
        break missingId;
      }

      id = R.id.keypad_mul;
      final OperatorKeypadButton keypadMul = (OperatorKeypadButton) MiscUtils.findViewByIdRecursive(R.id.keypad_mul, rootView);
      if (keypadMul == null) {
        break missingId;
      }

      id = R.id.keypad_paren;
      final OperatorKeypadButton keypadParen = (OperatorKeypadButton) MiscUtils.findViewByIdRecursive(R.id.keypad_paren, rootView);
      if (keypadParen == null) {
        break missingId;
      }

      id = R.id.keypad_percent;
      final OperatorKeypadButton keypadPercent = (OperatorKeypadButton) MiscUtils.findViewByIdRecursive(R.id.keypad_percent, rootView);
      if (keypadPercent == null) {
        break missingId;
      }

      id = R.id.keypad_plus;
      final OperatorKeypadButton keypadPlus = (OperatorKeypadButton) MiscUtils.findViewByIdRecursive(R.id.keypad_plus, rootView);
      if (keypadPlus == null) {
        break missingId;
      }

      // Reached only when all twenty lookups, digits 0 to 9 plus backspace, clear, comma, div,
      // equals, minus, mul, paren, percent and plus, returned a view.
      return new IncludeKeypadBasicBinding((ConstraintLayout) rootView);
    }
    // getResourceName yields the package-qualified name such as "package:id/keypad_div", and
    // throwJavaNpe throws a NullPointerException carrying the message built from it.
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // The throw happens inside a method call, so Java still needs a return statement here; this
    // line is not reached.
    return null;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
