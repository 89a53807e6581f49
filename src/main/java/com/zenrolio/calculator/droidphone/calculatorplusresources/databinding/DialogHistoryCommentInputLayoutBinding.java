/*
 * Wraps a layout whose root is itself an EditText; bind throws a NullPointerException with message
 * rootView on null input, otherwise casts the view to EditText and stores it so getRoot can return
 * it.
 */
package com.zenrolio.calculator.droidphone.calculatorplusresources.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.EditText;

public final class DialogHistoryCommentInputLayoutBinding implements ViewBinding {
  private EditText rootView;

  @Override
  public EditText getRoot() {
    return rootView;
  }

  public static DialogHistoryCommentInputLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    EditText root = (EditText) rootView;
    DialogHistoryCommentInputLayoutBinding binding = new DialogHistoryCommentInputLayoutBinding();
    binding.rootView = root;
    return binding;
  }
}
