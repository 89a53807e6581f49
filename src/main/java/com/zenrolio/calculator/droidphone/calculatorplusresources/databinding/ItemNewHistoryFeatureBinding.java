/*
 * Wraps a layout rooted in a LinearLayout that must contain feature_icon and feature_text. bind
 * checks both and throws a NullPointerException naming the first one missing; otherwise it hands
 * the root to the private constructor for getRoot.
 */
package com.zenrolio.calculator.droidphone.calculatorplusresources.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrolio.calculator.droidphone.calculatorplusresources.R;

public final class ItemNewHistoryFeatureBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ItemNewHistoryFeatureBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemNewHistoryFeatureBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.feature_icon;
      ImageView featureIcon = ViewBindings.findChildViewById(rootView, id);
      if (featureIcon == null) {
        break missingId;
      }

      id = R.id.feature_text;
      TextView featureText = ViewBindings.findChildViewById(rootView, id);
      if (featureText == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;
      return new ItemNewHistoryFeatureBinding(root);
    }
    // If feature_icon is missing, feature_text is never looked up and the message names
    // feature_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
