/*
 * When the welcome-back fragment's animation is cancelled while the fragment is visible, it starts
 * a 300 ms eased shake. The shake runs from -15 to 10, mirrored for right-to-left layouts. Each
 * frame goes to the fragment's frameCallback. A FinishOnAnimationEnd listener then finishes the
 * host activity when the shake ends.
 */
package com.zenrolio.calculator.resources.decimal.segmentation;

import android.view.View;

import java.util.ArrayList;

import unnamed.DispatchingFunction2;
import unnamed.EaseInterpolator;
import unnamed.FloatAnimator;
import unnamed.FrameUpdateListener;

public final class WelcomeBackShakeListener extends SegmentationWelcomeBackFragment.AnimationListener {

  public final SegmentationWelcomeBackFragment fragment;

  public WelcomeBackShakeListener(SegmentationWelcomeBackFragment fragment) {
    fragment.super();
    this.fragment = fragment;
  }

  @Override
  public final void onAnimationCancel(FloatAnimator animation) {
    super.onAnimationCancel(animation);

    SegmentationWelcomeBackFragment fragment = this.fragment;
    // A hidden or detached fragment gets no shake, and so no finish through this path either.
    if (!fragment.isVisible()) {
      return;
    }

    View root = fragment.getBinding().root;
    // Mirror the shake direction for right-to-left layouts.
    int sign = root.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? -1 : 1;
    // In RTL the sign is -1, giving min 15 and max -10, so the shake runs the other way.
    float min = -15.0f * sign;
    float max = 10.0f * sign;

    FloatAnimator shake = FloatAnimator.ofFloat(min, max);
    shake.setDuration(300L);
    shake.interpolator = new EaseInterpolator();

    DispatchingFunction2 listener = fragment.frameCallback;
    FrameUpdateListener updateListener = new FrameUpdateListener(listener, 1);

    ArrayList updateListeners = shake.updateListeners;
    // The animator's listener lists may be null until first used, so each is created on demand
    // before adding.
    if (updateListeners == null) {
      updateListeners = new ArrayList();
      shake.updateListeners = updateListeners;
    }
    updateListeners.add(updateListener);

    // Ending the shake finishes the activity unless it is already finishing, destroyed or changing
    // configuration.
    FinishOnAnimationEnd listener2 = new FinishOnAnimationEnd(fragment);
    ArrayList list = shake.listeners;
    if (list == null) {
      list = new ArrayList();
      shake.listeners = list;
    }
    list.add(listener2);

    shake.start();
  }

}
