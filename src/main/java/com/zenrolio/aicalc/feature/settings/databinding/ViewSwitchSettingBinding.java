/*
 * Binds a switch-style setting row: bind looks up an icon image, a text label and a MaterialSwitch
 * with id toggle under the given root, checking them in that order. It returns all three together
 * with the root, which getRoot hands back unchanged. The root stays a plain View, so no cast can
 * fail on it; only a missing or wrongly typed child stops the bind.
 */
package com.zenrolio.aicalc.feature.settings.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenrolio.calculator.freedecimal.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewSwitchSettingBinding implements ViewBinding {
  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final TextView text;

  @NonNull
  public final MaterialSwitch toggle;
  @NonNull
  private final View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  public ViewSwitchSettingBinding(@NonNull View rootView, @NonNull ShapeableImageView icon, @NonNull TextView text,
      @NonNull MaterialSwitch toggle) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
    this.toggle = toggle;
  }

  @NonNull
  public static ViewSwitchSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // icon and text share their ids with the arrow row's layout; lookups are relative to
      // rootView, so each row type resolves its own children.
      id = R.id.icon;
      ShapeableImageView icon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        break missingId;
      }

      id = R.id.toggle;
      MaterialSwitch toggle = (MaterialSwitch) ViewBindings.findChildViewById(rootView, R.id.toggle);
      if (toggle == null) {
        break missingId;
      }

      return new ViewSwitchSettingBinding(rootView, icon, text, toggle);
    }
    // Reached only through a break, with id naming the first of icon, text and toggle that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
