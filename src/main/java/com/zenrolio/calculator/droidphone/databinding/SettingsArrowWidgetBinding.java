package com.zenrolio.calculator.droidphone.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;

public final class SettingsArrowWidgetBinding implements ViewBinding {
  public SettingsArrowWidgetBinding() {
  }

  /**
   * The root must be non-null and an ImageView. No children are looked up.
   */
  public static SettingsArrowWidgetBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView view = (ImageView) rootView;
    return new SettingsArrowWidgetBinding();
  }

}
