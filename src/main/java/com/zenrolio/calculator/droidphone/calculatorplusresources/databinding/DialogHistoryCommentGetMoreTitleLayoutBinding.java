/*
 * Wraps a layout rooted in a RelativeLayout that must contain close_button, proButton, subtitle,
 * title and titleLayout. bind checks them in that order and throws a NullPointerException naming
 * the first one absent. Otherwise it stores the root for getRoot; the binding is created with the
 * no-argument constructor and its root field is set afterwards.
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

public final class DialogHistoryCommentGetMoreTitleLayoutBinding implements ViewBinding {
  private RelativeLayout root;

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static DialogHistoryCommentGetMoreTitleLayoutBinding bind(View rootView) {
    // Updated before each check so that, after a break, it holds the missing view's ID; for
    // example, if only subtitle is absent, the message ends in :id/subtitle.
    int id;
    missingId: {
      id = R.id.close_button;
      FrameLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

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

      // Reached only when all five lookups have succeeded; a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout root = (RelativeLayout) rootView;
      DialogHistoryCommentGetMoreTitleLayoutBinding binding = new DialogHistoryCommentGetMoreTitleLayoutBinding();
      binding.root = root;
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
