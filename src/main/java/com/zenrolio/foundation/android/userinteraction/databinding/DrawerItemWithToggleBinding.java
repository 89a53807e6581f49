/*
 * View binding for a drawer row. It requires a TextView with id text and a SwitchCompat with id
 * toggle, but keeps only the root view.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.SwitchCompat;

import com.zenrolio.foundation.android.userinteraction.R;

import androidx.viewbinding.ViewBinding;

public final class DrawerItemWithToggleBinding implements ViewBinding {

  public final View rootView;

  /**
   * Public constructor that skips the child checks done by bind.
   */
  public DrawerItemWithToggleBinding(View rootView) {
    this.rootView = rootView;
  }

  public static DrawerItemWithToggleBinding bind(View rootView) {
    // id is reassigned before each lookup, so the error names the first view that is missing: text
    // if the TextView is absent, otherwise toggle.
    int id = R.id_2.text;
    TextView text = ViewBindings.findChildViewById(rootView, id);
    if (text != null) {
      id = R.id_2.toggle;
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle != null) {
        return new DrawerItemWithToggleBinding(rootView);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
