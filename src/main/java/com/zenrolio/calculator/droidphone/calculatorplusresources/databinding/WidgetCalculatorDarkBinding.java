/*
 * Wraps a layout whose root is a FrameLayout and looks up no children; bind throws a
 * NullPointerException with message rootView for null input, otherwise casts the view to
 * FrameLayout and keeps it for getRoot.
 */
package com.zenrolio.calculator.droidphone.calculatorplusresources.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;

public final class WidgetCalculatorDarkBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static WidgetCalculatorDarkBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout root = (FrameLayout) rootView;
    WidgetCalculatorDarkBinding binding = new WidgetCalculatorDarkBinding();
    binding.rootView = root;
    return binding;
  }
}
