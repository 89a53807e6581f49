/*
 * Wraps the history list layout, whose root is itself the RecyclerView and the only bound view.
 */
package com.zenrolio.aicalc.feature.history.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ViewHistoryListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ViewHistoryListBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHistoryListBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with message rootView; a root that is not a
    // RecyclerView fails the cast below with ClassCastException.
    if (rootView == null) {
      Intrinsics.throwJavaNpe("rootView");
      return null;
    }

    // The cast still verifies the root view type.
    RecyclerView root = (RecyclerView) rootView;
    return new ViewHistoryListBinding(root);
  }
}
