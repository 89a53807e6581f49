/*
 * Checks that the drawer content layout contains every required item, header and container, then
 * wraps the root drawer layout. The root is cast first, so a root of the wrong type fails with
 * ClassCastException before any lookup. Sixteen IDs are then looked up one after another, each
 * nested inside the previous success. The found views serve only the null checks, and the first
 * missing ID stops the chain and is reported by name.
 */
package com.zenrolio.calculator.droidphone.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenrolio.calculator.droidphone.CalculatorDrawerSwitchItem;
import com.zenrolio.calculator.droidphone.R;
import com.zenrolio.foundation.android.components.drawer.DrawerTextItem;
import com.zenrolio.foundation.android.userinteraction.drawer.AlviTiaDrawerVerticalLayout;
import com.zenrolio.foundation.android.userinteraction.drawer.component.DrawerDebugItem;
import com.zenrolio.foundation.android.userinteraction.drawer.component.DrawerHeader;
import com.zenrolio.foundation.android.userinteraction.drawer.menu.LanviTecDrawerMenuItem;
import com.zenrolio.foundation.android.userinteraction.subscription.widget.SubscriptionDrawerListItem;

/**
 * Binding for the drawer content. It keeps only the root view, so bind otherwise only checks the
 * layout.
 */
public final class IncludeDrawerContentBinding implements ViewBinding {
  /**
   * Set only through the private constructor that bind calls. The public no-argument constructor
   * leaves it null, so getRoot on such an instance returns null.
   */
  private AlviTiaDrawerVerticalLayout rootView;

  public IncludeDrawerContentBinding() {
  }

  private IncludeDrawerContentBinding(AlviTiaDrawerVerticalLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public AlviTiaDrawerVerticalLayout getRoot() {
    return rootView;
  }

  public static IncludeDrawerContentBinding bind(View rootView) {
    // This cast runs before any lookup. A root that is not an AlviTiaDrawerVerticalLayout throws
    // ClassCastException out of bind instead of the missing-view error.
    AlviTiaDrawerVerticalLayout invitingDrawerLayout = (AlviTiaDrawerVerticalLayout) rootView;
    // id tracks the lookup in progress. For example, if drawer_header is absent, id still equals
    // R.id.drawer_header when the chain falls through, so the message names drawer_header and the
    // remaining fourteen IDs are never checked.
    int id = R.id.drawer_debug_menu;
    // Each cast must match the view class declared in the layout; a mismatch throws
    // ClassCastException here rather than being reported as a missing view.
    DrawerDebugItem drawerDebugMenu = (DrawerDebugItem) ViewBindings.findChildViewById(rootView, id);
    if (drawerDebugMenu != null) {
      id = R.id.drawer_header;
      DrawerHeader drawerHeader = (DrawerHeader) ViewBindings.findChildViewById(rootView, id);
      if (drawerHeader != null) {
        id = R.id.drawer_item_ad_label;
        ImageView drawerItemAdLabel = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (drawerItemAdLabel != null) {
          id = R.id.drawer_item_block_puzzle;
          // Cross-promo items are LanviTecDrawerMenuItem, not DrawerTextItem. A type change in
          // the layout must be matched here.
          LanviTecDrawerMenuItem drawerItemBlockPuzzle = (LanviTecDrawerMenuItem) ViewBindings.findChildViewById(rootView, id);
          if (drawerItemBlockPuzzle != null) {
            id = R.id.drawer_item_feedback;
            DrawerTextItem drawerItemFeedback = (DrawerTextItem) ViewBindings.findChildViewById(rootView, id);
            if (drawerItemFeedback != null) {
              id = R.id.drawer_item_help;
              DrawerTextItem drawerItemHelp = (DrawerTextItem) ViewBindings.findChildViewById(rootView, id);
              if (drawerItemHelp != null) {
                id = R.id.drawer_item_more_apps;
                DrawerTextItem drawerItemMoreApps = (DrawerTextItem) ViewBindings.findChildViewById(rootView, id);
                if (drawerItemMoreApps != null) {
                  id = R.id.drawer_item_photocalc;
                  DrawerTextItem drawerItemPhotocalc = (DrawerTextItem) ViewBindings.findChildViewById(rootView, id);
                  if (drawerItemPhotocalc != null) {
                    id = R.id.drawer_item_privacy;
                    DrawerTextItem drawerItemPrivacy = (DrawerTextItem) ViewBindings.findChildViewById(rootView, id);
                    if (drawerItemPrivacy != null) {
                      id = R.id.drawer_item_pro_mode_button;
                      // Pro mode has two required entries: a SubscriptionDrawerListItem button
                      // here and a CalculatorDrawerSwitchItem switch next. Both must be present
                      // for bind to succeed.
                      SubscriptionDrawerListItem drawerItemProModeButton = (SubscriptionDrawerListItem) ViewBindings.findChildViewById(rootView, id);
                      if (drawerItemProModeButton != null) {
                        id = R.id.drawer_item_pro_mode_switch;
                        CalculatorDrawerSwitchItem drawerItemProModeSwitch = (CalculatorDrawerSwitchItem) ViewBindings.findChildViewById(rootView, id);
                        if (drawerItemProModeSwitch != null) {
                          id = R.id.drawer_item_settings;
                          DrawerTextItem drawerItemSettings = (DrawerTextItem) ViewBindings.findChildViewById(rootView, id);
                          if (drawerItemSettings != null) {
                            id = R.id.drawer_item_sudoku;
                            LanviTecDrawerMenuItem drawerItemSudoku = (LanviTecDrawerMenuItem) ViewBindings.findChildViewById(rootView, id);
                            if (drawerItemSudoku != null) {
                              id = R.id.drawer_item_themes;
                              DrawerTextItem drawerItemThemes = (DrawerTextItem) ViewBindings.findChildViewById(rootView, id);
                              if (drawerItemThemes != null) {
                                id = R.id.drawer_item_upgrade;
                                DrawerTextItem drawerItemUpgrade = (DrawerTextItem) ViewBindings.findChildViewById(rootView, id);
                                if (drawerItemUpgrade != null) {
                                  id = R.id.drawer_layout_more_apps;
                                  // drawer_layout_more_apps is a LinearLayout looked up separately
                                  // from the drawer_item_more_apps text item checked earlier. It
                                  // is the last check, so reaching the return means all sixteen
                                  // IDs were found.
                                  LinearLayout drawerLayoutMoreApps = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                  if (drawerLayoutMoreApps != null) {
                                    return new IncludeDrawerContentBinding(invitingDrawerLayout);
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached when any check fails. getResourceName turns the numeric ID left in id into its full
    // resource name for the message, which is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
