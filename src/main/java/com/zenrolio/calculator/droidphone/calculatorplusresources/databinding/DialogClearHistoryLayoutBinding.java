/*
 * Wraps a layout whose root is a single TextView and looks up no children; bind throws a
 * NullPointerException with message rootView when given null, otherwise casts the view and stores
 * it for getRoot.
 */
package com.zenrolio.calculator.droidphone.calculatorplusresources.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

public final class DialogClearHistoryLayoutBinding implements ViewBinding {
  private TextView rootView;

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static DialogClearHistoryLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView root = (TextView) rootView;
    DialogClearHistoryLayoutBinding binding = new DialogClearHistoryLayoutBinding();
    binding.rootView = root;
    return binding;
  }
}
