/*
 * Wraps a layout whose root is a single AppCompatTextView; bind throws a NullPointerException with
 * message rootView when given null, otherwise casts the view to AppCompatTextView and stores it
 * for getRoot.
 */
package com.zenrolio.calculator.droidphone.calculatorplusresources.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class ViewWidgetTutorialStepBinding implements ViewBinding {
  private AppCompatTextView rootView;

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  public static ViewWidgetTutorialStepBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView root = (AppCompatTextView) rootView;
    ViewWidgetTutorialStepBinding binding = new ViewWidgetTutorialStepBinding();
    binding.rootView = root;
    return binding;
  }
}
