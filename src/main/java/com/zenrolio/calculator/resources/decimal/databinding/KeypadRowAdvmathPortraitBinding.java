/*
 * Checks a single advanced-math key row and keeps only its root. bind requires key_pi,
 * key_reciprocal, key_root and key_square beneath the given view, in that order, and throws a
 * NullPointerException naming the first one missing. KeypadBinding calls it when the keypad
 * contains R.id.row_advmath.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.view.KeyView;
import com.zenrolio.calculator.resources.decimal.view.PortraitKeyRow;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class KeypadRowAdvmathPortraitBinding implements ViewBinding {
  public final PortraitKeyRow rootView;

  public KeypadRowAdvmathPortraitBinding(PortraitKeyRow rootView) {
    this.rootView = rootView;
  }

  /**
   * The key views are checked but not kept, so the binding exposes only the row. The cast to
   * PortraitKeyRow runs after all four checks pass and throws ClassCastException for any other
   * view type.
   */
  public static KeypadRowAdvmathPortraitBinding bind(View rootView) {
    int id;
    missingId: {
      KeyView keyPi = MiscUtils.findViewByIdRecursive(R.id.key_pi, rootView);
      if (keyPi == null) {
        id = R.id.key_pi;
        break missingId;
      }
      KeyView keyReciprocal = MiscUtils.findViewByIdRecursive(R.id.key_reciprocal, rootView);
      if (keyReciprocal == null) {
        id = R.id.key_reciprocal;
        break missingId;
      }
      KeyView keyRoot = MiscUtils.findViewByIdRecursive(R.id.key_root, rootView);
      if (keyRoot == null) {
        id = R.id.key_root;
        break missingId;
      }
      KeyView keySquare = MiscUtils.findViewByIdRecursive(R.id.key_square, rootView);
      if (keySquare == null) {
        id = R.id.key_square;
        break missingId;
      }
      return new KeypadRowAdvmathPortraitBinding((PortraitKeyRow) rootView);
    }
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  @Override
  public PortraitKeyRow getRoot() {
    return rootView;
  }
}
