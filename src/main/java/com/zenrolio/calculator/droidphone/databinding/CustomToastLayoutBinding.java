/*
 * Wraps a layout whose root is itself a TextView; bind casts the given view and stores it as the
 * root, with no child lookups.
 */
package com.zenrolio.calculator.droidphone.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

public final class CustomToastLayoutBinding implements ViewBinding {
  private TextView rootView;

  public CustomToastLayoutBinding() {
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static CustomToastLayoutBinding bind(View rootView) {
    // Null is rejected before the cast, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView view = (TextView) rootView;
    CustomToastLayoutBinding binding = new CustomToastLayoutBinding();
    binding.rootView = view;
    return binding;
  }

}
