package com.zenrolio.aicalc.feature.widgets.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

/**
 * Holds no child views. Binding only requires a non-null FrameLayout root.
 */
public final class AppwidgetConverterDarkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AppwidgetConverterDarkBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetConverterDarkBinding bind(@NonNull View rootView) {
    // A null root is reported as "rootView" before the cast.
    if (rootView == null) {
      Intrinsics.throwJavaNpe("rootView");
      return null;
    }

    // The cast still verifies the root view type.
    FrameLayout root = (FrameLayout) rootView;
    return new AppwidgetConverterDarkBinding(root);
  }
}
