/*
 * Binds a tile with a check ImageView and a TextView under a ConstraintLayout root. bind requires
 * check before text and throws a NullPointerException naming whichever it finds missing first;
 * otherwise it stores both views with the root.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ViewCheckableTileBinding implements ViewBinding {
  public final ImageView check;

  public final ConstraintLayout rootView;

  public final TextView text;

  public ViewCheckableTileBinding(ConstraintLayout rootView, ImageView check, TextView text) {
    this.rootView = rootView;
    this.check = check;
    this.text = text;
  }

  /**
   * Each failed lookup sets id and breaks out of missingId to the throw, so the constructor runs
   * only when both views exist. The return null at the end is never reached.
   */
  public static ViewCheckableTileBinding bind(View rootView) {
    int id;
    missingId: {
      ImageView check = MiscUtils.findViewByIdRecursive(R.id.check, rootView);
      if (check == null) {
        id = R.id.check;
        break missingId;
      }
      TextView text = MiscUtils.findViewByIdRecursive(R.id.text, rootView);
      if (text == null) {
        id = R.id.text;
        break missingId;
      }
      return new ViewCheckableTileBinding((ConstraintLayout) rootView, check, text);
    }
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
