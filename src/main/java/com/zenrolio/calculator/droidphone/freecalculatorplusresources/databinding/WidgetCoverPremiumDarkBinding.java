/*
 * Wraps a layout that is a FrameLayout with no required children; bind only checks for null, casts
 * and stores the root.
 */
package com.zenrolio.calculator.droidphone.freecalculatorplusresources.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;

public final class WidgetCoverPremiumDarkBinding implements ViewBinding {
  private FrameLayout root;

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public WidgetCoverPremiumDarkBinding() {
  }

  public static WidgetCoverPremiumDarkBinding bind(View rootView) {
    // No child IDs are checked, so any FrameLayout is accepted; null fails here, and a view of
    // another type fails the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout layout = (FrameLayout) rootView;
    WidgetCoverPremiumDarkBinding binding = new WidgetCoverPremiumDarkBinding();
    binding.root = layout;
    return binding;
  }

}
