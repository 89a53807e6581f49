package com.zenrolio.aicalc.feature.widgets.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.MiscUtils;
import unnamed.RatingDebugPreferenceListener;
import unnamed.ViewBinding;

/**
 * Looks up twenty keys (ten digits and ten others) but keeps only keypad_comma. The other nineteen
 * must still exist.
 */
public final class IncludeAppwidgetKeypadBinding implements ViewBinding {
  @NonNull
  public final ImageView keypadComma;

  /**
   * Only the comma key is exposed; callers reach no other key through this binding.
   */
  public IncludeAppwidgetKeypadBinding(@NonNull ImageView keypadComma) {
    this.keypadComma = keypadComma;
  }

  @NonNull
  public static IncludeAppwidgetKeypadBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in alphabetical order of id: digits 0–9 first, then backspace through plus. If
    // keypad_5 and keypad_plus are both absent, the message names keypad_5.
    missingId: {
      id = R.id.keypad_0;
      ImageView keypad0 = (ImageView) MiscUtils.findChildViewById(id, rootView);
      if (keypad0 == null) {
        break missingId;
      }

      id = R.id.keypad_1;
      ImageView keypad1 = (ImageView) MiscUtils.findChildViewById(id, rootView);
      if (keypad1 == null) {
        break missingId;
      }

      id = R.id.keypad_2;
      ImageView keypad2 = (ImageView) MiscUtils.findChildViewById(id, rootView);
      if (keypad2 == null) {
        break missingId;
      }

      id = R.id.keypad_3;
      ImageView keypad3 = (ImageView) MiscUtils.findChildViewById(id, rootView);
      if (keypad3 == null) {
        break missingId;
      }

      id = R.id.keypad_4;
      ImageView keypad4 = (ImageView) MiscUtils.findChildViewById(id, rootView);
      if (keypad4 == null) {
        break missingId;
      }

      id = R.id.keypad_5;
      ImageView keypad5 = (ImageView) MiscUtils.findChildViewById(id, rootView);
      if (keypad5 == null) {
        break missingId;
      }

      id = R.id.keypad_6;
      ImageView keypad6 = (ImageView) MiscUtils.findChildViewById(id, rootView);
      if (keypad6 == null) {
        break missingId;
      }

      id = R.id.keypad_7;
      ImageView keypad7 = (ImageView) MiscUtils.findChildViewById(id, rootView);
      if (keypad7 == null) {
        break missingId;
      }

      id = R.id.keypad_8;
      ImageView keypad8 = (ImageView) MiscUtils.findChildViewById(id, rootView);
      if (keypad8 == null) {
        break missingId;
      }

      id = R.id.keypad_9;
      ImageView keypad9 = (ImageView) MiscUtils.findChildViewById(id, rootView);
      if (keypad9 == null) {
        break missingId;
      }

      id = R.id.keypad_backspace;
      ImageView keypadBackspace = (ImageView) MiscUtils.findChildViewById(id, rootView);
      if (keypadBackspace == null) {
        break missingId;
      }

      id = R.id.keypad_clear;
      ImageView keypadClear = (ImageView) MiscUtils.findChildViewById(id, rootView);
      if (keypadClear == null) {
        break missingId;
      }

      // The only key passed to the constructor; every other lookup just checks that the key
      // exists.
      id = R.id.keypad_comma;
      ImageView keypadComma = (ImageView) MiscUtils.findChildViewById(id, rootView);
      if (keypadComma == null) {
        break missingId;
      }

      id = R.id.keypad_div;
      ImageView keypadDiv = (ImageView) MiscUtils.findChildViewById(id, rootView);
      if (keypadDiv == null) {
        break missingId;
      }

      id = R.id.keypad_equals;
      ImageView keypadEquals = (ImageView) MiscUtils.findChildViewById(id, rootView);
      if (keypadEquals == null) {
        break missingId;
      }

      id = R.id.keypad_minus;
      ImageView keypadMinus = (ImageView) MiscUtils.findChildViewById(id, rootView);
      if (keypadMinus == null) {
        break missingId;
      }

      id = R.id.keypad_mul;
      ImageView keypadMul = (ImageView) MiscUtils.findChildViewById(id, rootView);
      if (keypadMul == null) {
        break missingId;
      }

      id = R.id.keypad_paren;
      ImageView keypadParen = (ImageView) MiscUtils.findChildViewById(id, rootView);
      if (keypadParen == null) {
        break missingId;
      }

      id = R.id.keypad_percent;
      ImageView keypadPercent = (ImageView) MiscUtils.findChildViewById(id, rootView);
      if (keypadPercent == null) {
        break missingId;
      }

      id = R.id.keypad_plus;
      ImageView keypadPlus = (ImageView) MiscUtils.findChildViewById(id, rootView);
      if (keypadPlus == null) {
        break missingId;
      }

      // The cast still verifies the root view type.
      LinearLayout root = (LinearLayout) rootView;
      return new IncludeAppwidgetKeypadBinding(keypadComma);
    }
    String missingId = rootView.getResources().getResourceName(id);
    RatingDebugPreferenceListener.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
