/*
 * Binds the converter widget card that FragmentWidgetsBinding embeds under its converter_widget
 * id. It runs the same three checks as the calculator card, except that the background id is
 * converter_widget_bg. On success it keeps the root, the add button and the illustration; at the
 * first missing view it throws a NullPointerException with that view's resource name.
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
 * Binding for the converter widget include. It keeps its root view for getRoot.
 */
public final class IncludeConverterWidgetBinding implements ViewBinding {
  @NonNull
  public final RedistButton addWidgetButton;

  @NonNull
  public final ImageView illustration;
  @NonNull
  private final LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }


  public IncludeConverterWidgetBinding(@NonNull LinearLayout rootView, @NonNull RedistButton addWidgetButton,
      @NonNull ImageView illustration) {
    this.rootView = rootView;
    this.addWidgetButton = addWidgetButton;
    this.illustration = illustration;
  }

  @NonNull
  public static IncludeConverterWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The add button is checked first, so when all three views are absent the error names
      // add_widget_button.
      id = R.id.add_widget_button;
      RedistButton addWidgetButton = (RedistButton) ViewBindings.findChildViewById(rootView, id);
      if (addWidgetButton == null) {
        break missingId;
      }

      // Checked for presence and type only; the background is not stored in the binding.
      id = R.id.converter_widget_bg;
      ShapeableImageView converterWidgetBg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (converterWidgetBg == null) {
        break missingId;
      }

      id = R.id.illustration;
      ImageView illustration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      // The root must be a LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;
      return new IncludeConverterWidgetBinding(layout, addWidgetButton, illustration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
