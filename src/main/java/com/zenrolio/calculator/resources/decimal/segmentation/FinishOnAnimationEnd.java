package com.zenrolio.calculator.resources.decimal.segmentation;

import android.animation.Animator;

import androidx.fragment.app.Fragment;

public final class FinishOnAnimationEnd extends SegmentationWelcomeBackFragment.AnimationListener {

  public final SegmentationWelcomeBackFragment fragment;

  public FinishOnAnimationEnd(SegmentationWelcomeBackFragment fragment) {
    fragment.super();
    this.fragment = fragment;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);

    Fragment fragment = this.fragment;
    // requireActivity throws if the fragment is detached. The check skips finish() when the
    // activity is already finishing, destroyed, or being recreated for a configuration change.
    if (fragment.requireActivity().isDestroyed()
        || fragment.requireActivity().isFinishing()
        || fragment.requireActivity().isChangingConfigurations()) {
      return;
    }

    fragment.requireActivity().finish();
  }

}
