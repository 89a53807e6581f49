package com.zenrolio.aicalc.feature.widgets.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only its root view. Binding only requires a non-null FrameLayout root.
 */
public final class AppwidgetCalculatorLightBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetCalculatorLightBinding bind(@NonNull View rootView) {
    // A null root is reported as "rootView" before the cast is attempted.
    if (rootView == null) {
      Intrinsics.throwJavaNpe("rootView");
      return null;
    }

    // The cast still verifies the root view type.
    FrameLayout root = (FrameLayout) rootView;
    AppwidgetCalculatorLightBinding binding = new AppwidgetCalculatorLightBinding();
    binding.rootView = root;
    return binding;
  }
}
