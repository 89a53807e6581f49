/*
 * Holds typed references to the views of a layout whose root is a FrameLayout. The static bind
 * method looks up each child view by resource ID. On the first required view it cannot find, it
 * throws a NullPointerException naming that ID; otherwise it passes every view to the private
 * constructor, which stores them in public final fields. getRoot returns the root passed to bind,
 * and since the constructor is private, the views are reachable only through a binding that bind
 * has built.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.calculator.droidphone.calculatorplusresources.R;
import com.zenrolio.foundation.android.userinteraction.component.RoundedButtonRedist;

public final class ActivityNewHistoryBinding implements ViewBinding {
  /**
   * The View passed to bind, cast to FrameLayout; getRoot returns it.
   */
  private final FrameLayout rootView;

  public final RoundedButtonRedist button;

  public final FrameLayout closeButton;

  public final ConstraintLayout content;

  public final RecyclerView features;

  public final Guideline guidelineBottom;

  public final Guideline guidelineLeft;

  public final Guideline guidelineRight;

  public final Guideline guidelineTop;

  public final ImageView image;

  public final TextView title;

  /**
   * Can be null, like width47, because bind stores both lookups without checking them; callers
   * must test before use.
   */
  public final Guideline width40;

  public final Guideline width47;

  private ActivityNewHistoryBinding(FrameLayout rootView, RoundedButtonRedist button,
      FrameLayout closeButton, ConstraintLayout content, RecyclerView features,
      Guideline guidelineBottom, Guideline guidelineLeft, Guideline guidelineRight,
      Guideline guidelineTop, ImageView image, TextView title, Guideline width40,
      Guideline width47) {
    this.rootView = rootView;
    this.button = button;
    this.closeButton = closeButton;
    this.content = content;
    this.features = features;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.image = image;
    this.title = title;
    this.width40 = width40;
    this.width47 = width47;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Checks button, close_button, content, features, the four guidelines, image and title in that
   * order. The first absent view breaks out of the labeled block and skips construction, so only
   * that one is reported even if later ones are also missing. Each result is assigned to a typed
   * local, so a view of another class under the expected ID fails there with ClassCastException.
   */
  public static ActivityNewHistoryBinding bind(View rootView) {
    // Set to each ID just before its check, so after a break it holds the ID of the view that was
    // missing.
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

      id = R.id.features;
      RecyclerView features = ViewBindings.findChildViewById(rootView, id);
      if (features == null) {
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

      // The cast comes before the title check, so a root that is not a FrameLayout throws
      // ClassCastException here even when title is also absent.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Optional views: looked up without a null check.
      Guideline width40 = ViewBindings.findChildViewById(rootView, R.id.width40);
      Guideline width47 = ViewBindings.findChildViewById(rootView, R.id.width47);

      return new ActivityNewHistoryBinding(root, button, closeButton, content, features,
          guidelineBottom, guidelineLeft, guidelineRight, guidelineTop, image, title, width40,
          width47);
    }
    // getResourceName returns the full resource name, so a missing close_button gives a message
    // ending in :id/close_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
