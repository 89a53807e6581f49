/*
 * Wraps a layout rooted in a FrameLayout that must contain a getMoreButton child. bind looks that
 * child up by ID and throws a NullPointerException naming it when it is absent; otherwise it casts
 * the root and stores it for getRoot.
 */
package com.zenrolio.calculator.droidphone.calculatorplusresources.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;

import com.zenrolio.calculator.droidphone.calculatorplusresources.R;
import com.zenrolio.foundation.android.components.RedistButton;

public final class DialogHistoryCommentGetMoreLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  private DialogHistoryCommentGetMoreLayoutBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogHistoryCommentGetMoreLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.getMoreButton;
      RedistButton getMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (getMoreButton == null) {
        break missingId;
      }

      // The cast follows the child check, so a missing getMoreButton is reported before a wrong
      // root type could raise ClassCastException.
      FrameLayout root = (FrameLayout) rootView;
      return new DialogHistoryCommentGetMoreLayoutBinding(root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
