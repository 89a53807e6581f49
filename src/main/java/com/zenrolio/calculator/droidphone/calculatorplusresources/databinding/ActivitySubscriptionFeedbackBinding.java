/*
 * Holds typed references to the views of a layout rooted in a FrameLayout, including a message
 * text and four guidelines. bind looks up each required child by resource ID and throws a
 * NullPointerException naming the first one that is absent. If all are found, it passes them to
 * the private constructor, which stores them in public final fields, and getRoot returns the root
 * given to bind.
 */
package com.zenrolio.calculator.droidphone.calculatorplusresources.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zenrolio.calculator.droidphone.calculatorplusresources.R;
import com.zenrolio.foundation.android.userinteraction.component.RoundedButtonRedist;

public final class ActivitySubscriptionFeedbackBinding implements ViewBinding {
  /**
   * The View passed to bind, cast to FrameLayout.
   */
  private final FrameLayout rootView;

  public final RoundedButtonRedist button;

  public final FrameLayout closeButton;

  public final ConstraintLayout content;

  public final Guideline guidelineBottom;

  public final Guideline guidelineLeft;

  public final Guideline guidelineRight;

  public final Guideline guidelineTop;

  public final ImageView image;

  public final TextView message;

  public final TextView title;

  private ActivitySubscriptionFeedbackBinding(FrameLayout rootView, RoundedButtonRedist button,
      FrameLayout closeButton, ConstraintLayout content, Guideline guidelineBottom,
      Guideline guidelineLeft, Guideline guidelineRight, Guideline guidelineTop, ImageView image,
      TextView message, TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.closeButton = closeButton;
    this.content = content;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.image = image;
    this.message = message;
    this.title = title;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Requires button, close_button, content, the four guidelines, image, message and title, checked
   * in that order; none of them is optional. The first absent view breaks the labeled block, so
   * later ones are never examined. A view of the wrong class under one of these IDs fails with
   * ClassCastException at its typed local.
   */
  public static ActivitySubscriptionFeedbackBinding bind(View rootView) {
    // Holds the ID checked most recently, which after a break is the ID of the missing view.
    int id;
    missingId: {
      id = R.id.button;
      RoundedButtonRedist button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.close_button;
      FrameLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast comes before the title check, so a root that is not a FrameLayout throws
      // ClassCastException even when title is missing too.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivitySubscriptionFeedbackBinding(root, button, closeButton, content,
          guidelineBottom, guidelineLeft, guidelineRight, guidelineTop, image, message, title);
    }
    // Example: if image is found but message is not, id is R.id.message here and the exception
    // text ends in :id/message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
