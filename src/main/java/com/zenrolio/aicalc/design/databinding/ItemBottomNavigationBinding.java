/*
 * Binds a bottom navigation item whose root is a LinearLayout holding an icon ImageView and a
 * label TextView. bind looks up icon first and then label, and throws a NullPointerException
 * naming the first one missing. Only after both are found does it cast the root and build the
 * binding.
 */
package com.zenrolio.aicalc.design.databinding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrolio.calculator.freedecimal.R;

import kotlin.jvm.internal.Intrinsics;
import unnamed.MiscUtils;
import androidx.viewbinding.ViewBinding;

public final class ItemBottomNavigationBinding implements ViewBinding {
  public final ImageView icon;

  public final TextView label;
  /**
   * Kept private and reachable only through getRoot, unlike icon and label, which are public
   * fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }


  public ItemBottomNavigationBinding(@NonNull LinearLayout rootView, ImageView icon, TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  public static ItemBottomNavigationBinding bind(View rootView) {
    // A missing required view breaks out of the block with id naming it.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (label == null) {
        break missingId;
      }

      // The root cast runs after both lookups, so a root of the wrong class throws
      // ClassCastException only when icon and label both exist.
      LinearLayout root = (LinearLayout) rootView;
      return new ItemBottomNavigationBinding(root, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
