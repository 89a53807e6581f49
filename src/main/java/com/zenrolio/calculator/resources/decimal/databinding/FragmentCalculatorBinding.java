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

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the calculator screen. The display, the history buttons and the keypad are nested
 * bindings. Each one is built from the view found under its container ID.
 */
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
    missingId: {
      id = R.id.display_container;
      View displayContainer = ViewBindings.findChildViewById(rootView, id);
      if (displayContainer == null) {
        break missingId;
      }
      // DisplayBinding accepts most of its views being absent. Only its status, grand total and
      // note views can make this call fail.
      DisplayBinding binding_displayContainer = DisplayBinding.bind(displayContainer);

      id = R.id.draggerCollapse;
      CollapseDragger draggerCollapse = ViewBindings.findChildViewById(rootView, id);
      if (draggerCollapse == null) {
        break missingId;
      }

      id = R.id.draggerExpand;
      View draggerExpand = ViewBindings.findChildViewById(rootView, id);
      if (draggerExpand == null) {
        break missingId;
      }

      id = R.id.expandable_display;
      ExpandableDisplayView expandableDisplay = ViewBindings.findChildViewById(rootView, id);
      if (expandableDisplay == null) {
        break missingId;
      }

      id = R.id.history;
      RecyclerView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.history_buttons;
      View historyButtons = ViewBindings.findChildViewById(rootView, id);
      if (historyButtons == null) {
        break missingId;
      }
      ViewHistoryButtonsBinding binding_historyButtons = ViewHistoryButtonsBinding.bind(historyButtons);

      id = R.id.history_container;
      FrameLayout historyContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyContainer == null) {
        break missingId;
      }

      id = R.id.keypad_container;
      View keypadContainer = ViewBindings.findChildViewById(rootView, id);
      if (keypadContainer == null) {
        break missingId;
      }
      KeypadBinding binding_keypadContainer = KeypadBinding.bind(keypadContainer);

      id = R.id.menu;
      ImageButton menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.title;
      LogoView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any root type is accepted.
      return new FragmentCalculatorBinding(rootView, binding_displayContainer, draggerCollapse,
          draggerExpand, expandableDisplay, history, binding_historyButtons, binding_keypadContainer,
          menu, toolbar);
    }
    // Resolves the ID that failed into its resource name for the message.
    @SuppressLint("ResourceType")
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
