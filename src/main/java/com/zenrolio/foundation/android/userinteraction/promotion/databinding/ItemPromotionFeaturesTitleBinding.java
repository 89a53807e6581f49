/*
 * Binds a promotion list title row whose root view is itself the TextView, so there are no
 * children to look up.
 */
package com.zenrolio.foundation.android.userinteraction.promotion.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ItemPromotionFeaturesTitleBinding implements ViewBinding {
  public final TextView rootView;

  public ItemPromotionFeaturesTitleBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ItemPromotionFeaturesTitleBinding bind(@NonNull View rootView) {
    // A null root is rejected with NullPointerException, and a root that is not a TextView fails
    // the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView rootTextView = (TextView) rootView;
    return new ItemPromotionFeaturesTitleBinding(rootTextView);
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
