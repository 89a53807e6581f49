package com.zenrolio.foundation.android.userinteraction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.activity.y_2;
import androidx.appcompat.widget.SwitchCompat;

import com.zenrolio.foundation.android.userinteraction.R;

import d2.a_2;

public final class DrawerItemWithToggleBinding implements a_2 {

  public final View rootView;

  public DrawerItemWithToggleBinding(View rootView) {
    this.rootView = rootView;
  }

  /**
   * Text is looked up before toggle. Because id is reassigned before each lookup, the error names
   * the first missing view.
   */
  public static DrawerItemWithToggleBinding bind(View rootView) {
    int id = R.id_2.text;
    TextView text = y_2.K(id, rootView);
    if (text != null) {
      id = R.id_2.toggle;
      SwitchCompat toggle = y_2.K(id, rootView);
      if (toggle != null) {
        return new DrawerItemWithToggleBinding(rootView);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
