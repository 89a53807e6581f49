/*
 * Wraps a layout whose root is a single TextView; bind casts the view and stores it in root, which
 * getRoot returns.
 */
package com.zenrolio.calculator.droidphone.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

public final class SettingsDialogDescriptionBinding implements ViewBinding {
  private TextView root;

  public SettingsDialogDescriptionBinding() {
  }

  @Override
  public TextView getRoot() {
    return root;
  }

  public static SettingsDialogDescriptionBinding bind(View rootView) {
    // Null fails here with the message rootView, before the cast; a view that is not a TextView
    // throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView view = (TextView) rootView;
    SettingsDialogDescriptionBinding binding = new SettingsDialogDescriptionBinding();
    binding.root = view;
    return binding;
  }

}
