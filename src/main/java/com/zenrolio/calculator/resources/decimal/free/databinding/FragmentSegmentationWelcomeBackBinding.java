/*
 * Binds the welcome-back segmentation screen. bind requires a hand image and a message text under
 * a ConstraintLayout root and throws a NullPointerException naming the first one that is missing.
 * It keeps only the root and the hand.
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

public final class FragmentSegmentationWelcomeBackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView hand;

  public FragmentSegmentationWelcomeBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hand) {
    this.rootView = rootView;
    this.hand = hand;
  }

  @NonNull
  public static FragmentSegmentationWelcomeBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hand;
      // hand is checked before message, so when both are absent the error names hand.
      ImageView hand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hand == null) {
        break missingId;
      }

      id = R.id.message;
      // message must exist and be a TextView for bind to succeed, but it is not exposed as a
      // field.
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentSegmentationWelcomeBackBinding((ConstraintLayout) rootView, hand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
