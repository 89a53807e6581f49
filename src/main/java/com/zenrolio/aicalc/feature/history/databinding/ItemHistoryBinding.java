/*
 * Binds one history list item by finding its expression and result TextViews and its menu
 * ImageView under the given root, which may be any View type. bind() fails with a
 * NullPointerException naming the first of the three it cannot find.
 */
package com.zenrolio.aicalc.feature.history.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenrolio.calculator.freedecimal.R;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView expressionView;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final TextView resultView;

  /**
   * Takes the menu button before the expression and result views, an order that differs from the
   * field order, so callers must pass arguments in this sequence.
   */
  public ItemHistoryBinding(@NonNull View rootView, @NonNull ImageView menuButton,
      @NonNull TextView expressionView, @NonNull TextView resultView) {
    this.rootView = rootView;
    this.expressionView = expressionView;
    this.menuButton = menuButton;
    this.resultView = resultView;
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run expression, menu button, result; if several are missing, only the first in
      // this order is reported.
      id = R.id.expression_view;
      TextView expressionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expressionView == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageView menuButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.result_view;
      TextView resultView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      return new ItemHistoryBinding(rootView, menuButton, expressionView, resultView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
