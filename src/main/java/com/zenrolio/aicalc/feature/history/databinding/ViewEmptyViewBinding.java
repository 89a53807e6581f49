/*
 * Wraps the empty-state layout, whose only bound view is its LinearLayout root; bind() checks for
 * null and then casts.
 */
package com.zenrolio.aicalc.feature.history.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ViewEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewEmptyViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyViewBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with message rootView before the cast, which itself
    // throws ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      Intrinsics.throwJavaNpe("rootView");
      return null;
    }

    // The cast still verifies the root view type.
    LinearLayout root = (LinearLayout) rootView;
    return new ViewEmptyViewBinding(root);
  }
}
