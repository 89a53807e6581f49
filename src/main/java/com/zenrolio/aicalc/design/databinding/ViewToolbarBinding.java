/*
 * Binds a toolbar layout containing navigation and action icons in their containers, a mode switch
 * with its label, a search field, and a title in its container. bind finds each of ten ids under
 * the root in a fixed order and throws a NullPointerException naming the first missing one. When
 * all are present, it passes the views and the uncast root to the constructor.
 */
package com.zenrolio.aicalc.design.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.zenrolio.calculator.freedecimal.R;

import kotlin.jvm.internal.Intrinsics;
import unnamed.MiscUtils;
import androidx.viewbinding.ViewBinding;

/**
 * Fields are public and final and set once by the constructor. The root is a plain View, so any
 * root class is accepted.
 */
public final class ViewToolbarBinding implements ViewBinding {
  public final View rootView;

  public final ImageView actionIcon;

  public final FrameLayout actionIconContainer;

  public final LinearLayout modeSwitch;

  public final TextView modeSwitchLabel;

  public final ImageView navigationIcon;

  public final FrameLayout navigationIconContainer;

  /**
   * The view with id search_field must be an AppCompatEditText or a subclass of it; a view of
   * another class there makes the cast in bind throw ClassCastException.
   */
  public final AppCompatEditText searchField;

  public final TextView title;

  public final FrameLayout titleContainer;

  /**
   * Takes the root and the views positionally. Several parameters share the ImageView, FrameLayout
   * or TextView types, so swapping same-typed arguments compiles yet fills the wrong fields.
   */
  public ViewToolbarBinding(View rootView, ImageView actionIcon,
      FrameLayout actionIconContainer, LinearLayout modeSwitch,
      TextView modeSwitchLabel, ImageView navigationIcon,
      FrameLayout navigationIconContainer, AppCompatEditText searchField,
      TextView title, FrameLayout titleContainer) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.actionIconContainer = actionIconContainer;
    this.modeSwitch = modeSwitch;
    this.modeSwitchLabel = modeSwitchLabel;
    this.navigationIcon = navigationIcon;
    this.navigationIconContainer = navigationIconContainer;
    this.searchField = searchField;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  public static ViewToolbarBinding bind(View rootView) {
    // A missing required view breaks out of the block with id naming it.
    int id;
    missingId: {
      id = R.id.action_icon;
      ImageView actionIcon = (ImageView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.action_icon_container;
      FrameLayout actionIconContainer = (FrameLayout) MiscUtils.findViewByIdRecursive(id, rootView);
      if (actionIconContainer == null) {
        break missingId;
      }

      id = R.id.mode_switch;
      LinearLayout modeSwitch = (LinearLayout) MiscUtils.findViewByIdRecursive(id, rootView);
      if (modeSwitch == null) {
        break missingId;
      }

      // mode_switch_icon is required like the others. A layout lacking it makes bind throw with
      // that id named, after action_icon, action_icon_container and mode_switch have been found.
      id = R.id.mode_switch_icon;
      ImageView modeSwitchIcon = (ImageView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (modeSwitchIcon == null) {
        break missingId;
      }

      id = R.id.mode_switch_label;
      TextView modeSwitchLabel = (TextView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (modeSwitchLabel == null) {
        break missingId;
      }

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

      id = R.id.search_field;
      AppCompatEditText searchField = (AppCompatEditText) MiscUtils.findViewByIdRecursive(id, rootView);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      FrameLayout titleContainer = (FrameLayout) MiscUtils.findViewByIdRecursive(id, rootView);
      if (titleContainer == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed, with rootView passed on uncast.
      return new ViewToolbarBinding(rootView, actionIcon, actionIconContainer, modeSwitch,
          modeSwitchLabel, navigationIcon, navigationIconContainer, searchField, title,
          titleContainer);
    }
    // For a layout missing both title and search_field, the message names search_field, because
    // its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
