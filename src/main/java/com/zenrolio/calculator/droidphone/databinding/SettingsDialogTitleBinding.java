/*
 * Binds a settings dialog title. bind requires a title TextView below a LinearLayout root and
 * keeps only the root.
 */
package com.zenrolio.calculator.droidphone.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrolio.calculator.droidphone.R;

public final class SettingsDialogTitleBinding implements ViewBinding {
  private LinearLayout rootView;

  public SettingsDialogTitleBinding() {
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SettingsDialogTitleBinding bind(View rootView) {
    int id = R.id.title;
    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (title != null) {
      // The root cast follows the title check, so a missing title is reported through the
      // missing-view error. A root of the wrong type fails only once the title exists.
      LinearLayout layout = (LinearLayout) rootView;
      SettingsDialogTitleBinding binding = new SettingsDialogTitleBinding();
      binding.rootView = layout;
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
