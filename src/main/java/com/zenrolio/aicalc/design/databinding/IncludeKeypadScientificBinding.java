/*
 * Gives callers every key of the scientific calculator keypad as a typed field, built from one
 * layout inflation. inflate creates the view tree from R.layout.include_keypad_scientific, adds it
 * to a parent when asked, and passes the root to bind. bind looks up each key id under that root
 * in a fixed order and casts it to its button class. Only when every checked key is present does
 * it hand them all, with the root cast to ConstraintLayout, to the constructor. A missing key
 * makes bind throw a NullPointerException naming the first absent id instead of returning a partly
 * filled binding.
 */
package com.zenrolio.aicalc.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zenrolio.aicalc.design.widget.keypad.key.ClearKeypadButton;
import com.zenrolio.aicalc.design.widget.keypad.key.CosKeypadButton;
import com.zenrolio.aicalc.design.widget.keypad.key.DecimalKeypadButton;
import com.zenrolio.aicalc.design.widget.keypad.key.EqualsKeypadButton;
import com.zenrolio.aicalc.design.widget.keypad.key.HyperbolicCosKeypadButton;
import com.zenrolio.aicalc.design.widget.keypad.key.HyperbolicSinKeypadButton;
import com.zenrolio.aicalc.design.widget.keypad.key.HyperbolicTanKeypadButton;
import com.zenrolio.aicalc.design.widget.keypad.key.Log10KeypadButton;
import com.zenrolio.aicalc.design.widget.keypad.key.NumberKeypadButton;
import com.zenrolio.aicalc.design.widget.keypad.key.OperatorKeypadButton;
import com.zenrolio.aicalc.design.widget.keypad.key.SecondModeKeypadButton;
import com.zenrolio.aicalc.design.widget.keypad.key.SinKeypadButton;
import com.zenrolio.aicalc.design.widget.keypad.key.TanKeypadButton;
import com.zenrolio.calculator.freedecimal.R;

import kotlin.jvm.internal.Intrinsics;
import unnamed.MiscUtils;
import androidx.viewbinding.ViewBinding;

/**
 * Each key field is public and final, set once by the constructor and never reassigned, so callers
 * read keys straight from the fields and the root through getRoot or rootView.
 */
public final class IncludeKeypadScientificBinding implements ViewBinding {
  /**
   * For a binding made by bind, this is the same object bind received, cast to ConstraintLayout,
   * and getRoot returns it unchanged.
   */
  public final ConstraintLayout rootView;

  /**
   * Field names follow the layout ids in camel case: keypad2nd comes from keypad_2nd and
   * keypadMMinus from keypad_m_minus. Renaming an id in the layout therefore means changing the
   * matching R.id reference in bind, and the field if the names should stay aligned.
   */
  public final NumberKeypadButton keypad0;

  public final NumberKeypadButton keypad1;

  public final NumberKeypadButton keypad2;

  public final SecondModeKeypadButton keypad2nd;

  public final NumberKeypadButton keypad3;

  public final NumberKeypadButton keypad4;

  public final NumberKeypadButton keypad5;

  public final NumberKeypadButton keypad6;

  public final NumberKeypadButton keypad7;

  public final NumberKeypadButton keypad8;

  public final NumberKeypadButton keypad9;

  /**
   * Typed NumberKeypadButton, so the view with id keypad_backspace must be that class or a
   * subclass of it, or the cast in bind throws ClassCastException.
   */
  public final NumberKeypadButton keypadBackspace;

  public final OperatorKeypadButton keypadCbrt;

  public final ClearKeypadButton keypadClear;

  public final DecimalKeypadButton keypadComma;

  public final CosKeypadButton keypadCos;

  public final HyperbolicCosKeypadButton keypadCosh;

  public final OperatorKeypadButton keypadDiv;

  public final OperatorKeypadButton keypadE;

  public final EqualsKeypadButton keypadEquals;

  public final OperatorKeypadButton keypadFactorial;

  public final OperatorKeypadButton keypadInvert;

  public final OperatorKeypadButton keypadLn;

  public final Log10KeypadButton keypadLog10;

  public final OperatorKeypadButton keypadMMinus;

  public final OperatorKeypadButton keypadMPlus;

  public final OperatorKeypadButton keypadMc;

  public final OperatorKeypadButton keypadMinus;

  public final OperatorKeypadButton keypadMr;

  public final OperatorKeypadButton keypadMul;

  public final OperatorKeypadButton keypadParen;

  public final OperatorKeypadButton keypadPercent;

  public final OperatorKeypadButton keypadPi;

  public final OperatorKeypadButton keypadPlus;

  public final SinKeypadButton keypadSin;

  public final HyperbolicSinKeypadButton keypadSinh;

  public final OperatorKeypadButton keypadSqrt;

  public final TanKeypadButton keypadTan;

  public final HyperbolicTanKeypadButton keypadTanh;

  public final OperatorKeypadButton keypadX2;

  public final OperatorKeypadButton keypadX3;

  public final OperatorKeypadButton keypadXn;

  /**
   * Parameters are positional and many share the type OperatorKeypadButton. Swapping two of them
   * in a call still compiles but stores each button in the other's field, so the call in bind must
   * list them in exactly this signature's order.
   */
  public IncludeKeypadScientificBinding(ConstraintLayout rootView,
      NumberKeypadButton keypad0, NumberKeypadButton keypad1,
      NumberKeypadButton keypad2, SecondModeKeypadButton keypad2nd,
      NumberKeypadButton keypad3, NumberKeypadButton keypad4,
      NumberKeypadButton keypad5, NumberKeypadButton keypad6,
      NumberKeypadButton keypad7, NumberKeypadButton keypad8,
      NumberKeypadButton keypad9, NumberKeypadButton keypadBackspace,
      OperatorKeypadButton keypadCbrt, ClearKeypadButton keypadClear,
      DecimalKeypadButton keypadComma, CosKeypadButton keypadCos,
      HyperbolicCosKeypadButton keypadCosh, OperatorKeypadButton keypadDiv,
      OperatorKeypadButton keypadE, EqualsKeypadButton keypadEquals,
      OperatorKeypadButton keypadFactorial, OperatorKeypadButton keypadInvert,
      OperatorKeypadButton keypadLn, Log10KeypadButton keypadLog10,
      OperatorKeypadButton keypadMMinus, OperatorKeypadButton keypadMPlus,
      OperatorKeypadButton keypadMc, OperatorKeypadButton keypadMinus,
      OperatorKeypadButton keypadMr, OperatorKeypadButton keypadMul,
      OperatorKeypadButton keypadParen, OperatorKeypadButton keypadPercent,
      OperatorKeypadButton keypadPi, OperatorKeypadButton keypadPlus,
      SinKeypadButton keypadSin, HyperbolicSinKeypadButton keypadSinh,
      OperatorKeypadButton keypadSqrt, TanKeypadButton keypadTan,
      HyperbolicTanKeypadButton keypadTanh, OperatorKeypadButton keypadX2,
      OperatorKeypadButton keypadX3, OperatorKeypadButton keypadXn) {
    // Plain assignment with no null checks. A binding built directly here can hold nulls, while
    // one built by bind cannot, because bind throws at the first null lookup.
    this.rootView = rootView;
    this.keypad0 = keypad0;
    this.keypad1 = keypad1;
    this.keypad2 = keypad2;
    this.keypad2nd = keypad2nd;
    this.keypad3 = keypad3;
    this.keypad4 = keypad4;
    this.keypad5 = keypad5;
    this.keypad6 = keypad6;
    this.keypad7 = keypad7;
    this.keypad8 = keypad8;
    this.keypad9 = keypad9;
    this.keypadBackspace = keypadBackspace;
    this.keypadCbrt = keypadCbrt;
    this.keypadClear = keypadClear;
    this.keypadComma = keypadComma;
    this.keypadCos = keypadCos;
    this.keypadCosh = keypadCosh;
    this.keypadDiv = keypadDiv;
    this.keypadE = keypadE;
    this.keypadEquals = keypadEquals;
    this.keypadFactorial = keypadFactorial;
    this.keypadInvert = keypadInvert;
    this.keypadLn = keypadLn;
    this.keypadLog10 = keypadLog10;
    this.keypadMMinus = keypadMMinus;
    this.keypadMPlus = keypadMPlus;
    this.keypadMc = keypadMc;
    this.keypadMinus = keypadMinus;
    this.keypadMr = keypadMr;
    this.keypadMul = keypadMul;
    this.keypadParen = keypadParen;
    this.keypadPercent = keypadPercent;
    this.keypadPi = keypadPi;
    this.keypadPlus = keypadPlus;
    this.keypadSin = keypadSin;
    this.keypadSinh = keypadSinh;
    this.keypadSqrt = keypadSqrt;
    this.keypadTan = keypadTan;
    this.keypadTanh = keypadTanh;
    this.keypadX2 = keypadX2;
    this.keypadX3 = keypadX3;
    this.keypadXn = keypadXn;
  }

  /**
   * Inflates the keypad layout and binds it. With attachToParent true, the new root is added as
   * the last child of parent, so parent must then be non-null or addView throws a
   * NullPointerException. With false, attaching the root is left to the caller.
   */
  public static IncludeKeypadScientificBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The add, when wanted, is done explicitly on the next lines.
    View root = inflater.inflate(R.layout.include_keypad_scientific, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. A missing key therefore throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each key under rootView in the order written below and builds a binding only when all
   * checked keys are found. rootView itself must be a ConstraintLayout, or the constructor call at
   * the end throws ClassCastException after every lookup has already succeeded.
   */
  public static IncludeKeypadScientificBinding bind(View rootView) {
    // A missing required view breaks out of the block with id naming it.
    int id;
    missingId: {
      // Each found view is cast before its null check. A view with the right id but the wrong
      // class throws ClassCastException at the cast, while a null passes the cast and is then
      // caught by the check. The order of these blocks decides which id gets reported: with both
      // keypad_cos and keypad_tan missing, the break at keypad_cos comes first and only that id
      // reaches the message.
      id = R.id.keypad_0;
      NumberKeypadButton keypad0 = (NumberKeypadButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (keypad0 == null) {
        break missingId;
      }

      id = R.id.keypad_1;
      NumberKeypadButton keypad1 = (NumberKeypadButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (keypad1 == null) {
        break missingId;
      }

      id = R.id.keypad_2;
      NumberKeypadButton keypad2 = (NumberKeypadButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (keypad2 == null) {
        break missingId;
      }

      // keypad_2nd must be a SecondModeKeypadButton, unlike the neighbouring digit ids, which are
      // cast to NumberKeypadButton.
      id = R.id.keypad_2nd;
      SecondModeKeypadButton keypad2nd = (SecondModeKeypadButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (keypad2nd == null) {
        break missingId;
      }

      id = R.id.keypad_3;
      NumberKeypadButton keypad3 = (NumberKeypadButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (keypad3 == null) {
        break missingId;
      }

      id = R.id.keypad_4;
      NumberKeypadButton keypad4 = (NumberKeypadButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (keypad4 == null) {
        break missingId;
      }

      id = R.id.keypad_5;
      NumberKeypadButton keypad5 = (NumberKeypadButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (keypad5 == null) {
        break missingId;
      }

      id = R.id.keypad_6;
      NumberKeypadButton keypad6 = (NumberKeypadButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (keypad6 == null) {
        break missingId;
      }

      id = R.id.keypad_7;
      NumberKeypadButton keypad7 = (NumberKeypadButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (keypad7 == null) {
        break missingId;
      }

      id = R.id.keypad_8;
      NumberKeypadButton keypad8 = (NumberKeypadButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (keypad8 == null) {
        break missingId;
      }

      id = R.id.keypad_9;
      NumberKeypadButton keypad9 = (NumberKeypadButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (keypad9 == null) {
        break missingId;
      }

      id = R.id.keypad_backspace;
      NumberKeypadButton keypadBackspace = (NumberKeypadButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (keypadBackspace == null) {
        break missingId;
      }

      id = R.id.keypad_cbrt;
      OperatorKeypadButton keypadCbrt = (OperatorKeypadButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (keypadCbrt == null) {
        break missingId;
      }

      id = R.id.keypad_clear;
      ClearKeypadButton keypadClear = (ClearKeypadButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (keypadClear == null) {
        break missingId;
      }

      id = R.id.keypad_comma;
      DecimalKeypadButton keypadComma = (DecimalKeypadButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (keypadComma == null) {
        break missingId;
      }

      id = R.id.keypad_cos;
      CosKeypadButton keypadCos = (CosKeypadButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (keypadCos == null) {
        break missingId;
      }

      id = R.id.keypad_cosh;
      HyperbolicCosKeypadButton keypadCosh = (HyperbolicCosKeypadButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (keypadCosh == null) {
        break missingId;
      }

      id = R.id.keypad_div;
      OperatorKeypadButton keypadDiv = (OperatorKeypadButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (keypadDiv == null) {
        break missingId;
      }

      id = R.id.keypad_e;
      OperatorKeypadButton keypadE = (OperatorKeypadButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (keypadE == null) {
        break missingId;
      }

      id = R.id.keypad_equals;
      EqualsKeypadButton keypadEquals = (EqualsKeypadButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (keypadEquals == null) {
        break missingId;
      }

      id = R.id.keypad_factorial;
      OperatorKeypadButton keypadFactorial = (OperatorKeypadButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (keypadFactorial == null) {
        break missingId;
      }

      id = R.id.keypad_invert;
      OperatorKeypadButton keypadInvert = (OperatorKeypadButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (keypadInvert == null) {
        break missingId;
      }

      id = R.id.keypad_ln;
      OperatorKeypadButton keypadLn = (OperatorKeypadButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (keypadLn == null) {
        break missingId;
      }

      id = R.id.keypad_log10;
      Log10KeypadButton keypadLog10 = (Log10KeypadButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (keypadLog10 == null) {
        break missingId;
      }

      id = R.id.keypad_m_minus;
      OperatorKeypadButton keypadMMinus = (OperatorKeypadButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (keypadMMinus == null) {
        break missingId;
      }

      id = R.id.keypad_m_plus;
      OperatorKeypadButton keypadMPlus = (OperatorKeypadButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (keypadMPlus == null) {
        break missingId;
      }

      id = R.id.keypad_mc;
      OperatorKeypadButton keypadMc = (OperatorKeypadButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (keypadMc == null) {
        break missingId;
      }

      id = R.id.keypad_minus;
      OperatorKeypadButton keypadMinus = (OperatorKeypadButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (keypadMinus == null) {
        break missingId;
      }

      id = R.id.keypad_mr;
      OperatorKeypadButton keypadMr = (OperatorKeypadButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (keypadMr == null) {
        break missingId;
      }

      id = R.id.keypad_mul;
      OperatorKeypadButton keypadMul = (OperatorKeypadButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (keypadMul == null) {
        break missingId;
      }

      id = R.id.keypad_paren;
      OperatorKeypadButton keypadParen = (OperatorKeypadButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (keypadParen == null) {
        break missingId;
      }

      id = R.id.keypad_percent;
      OperatorKeypadButton keypadPercent = (OperatorKeypadButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (keypadPercent == null) {
        break missingId;
      }

      id = R.id.keypad_pi;
      OperatorKeypadButton keypadPi = (OperatorKeypadButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (keypadPi == null) {
        break missingId;
      }

      id = R.id.keypad_plus;
      OperatorKeypadButton keypadPlus = (OperatorKeypadButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (keypadPlus == null) {
        break missingId;
      }

      id = R.id.keypad_sin;
      SinKeypadButton keypadSin = (SinKeypadButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (keypadSin == null) {
        break missingId;
      }

      id = R.id.keypad_sinh;
      HyperbolicSinKeypadButton keypadSinh = (HyperbolicSinKeypadButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (keypadSinh == null) {
        break missingId;
      }

      // keypad_split is looked up without a null check, so its absence does not stop the bind. A
      // view with that id that is not a Guideline still throws ClassCastException here.
      Guideline keypadSplit = (Guideline) MiscUtils.findViewByIdRecursive(R.id.keypad_split, rootView);

      id = R.id.keypad_sqrt;
      OperatorKeypadButton keypadSqrt = (OperatorKeypadButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (keypadSqrt == null) {
        break missingId;
      }

      id = R.id.keypad_tan;
      TanKeypadButton keypadTan = (TanKeypadButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (keypadTan == null) {
        break missingId;
      }

      id = R.id.keypad_tanh;
      HyperbolicTanKeypadButton keypadTanh = (HyperbolicTanKeypadButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (keypadTanh == null) {
        break missingId;
      }

      id = R.id.keypad_x2;
      OperatorKeypadButton keypadX2 = (OperatorKeypadButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (keypadX2 == null) {
        break missingId;
      }

      id = R.id.keypad_x3;
      OperatorKeypadButton keypadX3 = (OperatorKeypadButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (keypadX3 == null) {
        break missingId;
      }

      id = R.id.keypad_xn;
      OperatorKeypadButton keypadXn = (OperatorKeypadButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (keypadXn == null) {
        break missingId;
      }

      // Reached only when every checked lookup returned non-null. The root cast to
      // ConstraintLayout happens here, after the lookups, and the arguments follow the
      // constructor's parameter order.
      return new IncludeKeypadScientificBinding((ConstraintLayout) rootView, keypad0, keypad1,
          keypad2, keypad2nd, keypad3, keypad4, keypad5, keypad6, keypad7, keypad8, keypad9,
          keypadBackspace, keypadCbrt, keypadClear, keypadComma, keypadCos, keypadCosh, keypadDiv,
          keypadE, keypadEquals, keypadFactorial, keypadInvert, keypadLn, keypadLog10, keypadMMinus,
          keypadMPlus, keypadMc, keypadMinus, keypadMr, keypadMul, keypadParen, keypadPercent,
          keypadPi, keypadPlus, keypadSin, keypadSinh, keypadSqrt, keypadTan, keypadTanh, keypadX2,
          keypadX3, keypadXn);
    }
    // id still holds the value assigned just before the failing check, and getResourceName turns
    // it into package:type/entry form, for example ending in id/keypad_sqrt when the keypad_sqrt
    // lookup failed. An id unknown to the resources makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Intrinsics.throwJavaNpe throws a NullPointerException carrying this message, so the return
    // below is never reached and bind never hands null to its callers.
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }

  /**
   * Returns the root stored at construction. For a binding from bind or inflate, that is the view
   * that was passed to bind.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
