/*
 * Binds the history screen layout by finding its HistoryView and AppToolbar children and wrapping
 * them, with the LinearLayout root, in one object. bind() fails with a NullPointerException naming
 * the first child it cannot find.
 */
package com.zenrolio.aicalc.feature.history.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.zenrolio.aicalc.design.widget.AppToolbar;
import com.zenrolio.aicalc.feature.history.ui.widget.HistoryView;
import com.zenrolio.calculator.freedecimal.R;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HistoryView historyView;

  @NonNull
  public final AppToolbar toolbar;

  public FragmentHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull HistoryView historyView, @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.historyView = historyView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.history_view;
      HistoryView historyView = (HistoryView) ViewBindings.findChildViewById(rootView, id);
      if (historyView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = (AppToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both children were found; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentHistoryBinding((LinearLayout) rootView, historyView, toolbar);
    }
    // id still holds the lookup that failed, so getResourceName gives its full name; for example,
    // a missing toolbar yields a message ending in :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
