/*
 * Binds the widget keypad subtree. bind() requires twenty ImageView keys under a LinearLayout
 * root: digits 0 to 9 plus backspace, clear, comma, div, equals, minus, mul, paren, percent and
 * plus. It keeps only the comma key and the root view. A missing key makes bind() throw a
 * NullPointerException naming that key's resource, which surfaces through
 * AppwidgetCalculatorBinding.bind() when the keypad is bound as part of the calculator widget.
 */
package com.zenrolio.aicalc.feature.widgets.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.zenrolio.calculator.freedecimal.R;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class IncludeAppwidgetKeypadBinding implements ViewBinding {
  /**
   * The only key kept as a field; the other nineteen keys are only checked for presence.
   */
  @NonNull
  public final ImageView keypadComma;

  /**
   * Takes no root, so a binding built here directly has a null root until bind() sets it.
   */
  public IncludeAppwidgetKeypadBinding(@NonNull ImageView keypadComma) {
    this.keypadComma = keypadComma;
  }

  @NonNull
  public static IncludeAppwidgetKeypadBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Digits are checked 0 to 9 first, so a layout missing both keypad_3 and keypad_clear
      // reports keypad_3.
      id = R.id.keypad_0;
      ImageView keypad0 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (keypad0 == null) {
        break missingId;
      }

      id = R.id.keypad_1;
      ImageView keypad1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (keypad1 == null) {
        break missingId;
      }

      id = R.id.keypad_2;
      ImageView keypad2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (keypad2 == null) {
        break missingId;
      }

      id = R.id.keypad_3;
      ImageView keypad3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (keypad3 == null) {
        break missingId;
      }

      id = R.id.keypad_4;
      ImageView keypad4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (keypad4 == null) {
        break missingId;
      }

      id = R.id.keypad_5;
      ImageView keypad5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (keypad5 == null) {
        break missingId;
      }

      id = R.id.keypad_6;
      ImageView keypad6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (keypad6 == null) {
        break missingId;
      }

      id = R.id.keypad_7;
      ImageView keypad7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (keypad7 == null) {
        break missingId;
      }

      id = R.id.keypad_8;
      ImageView keypad8 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (keypad8 == null) {
        break missingId;
      }

      id = R.id.keypad_9;
      ImageView keypad9 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (keypad9 == null) {
        break missingId;
      }

      // After the digits, the named keys are checked in alphabetical order from backspace to plus.
      id = R.id.keypad_backspace;
      ImageView keypadBackspace = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (keypadBackspace == null) {
        break missingId;
      }

      id = R.id.keypad_clear;
      ImageView keypadClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (keypadClear == null) {
        break missingId;
      }

      // keypad_comma is the one lookup whose result outlives bind(), passed to the constructor
      // below.
      id = R.id.keypad_comma;
      ImageView keypadComma = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (keypadComma == null) {
        break missingId;
      }

      id = R.id.keypad_div;
      ImageView keypadDiv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (keypadDiv == null) {
        break missingId;
      }

      id = R.id.keypad_equals;
      ImageView keypadEquals = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (keypadEquals == null) {
        break missingId;
      }

      id = R.id.keypad_minus;
      ImageView keypadMinus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (keypadMinus == null) {
        break missingId;
      }

      id = R.id.keypad_mul;
      ImageView keypadMul = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (keypadMul == null) {
        break missingId;
      }

      id = R.id.keypad_paren;
      ImageView keypadParen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (keypadParen == null) {
        break missingId;
      }

      id = R.id.keypad_percent;
      ImageView keypadPercent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (keypadPercent == null) {
        break missingId;
      }

      id = R.id.keypad_plus;
      ImageView keypadPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (keypadPlus == null) {
        break missingId;
      }

      // The cast still verifies the root view type.
      LinearLayout root = (LinearLayout) rootView;
      // Built only after all twenty keys are found; the LinearLayout cast just above runs first
      // and throws ClassCastException for any other root type.
      IncludeAppwidgetKeypadBinding binding = new IncludeAppwidgetKeypadBinding(keypadComma);
      // Stores the original View rather than the cast local, and getRoot() returns it.
      binding.rootView = rootView;
      return binding;
    }
    // The failed key's id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }

  /** The view bind() was given; null only for a binding built directly. */
  private View rootView;

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
