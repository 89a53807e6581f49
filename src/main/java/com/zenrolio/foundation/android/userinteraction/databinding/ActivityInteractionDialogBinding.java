/*
 * Checks the interaction dialog container layout, which needs six child views and a
 * ConstraintLayout root, and keeps the touch-outside view together with that root. The root is not
 * a constructor argument. bind assigns it to the private field after construction, so getRoot
 * depends on the instance having come from bind.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.calculator.freedecimal.R;

import nl.dionsegijn.konfetti.KonfettiView;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ActivityInteractionDialogBinding implements ViewBinding {
  @NonNull
  public final View touchOutside;

  /**
   * Not final and not set by the constructor; it stays null on an instance built directly with the
   * public constructor.
   */
  private ConstraintLayout rootView;

  public ActivityInteractionDialogBinding(@NonNull View touchOutside) {
    this.touchOutside = touchOutside;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteractionDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_button;
      // Here close_button must be an ImageView; a view of another type under that id throws
      // ClassCastException instead of a missing-view error.
      ImageView closeButton = (ImageView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.close_button_container;
      FrameLayout closeButtonContainer = (FrameLayout) MiscUtils.findViewByIdRecursive(id, rootView);
      if (closeButtonContainer == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = (FrameLayout) MiscUtils.findViewByIdRecursive(id, rootView);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.konfetti;
      KonfettiView konfetti = (KonfettiView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (konfetti == null) {
        break missingId;
      }

      id = R.id.top_start_container;
      FrameLayout topStartContainer = (FrameLayout) MiscUtils.findViewByIdRecursive(id, rootView);
      if (topStartContainer == null) {
        break missingId;
      }

      id = R.id.touch_outside;
      // touch_outside is taken as a plain View with no cast, so any view type satisfies it.
      View touchOutside = MiscUtils.findViewByIdRecursive(id, rootView);
      if (touchOutside == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout
      ConstraintLayout layout = (ConstraintLayout) rootView;
      // The root cast just above runs only after all six child checks pass, so a wrong root type
      // is reported only when no child is missing.
      ActivityInteractionDialogBinding binding = new ActivityInteractionDialogBinding(touchOutside);
      binding.rootView = layout;
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
