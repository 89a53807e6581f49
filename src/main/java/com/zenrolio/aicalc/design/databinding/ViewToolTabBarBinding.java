/*
 * Binds a tool tab bar made of a navigation icon inside its container and a row of tabs inside a
 * horizontal scroll view. bind requires all four views, checked in the order navigation_icon,
 * navigation_icon_container, tabs, tabs_scroll, and throws a NullPointerException naming the first
 * one it cannot find. The root is kept as a plain View with no cast, so any view class can serve
 * as the root.
 */
package com.zenrolio.aicalc.design.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenrolio.calculator.freedecimal.R;

import kotlin.jvm.internal.Intrinsics;
import unnamed.MiscUtils;
import androidx.viewbinding.ViewBinding;

public final class ViewToolTabBarBinding implements ViewBinding {
  /**
   * Holds whatever view bind received, and getRoot returns it unchanged.
   */
  public final View rootView;

  public final ImageView navigationIcon;

  public final FrameLayout navigationIconContainer;

  /**
   * Must be a LinearLayout under id tabs, or the cast in bind throws ClassCastException.
   */
  public final LinearLayout tabs;

  public final HorizontalScrollView tabsScroll;

  public ViewToolTabBarBinding(View rootView, ImageView navigationIcon,
      FrameLayout navigationIconContainer, LinearLayout tabs,
      HorizontalScrollView tabsScroll) {
    this.rootView = rootView;
    this.navigationIcon = navigationIcon;
    this.navigationIconContainer = navigationIconContainer;
    this.tabs = tabs;
    this.tabsScroll = tabsScroll;
  }

  public static ViewToolTabBarBinding bind(View rootView) {
    // A missing required view breaks out of the block with id naming it.
    int id;
    missingId: {
      id = R.id.navigation_icon;
      ImageView navigationIcon = (ImageView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (navigationIcon == null) {
        break missingId;
      }

      id = R.id.navigation_icon_container;
      FrameLayout navigationIconContainer = (FrameLayout) MiscUtils.findViewByIdRecursive(id, rootView);
      if (navigationIconContainer == null) {
        break missingId;
      }

      id = R.id.tabs;
      LinearLayout tabs = (LinearLayout) MiscUtils.findViewByIdRecursive(id, rootView);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tabs_scroll;
      HorizontalScrollView tabsScroll = (HorizontalScrollView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (tabsScroll == null) {
        break missingId;
      }

      // rootView is passed through uncast. Unlike the keypad and item bindings, whose roots are
      // cast at this point, a root of any class cannot make this step throw.
      return new ViewToolTabBarBinding(rootView, navigationIcon, navigationIconContainer, tabs,
          tabsScroll);
    }
    // For a layout missing both tabs and tabs_scroll, the message names tabs, because its lookup
    // comes first.
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
