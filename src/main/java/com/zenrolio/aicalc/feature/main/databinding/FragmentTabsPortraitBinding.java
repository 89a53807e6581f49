/*
 * Binds the portrait tabbed layout. bind() finds the bottom navigation and the content container
 * under a RelativeLayout root and keeps all three, throwing a NullPointerException naming the
 * first child it cannot find.
 */
package com.zenrolio.aicalc.feature.main.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import com.zenrolio.aicalc.design.widget.bottomnavigation.BottomNavigation;
import com.zenrolio.calculator.freedecimal.R;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class FragmentTabsPortraitBinding implements ViewBinding {
  @NonNull
  public final BottomNavigation bottomNavigation;

  @NonNull
  public final FragmentContainerView contentContainer;
  @NonNull
  private final RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }


  /**
   * Argument order is root, bottom navigation, content container, matching the lookup order in
   * bind() rather than the field declarations.
   */
  public FragmentTabsPortraitBinding(@NonNull RelativeLayout rootView, @NonNull BottomNavigation bottomNavigation,
      @NonNull FragmentContainerView contentContainer) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.contentContainer = contentContainer;
  }

  @NonNull
  public static FragmentTabsPortraitBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The bottom navigation is looked up first, so if both children are missing the message
      // names bottom_navigation.
      id = R.id.bottom_navigation;
      BottomNavigation bottomNavigation = (BottomNavigation) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.content_container;
      FragmentContainerView contentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // The cast still verifies the root view type.
      RelativeLayout root = (RelativeLayout) rootView;
      // The root is cast only after both lookups succeed; a root that is not a RelativeLayout then
      // fails with ClassCastException.
      return new FragmentTabsPortraitBinding(root, bottomNavigation, contentContainer);
    }
    // id holds the failed lookup's resource id here.
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
