/*
 * Wraps a layout rooted in a RelativeLayout that must hold proButton, subtitle, title and
 * titleLayout. bind verifies them in that order and throws a NullPointerException naming the first
 * one missing. Once all four are found, it casts the root and passes it to the private
 * constructor, and getRoot returns it.
 */
package com.zenrolio.calculator.droidphone.calculatorplusresources.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrolio.calculator.droidphone.calculatorplusresources.R;

public final class DialogHistoryCommentTitleLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private DialogHistoryCommentTitleLayoutBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Unlike DialogHistoryCommentGetMoreTitleLayoutBinding, this does not require close_button, so a
   * layout without it still binds as long as the other four views exist.
   */
  public static DialogHistoryCommentTitleLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.proButton;
      FrameLayout proButton = ViewBindings.findChildViewById(rootView, id);
      if (proButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      RelativeLayout root = (RelativeLayout) rootView;
      return new DialogHistoryCommentTitleLayoutBinding(root);
    }
    // id is the last ID tried, so a missing titleLayout yields a message ending in
    // :id/titleLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
