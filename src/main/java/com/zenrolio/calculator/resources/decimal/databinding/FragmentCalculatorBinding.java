/*
 * Binds the calculator screen: a toolbar with a menu button, the expandable display, collapse and
 * expand draggers, the history list with its buttons, and the keypad. bind looks up eleven views
 * under the root and stops at the first missing one. As it reaches the display, history-button and
 * keypad views, it builds a nested binding from each. The root is stored without any cast.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.view.CollapseDragger;
import com.zenrolio.calculator.resources.decimal.view.ExpandableDisplayView;
import com.zenrolio.calculator.resources.decimal.view.LogoView;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class FragmentCalculatorBinding implements ViewBinding {
  @NonNull
  public final DisplayBinding displayContainer;

  @NonNull
  public final CollapseDragger draggerCollapse;

  @NonNull
  public final View draggerExpand;

  @NonNull
  public final ExpandableDisplayView expandableDisplay;

  @NonNull
  public final RecyclerView history;

  @NonNull
  public final ViewHistoryButtonsBinding historyButtons;

  @NonNull
  public final KeypadBinding keypadContainer;

  @NonNull
  public final ImageButton menu;

  @NonNull
  public final View rootView;

  @NonNull
  public final View toolbar;

  public FragmentCalculatorBinding(@NonNull View rootView,
      @NonNull DisplayBinding displayContainer, @NonNull CollapseDragger draggerCollapse,
      @NonNull View draggerExpand, @NonNull ExpandableDisplayView expandableDisplay,
      @NonNull RecyclerView history, @NonNull ViewHistoryButtonsBinding historyButtons,
      @NonNull KeypadBinding keypadContainer, @NonNull ImageButton menu, @NonNull View toolbar) {
    this.rootView = rootView;
    this.displayContainer = displayContainer;
    this.draggerCollapse = draggerCollapse;
    this.draggerExpand = draggerExpand;
    this.expandableDisplay = expandableDisplay;
    this.history = history;
    this.historyButtons = historyButtons;
    this.keypadContainer = keypadContainer;
    this.menu = menu;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCalculatorBinding bind(@NonNull View rootView) {
    int id;
    // The display layout is bound first: if display_container exists but lacks display_status,
    // DisplayBinding.bind throws naming display_status, and none of the history or keypad lookups
    // run.
    missingId: {
      id = R.id.display_container;
      View displayContainer = MiscUtils.findViewByIdRecursive(id, rootView);
      if (displayContainer == null) {
        break missingId;
      }
      DisplayBinding binding_displayContainer = DisplayBinding.bind(displayContainer);

      id = R.id.draggerCollapse;
      CollapseDragger draggerCollapse = MiscUtils.findViewByIdRecursive(id, rootView);
      if (draggerCollapse == null) {
        break missingId;
      }

      id = R.id.draggerExpand;
      View draggerExpand = MiscUtils.findViewByIdRecursive(id, rootView);
      if (draggerExpand == null) {
        break missingId;
      }

      id = R.id.expandable_display;
      ExpandableDisplayView expandableDisplay = MiscUtils.findViewByIdRecursive(id, rootView);
      if (expandableDisplay == null) {
        break missingId;
      }

      id = R.id.history;
      RecyclerView history = MiscUtils.findViewByIdRecursive(id, rootView);
      if (history == null) {
        break missingId;
      }

      id = R.id.history_buttons;
      View historyButtons = MiscUtils.findViewByIdRecursive(id, rootView);
      if (historyButtons == null) {
        break missingId;
      }
      ViewHistoryButtonsBinding binding_historyButtons = ViewHistoryButtonsBinding.bind(historyButtons);

      // history_container and, further down, title are required like the other views, so their
      // absence stops binding, but neither is passed to the constructor.
      id = R.id.history_container;
      FrameLayout historyContainer = MiscUtils.findViewByIdRecursive(id, rootView);
      if (historyContainer == null) {
        break missingId;
      }

      id = R.id.keypad_container;
      View keypadContainer = MiscUtils.findViewByIdRecursive(id, rootView);
      if (keypadContainer == null) {
        break missingId;
      }
      // Bound only after the history views pass, so when both history and keypad_container are
      // missing the reported ID is history.
      KeypadBinding binding_keypadContainer = KeypadBinding.bind(keypadContainer);

      id = R.id.menu;
      ImageButton menu = MiscUtils.findViewByIdRecursive(id, rootView);
      if (menu == null) {
        break missingId;
      }

      id = R.id.title;
      LogoView title = MiscUtils.findViewByIdRecursive(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = MiscUtils.findViewByIdRecursive(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The ten arguments follow the constructor's order, with the three nested bindings taking
      // the place of the raw container views they were built from.
      return new FragmentCalculatorBinding(rootView, binding_displayContainer, draggerCollapse,
          draggerExpand, expandableDisplay, history, binding_historyButtons, binding_keypadContainer,
          menu, toolbar);
    }
    @SuppressLint("ResourceType")
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException with the full resource name; the return null that follows is
    // never reached.
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }

  /**
   * Returns the root exactly as it was passed to bind.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
