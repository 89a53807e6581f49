package com.zenrolio.aicalc.feature.settings.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenrolio.calculator.freedecimal.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;

import o1.j_2;

import w2.a_2;

/**
 * Binding for a switch setting row. It uses the same icon and text IDs as the arrow setting row,
 * plus toggle. The root is not cast or stored.
 */
public final class ViewSwitchSettingBinding implements a_2 {
  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final TextView text;

  @NonNull
  public final MaterialSwitch toggle;

  public ViewSwitchSettingBinding(@NonNull ShapeableImageView icon, @NonNull TextView text,
      @NonNull MaterialSwitch toggle) {
    this.icon = icon;
    this.text = text;
    this.toggle = toggle;
  }

  @NonNull
  public static ViewSwitchSettingBinding bind(@NonNull View rootView) {
    int id;
    // id is updated ahead of each lookup, so a break leaves it naming the first missing view.
    missingId: {
      id = R.id.icon;
      ShapeableImageView icon = (ShapeableImageView) j_2.u(R.id.icon, rootView);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) j_2.u(R.id.text, rootView);
      if (text == null) {
        break missingId;
      }

      id = R.id.toggle;
      MaterialSwitch toggle = (MaterialSwitch) j_2.u(R.id.toggle, rootView);
      if (toggle == null) {
        break missingId;
      }

      return new ViewSwitchSettingBinding(icon, text, toggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
