/*
 * Binds a chip tab item: a FrameLayout root holding a CheckableLinearLayout background, a check
 * ImageView and a label TextView. bind looks these up in that order and throws a
 * NullPointerException naming the first one missing. Otherwise it casts the root to FrameLayout
 * and passes all four views to the constructor.
 */
package com.zenrolio.aicalc.design.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrolio.aicalc.design.widget.chip.CheckableLinearLayout;
import com.zenrolio.calculator.freedecimal.R;

import kotlin.jvm.internal.Intrinsics;
import unnamed.MiscUtils;
import androidx.viewbinding.ViewBinding;

public final class ItemChipTabBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * The view under id background must be a CheckableLinearLayout or a subclass of it, or the cast
   * in bind throws ClassCastException before any null check.
   */
  public final CheckableLinearLayout background;

  public final ImageView check;

  public final TextView label;

  public ItemChipTabBinding(FrameLayout rootView,
      CheckableLinearLayout background, ImageView check, TextView label) {
    this.rootView = rootView;
    this.background = background;
    this.check = check;
    this.label = label;
  }

  public static ItemChipTabBinding bind(View rootView) {
    // A missing required view breaks out of the block with id naming it.
    int id;
    missingId: {
      id = R.id.background;
      CheckableLinearLayout background = (CheckableLinearLayout) MiscUtils.findViewByIdRecursive(id, rootView);
      if (background == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = (ImageView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (check == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (label == null) {
        break missingId;
      }

      return new ItemChipTabBinding((FrameLayout) rootView, background, check, label);
    }
    // With check and label both missing, the message names check, since the lookup order reaches
    // it first.
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
