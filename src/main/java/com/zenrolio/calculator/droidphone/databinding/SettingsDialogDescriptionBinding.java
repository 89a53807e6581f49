package com.zenrolio.calculator.droidphone.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

public final class SettingsDialogDescriptionBinding implements ViewBinding {
  public SettingsDialogDescriptionBinding() {
  }

  /**
   * The root must be non-null and a TextView. The layout has no child views to check.
   */
  public static SettingsDialogDescriptionBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView view = (TextView) rootView;
    return new SettingsDialogDescriptionBinding();
  }

}
