/*
 * Binds an inflated welcome-back layout whose root is a ConstraintLayout, keeping the hand image
 * and requiring a message view to be present; a missing view ends in a NullPointerException naming
 * its resource.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class FragmentSegmentationWelcomeBackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public final ImageView hand;

  public FragmentSegmentationWelcomeBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hand) {
    this.root = rootView;
    this.hand = hand;
  }

  @NonNull
  public static FragmentSegmentationWelcomeBackBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.hand;
    final var hand = MiscUtils.findViewByIdRecursive(R.id.hand, rootView);
    if (hand != null) {
      id = R.id.message;
      // The message view is only checked for presence and is not stored in the holder.
      final var message = MiscUtils.findViewByIdRecursive(R.id.message, rootView);
      if (message != null) {
        // Both casts throw ClassCastException if the root or the hand view has a different type.
        return new FragmentSegmentationWelcomeBackBinding((ConstraintLayout) rootView, (ImageView) hand);
      }
    }
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
