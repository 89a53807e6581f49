package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.MiscUtils;
import unnamed.RatingDebugPreferenceListener;
import unnamed.vk4;

public final class PreferenceCategoryMaterialBinding implements vk4 {
  /**
   * Children use the framework ids android.R.id.summary and android.R.id.title, not app ids. The
   * LinearLayout cast runs only after both are found, so a missing child is reported before a
   * wrong root type.
   */
  public static PreferenceCategoryMaterialBinding bind(View rootView) {
    int id;
    missingId: {
      TextView summary = MiscUtils.findViewByIdRecursive(android.R.id.summary, rootView);
      if (summary == null) {
        id = android.R.id.summary;
        break missingId;
      }
      TextView title = MiscUtils.findViewByIdRecursive(android.R.id.title, rootView);
      if (title == null) {
        id = android.R.id.title;
        break missingId;
      }
      LinearLayout rootView1 = (LinearLayout) rootView;
      return new PreferenceCategoryMaterialBinding();
    }
    RatingDebugPreferenceListener.failNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
