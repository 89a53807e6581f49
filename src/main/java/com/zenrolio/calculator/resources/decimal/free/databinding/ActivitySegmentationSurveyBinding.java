package com.zenrolio.calculator.resources.decimal.free.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds no views. bind only checks the root.
 */
public final class ActivitySegmentationSurveyBinding implements ViewBinding {
  public ActivitySegmentationSurveyBinding() {
  }

  public static ActivitySegmentationSurveyBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FragmentContainerView.
    FragmentContainerView container = (FragmentContainerView) rootView;
    return new ActivitySegmentationSurveyBinding();
  }
}
