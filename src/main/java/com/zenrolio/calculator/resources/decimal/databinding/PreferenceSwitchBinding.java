package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;

import com.google.android.material.materialswitch.MaterialSwitch;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class PreferenceSwitchBinding implements ViewBinding {
  /**
   * A null rootView is reported by name. A non-null one must be a MaterialSwitch, and the binding
   * keeps no view.
   */
  public static PreferenceSwitchBinding bind(View rootView) {
    if (rootView == null) {
      Intrinsics.throwJavaNpe("rootView");
      return null;
    }
    MaterialSwitch rootView1 = (MaterialSwitch) rootView;
    return new PreferenceSwitchBinding();
  }
}
