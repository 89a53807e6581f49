/*
 * Checks the no-internet dialog layout before the binding is handed out. Four lookups run in the
 * order close button, description, image, title. The first one that yields null breaks out of the
 * labeled block, and its resource name goes into a NullPointerException message.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.components.RedistButton;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only the ConstraintLayout root. bind verifies the four required views and the
 * ConstraintLayout root.
 */
public final class DialogNoInternetBinding implements ViewBinding {

  /**
   * Assigned only in bind after the implicit no-argument constructor runs; a binding created any
   * other way returns null from getRoot.
   */
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoInternetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_button;
      // close_button must be a RedistButton here; a view of another type under that id throws
      // ClassCastException instead of the missing-view error.
      RedistButton closeButton = (RedistButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (description == null) {
        break missingId;
      }

      id = R.id.no_internet_image_view;
      ImageView noInternetImageView = (ImageView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (noInternetImageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (title == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout
      ConstraintLayout layout = (ConstraintLayout) rootView;
      // The root cast just above runs only after all four children are found, so a wrong root type
      // is reported only for an otherwise complete layout.
      DialogNoInternetBinding binding = new DialogNoInternetBinding();
      binding.rootView = layout;
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
