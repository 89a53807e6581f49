/*
 * Wraps a single view as its own binding, with the rootView and view fields pointing at the same
 * object.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class HistoryCalculationBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View view;

  public HistoryCalculationBinding(@NonNull View rootView, @NonNull View view) {
    this.rootView = rootView;
    this.view = view;
  }

  @NonNull
  public static HistoryCalculationBinding bind(@NonNull View rootView) {
    // Only a null root fails here, reported with the parameter name through a
    // NullPointerException; any View type is accepted.
    if (rootView != null) {
      return new HistoryCalculationBinding(rootView, (View) rootView);
    }
    Intrinsics.throwJavaNpe("rootView");
    return null;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
