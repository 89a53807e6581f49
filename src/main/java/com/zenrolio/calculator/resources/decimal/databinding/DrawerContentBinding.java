/*
 * Gives typed access to the drawer content: a back button, text items for settings, themes,
 * widget, help and feedback, a debug item, section labels, a spacer and the nested tools layout.
 * bind requires all thirteen looked-up views and stops at the first one missing, throwing a
 * NullPointerException that names its ID. The tools view is passed on to
 * IncludeDrawerToolsBinding, and the root is cast to LinearLayout last.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.components.drawer.DrawerTextItem;
import com.zenrolio.foundation.android.userinteraction.drawer.component.DrawerDebugItem;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class DrawerContentBinding implements ViewBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final DrawerDebugItem debugMenu;

  @NonNull
  public final DrawerTextItem feedbackItem;

  @NonNull
  public final DrawerTextItem helpItem;

  @NonNull
  public final DrawerTextItem settingsItem;

  @NonNull
  public final DrawerTextItem themesItem;

  @NonNull
  public final DrawerTextItem widgetItem;

  @NonNull
  public final TextView otherLabel;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView toolsLabel;

  @NonNull
  public final Space space;

  @NonNull
  public final IncludeDrawerToolsBinding tools;

  /**
   * Stores the root and eleven views as given; the themes badge and themes container that bind
   * checks have no field here, so callers reach them only through rootView.
   */
  public DrawerContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull DrawerDebugItem debugMenu, @NonNull DrawerTextItem feedbackItem,
      @NonNull DrawerTextItem helpItem, @NonNull DrawerTextItem settingsItem,
      @NonNull DrawerTextItem themesItem, @NonNull DrawerTextItem widgetItem,
      @NonNull TextView otherLabel, @NonNull TextView toolsLabel, @NonNull Space space,
      @NonNull IncludeDrawerToolsBinding tools) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.debugMenu = debugMenu;
    this.feedbackItem = feedbackItem;
    this.helpItem = helpItem;
    this.settingsItem = settingsItem;
    this.themesItem = themesItem;
    this.widgetItem = widgetItem;
    this.otherLabel = otherLabel;
    this.toolsLabel = toolsLabel;
    this.space = space;
    this.tools = tools;
  }

  @NonNull
  public static DrawerContentBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so a break leaves it at the ID of the view that was
    // absent.
    int id;
    missingId: {
      id = R.id.drawer_back_button;
      ImageView backButton = MiscUtils.findViewByIdRecursive(id, rootView);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.drawer_debug_menu;
      DrawerDebugItem debugMenu = MiscUtils.findViewByIdRecursive(id, rootView);
      if (debugMenu == null) {
        break missingId;
      }

      id = R.id.drawer_item_feedback;
      DrawerTextItem feedbackItem = MiscUtils.findViewByIdRecursive(id, rootView);
      if (feedbackItem == null) {
        break missingId;
      }

      id = R.id.drawer_item_help;
      DrawerTextItem helpItem = MiscUtils.findViewByIdRecursive(id, rootView);
      if (helpItem == null) {
        break missingId;
      }

      id = R.id.drawer_item_settings;
      DrawerTextItem settingsItem = MiscUtils.findViewByIdRecursive(id, rootView);
      if (settingsItem == null) {
        break missingId;
      }

      id = R.id.drawer_item_themes;
      DrawerTextItem themesItem = MiscUtils.findViewByIdRecursive(id, rootView);
      if (themesItem == null) {
        break missingId;
      }

      id = R.id.drawer_item_widget;
      DrawerTextItem widgetItem = MiscUtils.findViewByIdRecursive(id, rootView);
      if (widgetItem == null) {
        break missingId;
      }

      id = R.id.drawer_other_label;
      TextView otherLabel = MiscUtils.findViewByIdRecursive(id, rootView);
      if (otherLabel == null) {
        break missingId;
      }

      // themesBadge and the themesContainer lookup below are required like the rest, so a layout
      // without them fails binding even though the returned binding keeps neither.
      id = R.id.drawer_themes_badge;
      TextView themesBadge = MiscUtils.findViewByIdRecursive(id, rootView);
      if (themesBadge == null) {
        break missingId;
      }

      id = R.id.drawer_themes_container;
      FrameLayout themesContainer = MiscUtils.findViewByIdRecursive(id, rootView);
      if (themesContainer == null) {
        break missingId;
      }

      id = R.id.drawer_tools_label;
      TextView toolsLabel = MiscUtils.findViewByIdRecursive(id, rootView);
      if (toolsLabel == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = MiscUtils.findViewByIdRecursive(id, rootView);
      if (space == null) {
        break missingId;
      }

      id = R.id.tools;
      // Only the presence of this view is checked here; its inner views are handled by
      // IncludeDrawerToolsBinding.bind, which runs before the root is cast.
      View tools = MiscUtils.findViewByIdRecursive(id, rootView);
      if (tools == null) {
        break missingId;
      }
      IncludeDrawerToolsBinding binding_tools = IncludeDrawerToolsBinding.bind(tools);

      // The root cast is the final step, so a root that is not a LinearLayout fails with
      // ClassCastException only after all thirteen views were found and the tools layout was
      // bound.
      return new DrawerContentBinding((LinearLayout) rootView, backButton, debugMenu, feedbackItem,
          helpItem, settingsItem, themesItem, widgetItem, otherLabel, toolsLabel, space,
          binding_tools);
    }
    @SuppressLint("ResourceType")
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException with the resource's full name, ending in id/drawer_item_help
    // when that item is absent, for example; the return null after it is never reached.
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }

  /**
   * Typed as LinearLayout to match the cast in bind.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
