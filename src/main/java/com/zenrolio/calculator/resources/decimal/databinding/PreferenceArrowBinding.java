package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class PreferenceArrowBinding implements ViewBinding {
  public final ImageView rootView;

  public PreferenceArrowBinding(ImageView rootView) {
    this.rootView = rootView;
  }

  /**
   * A null rootView is reported by name. Otherwise it must be an ImageView, which the binding keeps
   * as its root.
   */
  public static PreferenceArrowBinding bind(View rootView) {
    if (rootView == null) {
      Intrinsics.throwJavaNpe("rootView");
      return null;
    }
    ImageView rootView1 = (ImageView) rootView;
    return new PreferenceArrowBinding(rootView1);
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }
}
