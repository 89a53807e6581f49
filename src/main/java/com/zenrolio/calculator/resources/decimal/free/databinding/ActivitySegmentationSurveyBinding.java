/*
 * Wraps a FragmentContainerView root for the segmentation survey activity; bind checks no
 * children, only that the root is non-null and of that type.
 */
package com.zenrolio.calculator.resources.decimal.free.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds only the root view. bind only checks the root.
 */
public final class ActivitySegmentationSurveyBinding implements ViewBinding {
  /**
   * Not final: it stays null until bind assigns it, so getRoot returns a view only on instances
   * that bind created.
   */
  private FragmentContainerView rootView;

  public ActivitySegmentationSurveyBinding() {
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  public static ActivitySegmentationSurveyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FragmentContainerView.
    FragmentContainerView container = (FragmentContainerView) rootView;
    ActivitySegmentationSurveyBinding binding = new ActivitySegmentationSurveyBinding();
    binding.rootView = container;
    return binding;
  }
}
