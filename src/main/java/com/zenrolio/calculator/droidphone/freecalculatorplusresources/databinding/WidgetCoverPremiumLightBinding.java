/*
 * Wraps a FrameLayout root with no required children; bind rejects null, casts the view and stores
 * it for getRoot.
 */
package com.zenrolio.calculator.droidphone.freecalculatorplusresources.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;

public final class WidgetCoverPremiumLightBinding implements ViewBinding {
  private FrameLayout root;

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public WidgetCoverPremiumLightBinding() {
  }

  public static WidgetCoverPremiumLightBinding bind(View rootView) {
    // Beyond this null check, the only failure is a ClassCastException when the view is not a
    // FrameLayout, since no children are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout layout = (FrameLayout) rootView;
    WidgetCoverPremiumLightBinding binding = new WidgetCoverPremiumLightBinding();
    binding.root = layout;
    return binding;
  }

}
