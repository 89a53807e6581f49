/*
 * Checks the purchase screen layout and exposes its main views under a ConstraintLayout root.
 * Seven views are required and two, features and land_main_content, are optional, so the same bind
 * accepts layouts that include or omit those two. Required lookups break to a shared failure path
 * that throws NullPointerException naming the first missing id. Optional lookups never touch id
 * and fail only on a wrong type cast.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.userinteraction.purchase.ImageClipper;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ActivityPurchaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout closeButtonContainer;

  public final RecyclerView features;

  /**
   * The view under the image id must be an ImageClipper; a plain ImageView there fails the cast in
   * bind with ClassCastException.
   */
  @NonNull
  public final ImageClipper image;

  /**
   * Null when the layout lacks land_main_content, for the same reason as features.
   */
  public final LinearLayout landMainContent;

  @NonNull
  public final TextView price;

  @NonNull
  public final RedistButton purchaseButton;

  public ActivityPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull FrameLayout closeButtonContainer,
      RecyclerView features, @NonNull ImageClipper image,
      LinearLayout landMainContent, @NonNull TextView price,
      @NonNull RedistButton purchaseButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.closeButtonContainer = closeButtonContainer;
    this.features = features;
    this.image = image;
    this.landMainContent = landMainContent;
    this.price = price;
    this.purchaseButton = purchaseButton;
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = (ImageView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.close_button_container;
      FrameLayout closeButtonContainer = (FrameLayout) MiscUtils.findViewByIdRecursive(id, rootView);
      if (closeButtonContainer == null) {
        break missingId;
      }

      // Optional view, may be null
      RecyclerView features = (RecyclerView) MiscUtils.findViewByIdRecursive(R.id.features, rootView);

      // The optional lookup just above uses its id constant directly and leaves id unchanged, so a
      // later failure still reports the required view being checked.
      id = R.id.image;
      ImageClipper image = (ImageClipper) MiscUtils.findViewByIdRecursive(id, rootView);
      if (image == null) {
        break missingId;
      }

      // Optional view, may be null
      LinearLayout landMainContent = (LinearLayout) MiscUtils.findViewByIdRecursive(R.id.land_main_content, rootView);

      id = R.id.price;
      TextView price = (TextView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (price == null) {
        break missingId;
      }

      id = R.id.purchase_button;
      RedistButton purchaseButton = (RedistButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.title;
      // title is required for bind to succeed, though the binding does not keep it.
      TextView title = (TextView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (title == null) {
        break missingId;
      }

      // features and landMainContent are passed through as found, possibly null, while the root is
      // cast and throws ClassCastException if it is not a ConstraintLayout.
      return new ActivityPurchaseBinding((ConstraintLayout) rootView, closeButton,
          closeButtonContainer, features, image, landMainContent, price, purchaseButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
