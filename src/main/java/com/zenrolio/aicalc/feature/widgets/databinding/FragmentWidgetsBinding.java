/*
 * Builds the widgets screen binding by finding its child views under a root LinearLayout and
 * binding the two embedded widget cards through their own bind methods. bind is the only place the
 * layout is checked: it looks up each required id in turn, and at the first one missing it turns
 * that id into its resource name and throws a NullPointerException naming it. The constructor
 * takes views that have already been found and does no checking of its own.
 */
package com.zenrolio.aicalc.feature.widgets.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.zenrolio.aicalc.design.widget.AppToolbar;
import com.zenrolio.calculator.freedecimal.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentWidgetsBinding implements ViewBinding {
  @NonNull
  public final IncludeCalcWidgetBinding calcWidget;

  @NonNull
  public final IncludeConverterWidgetBinding converterWidget;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout howToAddWidgetButton;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final AppToolbar toolbar;

  public FragmentWidgetsBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeCalcWidgetBinding calcWidget,
      @NonNull IncludeConverterWidgetBinding converterWidget,
      @NonNull LinearLayout howToAddWidgetButton, @NonNull ScrollView scrollContainer,
      @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.calcWidget = calcWidget;
    this.converterWidget = converterWidget;
    this.howToAddWidgetButton = howToAddWidgetButton;
    this.scrollContainer = scrollContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentWidgetsBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the id being looked up. So a break out of this labeled
    // block, or falling out of one of the two nested ifs, leaves the failing id for the message
    // below. For example, if the toolbar is absent, id is R.id.toolbar when the throw runs.
    missingId: {
      id = R.id.calc_widget;
      View calcWidget = ViewBindings.findChildViewById(rootView, id);
      if (calcWidget != null) {
        // Each card is bound on the view found for its id, so the card's own add_widget_button and
        // illustration lookups run under that view. If a view inside a card is missing, that
        // card's bind throws before this method goes on.
        IncludeCalcWidgetBinding binding_calcWidget = IncludeCalcWidgetBinding.bind(calcWidget);
        id = R.id.converter_widget;
        View converterWidget = ViewBindings.findChildViewById(rootView, id);
        if (converterWidget != null) {
          IncludeConverterWidgetBinding binding_converterWidget = IncludeConverterWidgetBinding.bind(converterWidget);
          id = R.id.how_to_add_widget_button;
          LinearLayout howToAddWidgetButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
          if (howToAddWidgetButton == null) {
            break missingId;
          }

          id = R.id.scroll_container;
          ScrollView scrollContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
          if (scrollContainer == null) {
            break missingId;
          }

          id = R.id.toolbar;
          AppToolbar toolbar = (AppToolbar) ViewBindings.findChildViewById(rootView, id);
          if (toolbar == null) {
            break missingId;
          }

          // The cast throws ClassCastException when the layout root is not a LinearLayout; a
          // missing child only gives null and the break.
          return new FragmentWidgetsBinding((LinearLayout) rootView, binding_calcWidget,
              binding_converterWidget, howToAddWidgetButton, scrollContainer, toolbar);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
