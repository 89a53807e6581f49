/*
 * Checks the feedback screen layout, which needs five views under a ConstraintLayout root, and
 * keeps three of them (button, loading banner, toolbar) together with the root. The lookups run in
 * a fixed order inside a labeled block. The first absent view breaks out to a path that resolves
 * its resource name and throws NullPointerException, so bind never returns a binding for an
 * incomplete layout.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.components.RedistButton;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RedistButton button;

  @NonNull
  public final FrameLayout loadingBanner;

  @NonNull
  public final MaterialToolbar toolbar;

  public ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull RedistButton button,
      @NonNull FrameLayout loadingBanner, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.loadingBanner = loadingBanner;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure message reports the id that was being checked
    // when the break happened.
    int id;
    missingId: {
      id = R.id.button;
      RedistButton button = (RedistButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (button == null) {
        break missingId;
      }

      id = R.id.loading_banner;
      FrameLayout loadingBanner = (FrameLayout) MiscUtils.findViewByIdRecursive(id, rootView);
      if (loadingBanner == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      // progress_indicator and quiz_container must exist for bind to succeed, yet neither is
      // stored on the binding.
      ProgressBar progressIndicator = (ProgressBar) MiscUtils.findViewByIdRecursive(id, rootView);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.quiz_container;
      FragmentContainerView quizContainer = (FragmentContainerView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (quizContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) MiscUtils.findViewByIdRecursive(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException when the layout's top view is not a
      // ConstraintLayout, even if all five children were found.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, button, loadingBanner,
          toolbar);
    }
    // Example: a layout lacking both toolbar and quiz_container fails on quiz_container, because
    // quiz_container is checked before toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
