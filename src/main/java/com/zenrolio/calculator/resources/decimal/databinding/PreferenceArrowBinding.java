package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;
import android.widget.ImageView;

import unnamed.RatingDebugPreferenceListener;
import unnamed.vk4;

public final class PreferenceArrowBinding implements vk4 {
  /**
   * A null rootView is reported by name. Otherwise it must be an ImageView, and the binding keeps
   * no view.
   */
  public static PreferenceArrowBinding bind(View rootView) {
    if (rootView == null) {
      RatingDebugPreferenceListener.failNullPointer("rootView");
      return null;
    }
    ImageView rootView1 = (ImageView) rootView;
    return new PreferenceArrowBinding();
  }
}
