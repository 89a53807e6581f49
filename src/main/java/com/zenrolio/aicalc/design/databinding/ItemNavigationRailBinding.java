package com.zenrolio.aicalc.design.databinding;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ItemNavigationRailBinding implements ViewBinding {
  private ImageView rootView;

  public ItemNavigationRailBinding() {
  }

  /**
   * Holds only its root view. A null root is reported by name, and any other root must be an ImageView or
   * the cast throws.
   */
  public static ItemNavigationRailBinding bind(View rootView) {
    if (rootView == null) {
      Intrinsics.throwJavaNpe("rootView");
      return null;
    }

    ImageView root = (ImageView) rootView;
    ItemNavigationRailBinding binding = new ItemNavigationRailBinding();
    binding.rootView = root;
    return binding;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }
}
