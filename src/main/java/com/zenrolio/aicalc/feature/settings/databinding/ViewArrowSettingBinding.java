/*
 * Binds an arrow-style setting row: bind finds a ShapeableImageView with id icon and a TextView
 * with id text under the given root, then wraps them with that root, which getRoot returns. The
 * root is kept as a plain View with no cast, so any container type works, and a missing child
 * throws NullPointerException naming its id.
 */
package com.zenrolio.aicalc.feature.settings.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenrolio.calculator.freedecimal.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewArrowSettingBinding implements ViewBinding {
  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final TextView text;
  @NonNull
  private final View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  public ViewArrowSettingBinding(@NonNull View rootView, @NonNull ShapeableImageView icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @NonNull
  public static ViewArrowSettingBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so if both children are absent the error names icon, because
    // icon is checked first.
    missingId: {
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

      return new ViewArrowSettingBinding(rootView, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
