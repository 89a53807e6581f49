/*
 * Binds a preference category row whose root is a LinearLayout: bind requires views with the
 * platform IDs android.R.id.summary and android.R.id.title, then keeps only the root.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class PreferenceCategoryMaterialBinding implements ViewBinding {
  public final LinearLayout rootView;

  public PreferenceCategoryMaterialBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * The summary check runs first, so when both views are absent the error names summary. Neither
   * TextView is stored. The root cast comes after both checks, so a wrong root type throws
   * ClassCastException only once both views are found.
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
      return new PreferenceCategoryMaterialBinding(rootView1);
    }
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
