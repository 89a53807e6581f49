/*
 * Binds the contents of a checkable tile. bind finds the check image and the text view under a
 * ConstraintLayout root and returns them, together with the root, as public fields. A missing
 * child stops bind with a NullPointerException that names it.
 */
package com.zenrolio.calculator.resources.decimal.free.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.calculator.freedecimal.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewCheckableTileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView text;

  public ViewCheckableTileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView check,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.check = check;
    this.text = text;
  }

  @NonNull
  public static ViewCheckableTileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check;
      // check is looked up before text, so when both are absent the error names check.
      ImageView check = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Unlike the bindings above that only validate, this one keeps both children; the root cast
      // requires a ConstraintLayout.
      return new ViewCheckableTileBinding((ConstraintLayout) rootView, check, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
