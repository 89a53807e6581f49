package com.zenrolio.aicalc.design.databinding;

import android.view.View;
import android.widget.ImageView;

import unnamed.ErrorReporter;
import unnamed.vk4;

public final class ItemNavigationRailBinding implements vk4 {
  public ItemNavigationRailBinding() {
  }

  /**
   * Holds no views. A null root is reported by name, and any other root must be an ImageView or
   * the cast throws.
   */
  public static ItemNavigationRailBinding bind(View rootView) {
    if (rootView == null) {
      ErrorReporter.failNullPointer("rootView");
      return null;
    }

    ImageView root = (ImageView) rootView;
    return new ItemNavigationRailBinding();
  }
}
