package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;

import com.google.android.material.materialswitch.MaterialSwitch;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class PreferenceSwitchBinding implements ViewBinding {
  public final MaterialSwitch rootView;

  public PreferenceSwitchBinding(MaterialSwitch rootView) {
    this.rootView = rootView;
  }

  /**
   * A null rootView is reported by name. A non-null one must be a MaterialSwitch, which the
   * binding keeps as its root.
   */
  public static PreferenceSwitchBinding bind(View rootView) {
    if (rootView == null) {
      Intrinsics.throwJavaNpe("rootView");
      return null;
    }
    MaterialSwitch rootView1 = (MaterialSwitch) rootView;
    return new PreferenceSwitchBinding(rootView1);
  }

  @Override
  public MaterialSwitch getRoot() {
    return rootView;
  }
}
