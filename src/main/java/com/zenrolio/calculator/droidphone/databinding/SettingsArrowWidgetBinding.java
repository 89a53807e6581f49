/*
 * Wraps a layout that is a single ImageView; bind casts the given view and stores it as the root,
 * with no child lookups.
 */
package com.zenrolio.calculator.droidphone.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;

public final class SettingsArrowWidgetBinding implements ViewBinding {
  private ImageView rootView;

  public SettingsArrowWidgetBinding() {
  }

  public static SettingsArrowWidgetBinding bind(View rootView) {
    // A null view is rejected with a NullPointerException naming the parameter, while a non-null
    // view of another type fails the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView view = (ImageView) rootView;
    SettingsArrowWidgetBinding binding = new SettingsArrowWidgetBinding();
    binding.rootView = view;
    return binding;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

}
