/*
 * Binds the tabbed layout used with a navigation rail. bind() finds the content container, the
 * rail and the rail's scroll view, then keeps the first two together with the LinearLayout root. A
 * missing child makes bind() throw a NullPointerException naming that child's resource.
 */
package com.zenrolio.aicalc.feature.main.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import com.zenrolio.aicalc.design.widget.bottomnavigation.NavigationRail;
import com.zenrolio.calculator.freedecimal.R;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class FragmentTabsBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView contentContainer;

  @NonNull
  public final NavigationRail navigationRail;

  @NonNull
  private final LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public FragmentTabsBinding(@NonNull LinearLayout rootView, @NonNull FragmentContainerView contentContainer,
      @NonNull NavigationRail navigationRail) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.navigationRail = navigationRail;
  }

  @NonNull
  public static FragmentTabsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run content container, rail, rail scroll; when several are missing, only the first
      // in this order is named.
      id = R.id.content_container;
      FragmentContainerView contentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.navigation_rail;
      NavigationRail navigationRail = (NavigationRail) ViewBindings.findChildViewById(rootView, id);
      if (navigationRail == null) {
        break missingId;
      }

      // The scroll view must also be found for bind() to succeed, though no field keeps it.
      id = R.id.navigation_rail_scroll;
      NestedScrollView navigationRailScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (navigationRailScroll == null) {
        break missingId;
      }

      // The cast still verifies the root view type.
      LinearLayout root = (LinearLayout) rootView;
      // Reached only after all three lookups, so a missing child is reported even when the root,
      // cast just above, has the wrong type.
      return new FragmentTabsBinding(root, contentContainer, navigationRail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
