/*
 * Binds a layout whose root is a FrameLayout and checks no children; a null view makes bind throw
 * a NullPointerException with message rootView, and any other view is cast to FrameLayout and
 * stored in root for getRoot.
 */
package com.zenrolio.calculator.droidphone.calculatorplusresources.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;

public final class WidgetCalculatorLightBinding implements ViewBinding {
  private FrameLayout root;

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static WidgetCalculatorLightBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout root = (FrameLayout) rootView;
    WidgetCalculatorLightBinding binding = new WidgetCalculatorLightBinding();
    binding.root = root;
    return binding;
  }
}
