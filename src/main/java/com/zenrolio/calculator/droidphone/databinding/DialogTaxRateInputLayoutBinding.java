/*
 * Binds the tax rate input dialog. bind requires an input EditText and a percent TextView under a
 * RelativeLayout root, and keeps only the root.
 */
package com.zenrolio.calculator.droidphone.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrolio.calculator.droidphone.R;

public final class DialogTaxRateInputLayoutBinding implements ViewBinding {
  private RelativeLayout rootView;

  public DialogTaxRateInputLayoutBinding() {
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogTaxRateInputLayoutBinding bind(View rootView) {
    // Checks run input first, then percent. If input is missing, id still equals R.id.input when
    // the chain falls through, so the error names input and percent is never looked up.
    int id = R.id.input;
    EditText input = (EditText) ViewBindings.findChildViewById(rootView, id);
    if (input != null) {
      id = R.id.percent;
      TextView percent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (percent != null) {
        // The cast follows both lookups, so a root of the wrong type fails with ClassCastException
        // only when both children are present.
        RelativeLayout layout = (RelativeLayout) rootView;
        DialogTaxRateInputLayoutBinding binding = new DialogTaxRateInputLayoutBinding();
        binding.rootView = layout;
        return binding;
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
