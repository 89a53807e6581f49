/*
 * Checks a toast layout that must contain a toast_text view under a FrameLayout root, and keeps
 * only the root. A missing toast_text raises NullPointerException naming that id, and a root of
 * another type raises ClassCastException.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class FeedbackCustomToastBinding implements ViewBinding {
  public final FrameLayout rootView;

  public FeedbackCustomToastBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }


  @NonNull
  public static FeedbackCustomToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toast_text;
      TextView toastText = (TextView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (toastText == null) {
        break missingId;
      }

      // The root view must be a FrameLayout
      FrameLayout layout = (FrameLayout) rootView;
      // The text view found above is not stored; only the cast root goes into the binding.
      return new FeedbackCustomToastBinding(layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
