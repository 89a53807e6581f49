/*
 * Binds the subscription feedback screen under a FrameLayout root. bind walks the layout's ids in
 * a fixed order and requires most of them, including the close and send buttons. It throws a
 * NullPointerException with the resource name of the first required id it cannot find. Only the
 * root, close and send are kept in the binding; the other lookups serve to check that those views
 * exist and have the expected types.
 */
package com.zenrolio.calculator.resources.decimal.free.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.components.RedistButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivitySubscriptionFeedbackBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final RedistButton send;

  public ActivitySubscriptionFeedbackBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton close, @NonNull RedistButton send) {
    this.rootView = rootView;
    this.close = close;
    this.send = send;
  }

  @NonNull
  public static ActivitySubscriptionFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageButton close = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container;
      // container must be a MaterialCardView; a view of any other type under this id makes the
      // cast throw ClassCastException rather than the NullPointerException below.
      MaterialCardView container = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      id = R.id.guidelineBottom;
      // No null check follows, so bind succeeds whether or not guidelineBottom exists, and id is
      // overwritten on the next line before it could be reported.
      Guideline guidelineBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      id = R.id.guidelineTop;
      Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);

      id = R.id.image;
      FrameLayout image = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_background;
      ImageView imageBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.image_foreground;
      ImageView imageForeground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageForeground == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.send;
      RedistButton send = (RedistButton) ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // close and send are the only child views passed on; the cast requires the root to be a
      // FrameLayout.
      return new ActivitySubscriptionFeedbackBinding((FrameLayout) rootView, close, send);
    }
    // If, for instance, only image_foreground is missing, the earlier checks pass and id equals
    // R.id.image_foreground at the break, so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
