/*
 * Binds the features promotion screen's layout, whose root must be a ConstraintLayout, to typed
 * fields for its got-it button, recycler view and toolbar. bind looks up each child by id in that
 * order and builds the binding only when all three are found. getRoot then hands back the root
 * layout.
 */
package com.zenrolio.foundation.android.userinteraction.promotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.userinteraction.component.ToolbarRedist;
import com.zenrolio.foundation.android.userinteraction.promotion.R;

public final class ActivityFeaturesPromotionBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RedistButton promotionFeaturesGotItButton;

  public final RecyclerView recyclerView;

  public final ToolbarRedist toolbar;

  public ActivityFeaturesPromotionBinding(ConstraintLayout rootView,
      RedistButton promotionFeaturesGotItButton, RecyclerView recyclerView,
      ToolbarRedist toolbar) {
    this.rootView = rootView;
    this.promotionFeaturesGotItButton = promotionFeaturesGotItButton;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFeaturesPromotionBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and lands on the throw, with id still
    // holding the id whose lookup failed, so the message names the first missing view.
    missingId:
    {
      id = R.id.promotion_features_got_it_button;
      RedistButton promotionFeaturesGotItButton = (RedistButton) ViewBindings.findChildViewById(rootView, id);
      if (promotionFeaturesGotItButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarRedist toolbar = (ToolbarRedist) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityFeaturesPromotionBinding((ConstraintLayout) rootView,
          promotionFeaturesGotItButton, recyclerView, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
