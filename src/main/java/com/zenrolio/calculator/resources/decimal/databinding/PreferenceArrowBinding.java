package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class PreferenceArrowBinding implements ViewBinding {
  /**
   * A null rootView is reported by name. Otherwise it must be an ImageView, and the binding keeps
   * no view.
   */
  public static PreferenceArrowBinding bind(View rootView) {
    if (rootView == null) {
      Intrinsics.throwJavaNpe("rootView");
      return null;
    }
    ImageView rootView1 = (ImageView) rootView;
    return new PreferenceArrowBinding();
  }
}
