/*
 * Binds the calculator widget card that FragmentWidgetsBinding embeds under its calc_widget id.
 * bind looks up the add button, a background image and the illustration under the given root, and
 * throws a NullPointerException naming the first one missing. Otherwise it wraps the root together
 * with the button and the illustration.
 */
package com.zenrolio.aicalc.feature.widgets.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.components.RedistButton;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the calculator widget include. It keeps its root view for getRoot.
 */
public final class IncludeCalcWidgetBinding implements ViewBinding {
  @NonNull
  public final RedistButton addWidgetButton;

  @NonNull
  public final ImageView illustration;
  /**
   * Private, unlike the public fields above, so callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }


  public IncludeCalcWidgetBinding(@NonNull LinearLayout rootView, @NonNull RedistButton addWidgetButton,
      @NonNull ImageView illustration) {
    this.rootView = rootView;
    this.addWidgetButton = addWidgetButton;
    this.illustration = illustration;
  }

  @NonNull
  public static IncludeCalcWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_widget_button;
      RedistButton addWidgetButton = (RedistButton) ViewBindings.findChildViewById(rootView, id);
      if (addWidgetButton == null) {
        break missingId;
      }

      // The background view must exist and be a ShapeableImageView, yet it is dropped after this
      // check.
      id = R.id.calc_widget_bg;
      ShapeableImageView calcWidgetBg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (calcWidgetBg == null) {
        break missingId;
      }

      id = R.id.illustration;
      ImageView illustration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      // The root must be a LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;
      return new IncludeCalcWidgetBinding(layout, addWidgetButton, illustration);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
