/*
 * Checks a feature row layout that holds an icon and a text view under a LinearLayout root, and
 * keeps only the text view. The root is not stored; getRoot recovers it from the text view's
 * parent on each call.
 */
package com.zenrolio.foundation.android.userinteraction.congratulations.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ItemCongratulationsFeatureBinding implements ViewBinding {
  @NonNull
  public final TextView featureText;

  public ItemCongratulationsFeatureBinding(@NonNull TextView featureText) {
    this.featureText = featureText;
  }

  @NonNull
  public static ItemCongratulationsFeatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feature_icon;
      // feature_icon must be present for bind to succeed even though the binding does not keep it;
      // if both views are absent, the error names feature_icon because it is checked first.
      ImageView featureIcon = (ImageView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (featureIcon == null) {
        break missingId;
      }

      id = R.id.feature_text;
      TextView featureText = (TextView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (featureText == null) {
        break missingId;
      }

      // The root view must be a LinearLayout
      LinearLayout layout = (LinearLayout) rootView;
      // Only the text view goes into the binding, so everything getRoot returns depends on that
      // view's parent at call time.
      return new ItemCongratulationsFeatureBinding(featureText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }

  /** The row's root is the text's parent, the LinearLayout bind checks. */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return (LinearLayout) featureText.getParent();
  }
}
