/*
 * Checks a memory key row and keeps only its root. bind requires key_mc, key_mminus, key_mplus and
 * key_mr beneath the given view, in that order, and throws a NullPointerException naming the first
 * one absent. KeypadBinding uses it for the view with R.id.row_memory.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.view.KeyView;
import com.zenrolio.calculator.resources.decimal.view.PortraitKeyRow;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class KeypadRowMemoryPortraitBinding implements ViewBinding {
  public final PortraitKeyRow rootView;

  public KeypadRowMemoryPortraitBinding(PortraitKeyRow rootView) {
    this.rootView = rootView;
  }

  /**
   * A failed lookup sets id and breaks out of missingId, skipping the return and reaching the
   * throw. The message carries the full resource name, so a missing key_mr shows in
   * package:id/key_mr form. The return null after the throw is never reached.
   */
  public static KeypadRowMemoryPortraitBinding bind(View rootView) {
    int id;
    missingId: {
      KeyView keyMc = MiscUtils.findViewByIdRecursive(R.id.key_mc, rootView);
      if (keyMc == null) {
        id = R.id.key_mc;
        break missingId;
      }
      KeyView keyMminus = MiscUtils.findViewByIdRecursive(R.id.key_mminus, rootView);
      if (keyMminus == null) {
        id = R.id.key_mminus;
        break missingId;
      }
      KeyView keyMplus = MiscUtils.findViewByIdRecursive(R.id.key_mplus, rootView);
      if (keyMplus == null) {
        id = R.id.key_mplus;
        break missingId;
      }
      KeyView keyMr = MiscUtils.findViewByIdRecursive(R.id.key_mr, rootView);
      if (keyMr == null) {
        id = R.id.key_mr;
        break missingId;
      }
      return new KeypadRowMemoryPortraitBinding((PortraitKeyRow) rootView);
    }
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  @Override
  public PortraitKeyRow getRoot() {
    return rootView;
  }
}
