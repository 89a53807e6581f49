package com.zenrolio.foundation.android.userinteraction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.components.RedistButton;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only the root view. bind only checks that the layout holds the required views and has a
 * ConstraintLayout root.
 */
public final class ActivityInteractionDialogDefaultViewBinding implements ViewBinding {

  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteractionDialogDefaultViewBinding bind(@NonNull View rootView) {
    int id;
    // Optional lookups never assign id, so a missing optional view can never appear in the failure
    // message.
    missingId: {
      // Optional view, not required to be present
      ConstraintLayout buttonsContainer = (ConstraintLayout) MiscUtils.findViewByIdRecursive(R.id.buttons_container, rootView);

      // The required views are image, message, both buttons and title. The three optional lookups
      // still cast, so an optional view of the wrong type throws, while a null passes the cast.
      id = R.id.image;
      ImageView image = (ImageView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (message == null) {
        break missingId;
      }

      id = R.id.primary_button;
      RedistButton primaryButton = (RedistButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      RedistButton secondaryButton = (RedistButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (secondaryButton == null) {
        break missingId;
      }

      // Optional view, not required to be present
      ConstraintLayout textContainer = (ConstraintLayout) MiscUtils.findViewByIdRecursive(R.id.text_container, rootView);

      id = R.id.title;
      TextView title = (TextView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (title == null) {
        break missingId;
      }

      // Optional view, not required to be present
      Space topSpace = (Space) MiscUtils.findViewByIdRecursive(R.id.top_space, rootView);

      // The root view must be a ConstraintLayout
      ConstraintLayout layout = (ConstraintLayout) rootView;
      // Returns a binding that holds only the root view.
      ActivityInteractionDialogDefaultViewBinding binding = new ActivityInteractionDialogDefaultViewBinding();
      binding.rootView = layout;
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
