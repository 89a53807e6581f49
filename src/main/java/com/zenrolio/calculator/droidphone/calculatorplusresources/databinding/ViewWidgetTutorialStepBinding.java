package com.zenrolio.calculator.droidphone.calculatorplusresources.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class ViewWidgetTutorialStepBinding implements ViewBinding {
  public static ViewWidgetTutorialStepBinding bind(View rootView) {
    // Casting null succeeds in Java, so only this check rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView root = (AppCompatTextView) rootView;
    return new ViewWidgetTutorialStepBinding();
  }
}
