/*
 * Binds one feature row of the promotion list to its description, icon, title and type views. bind
 * checks five children in order, including a LinearLayout that must be present but is not kept. It
 * then builds the binding and sets the private root afterward. Only bind stores the root, so an
 * instance made with the constructor alone returns null from getRoot.
 */
package com.zenrolio.foundation.android.userinteraction.promotion.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrolio.foundation.android.userinteraction.promotion.R;

public final class ItemPromotionFeaturesFeatureBinding implements ViewBinding {
  public final TextView description;

  public final ImageView icon;

  public final TextView title;

  public final TextView type;

  private ConstraintLayout rootView;

  public ItemPromotionFeaturesFeatureBinding(TextView description, ImageView icon,
      TextView title, TextView type) {
    this.description = description;
    this.icon = icon;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionFeaturesFeatureBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The linearLayout lookup only enforces that the view exists; if it is missing, bind fails
      // like it does for any other view.
      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      ItemPromotionFeaturesFeatureBinding binding =
          new ItemPromotionFeaturesFeatureBinding(description, icon, title, type);
      binding.rootView = rootLayout;
      return binding;
    }
    // Reached only via break, with id set to the first lookup that returned null, for example
    // R.id.icon when the icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
