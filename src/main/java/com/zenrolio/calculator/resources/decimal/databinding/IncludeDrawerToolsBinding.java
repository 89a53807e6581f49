/*
 * Binds the drawer tools section, a ToolsContainer root with four LinearLayout entries for
 * currency, dates, finance and units. bind requires nine views in the order currency,
 * currency_text, dates, dates_text, finance, finance_text, icon, units, units_text, and stores
 * only the four LinearLayouts. The first missing ID stops the search and throws with its resource
 * name.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.view.drawer.ToolsContainer;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class IncludeDrawerToolsBinding implements ViewBinding {
  @NonNull
  public final ToolsContainer rootView;

  @NonNull
  public final LinearLayout currency;

  @NonNull
  public final LinearLayout dates;

  @NonNull
  public final LinearLayout finance;

  @NonNull
  public final LinearLayout units;

  public IncludeDrawerToolsBinding(@NonNull ToolsContainer rootView,
      @NonNull LinearLayout currency, @NonNull LinearLayout dates, @NonNull LinearLayout finance,
      @NonNull LinearLayout units) {
    this.rootView = rootView;
    this.currency = currency;
    this.dates = dates;
    this.finance = finance;
    this.units = units;
  }

  @NonNull
  public static IncludeDrawerToolsBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup; if finance_text is absent, id is R.id.finance_text at the throw,
    // and icon, units and units_text are not searched.
    int id;
    id = R.id.currency;
    final var currency = MiscUtils.findViewByIdRecursive(R.id.currency, rootView);
    if (currency != null) {
      id = R.id.currency_text;
      // The text views and the icon are only presence checks; their results are not passed to the
      // constructor.
      final var currencyText = MiscUtils.findViewByIdRecursive(R.id.currency_text, rootView);
      if (currencyText != null) {
        id = R.id.dates;
        final var dates = MiscUtils.findViewByIdRecursive(R.id.dates, rootView);
        if (dates != null) {
          id = R.id.dates_text;
          final var datesText = MiscUtils.findViewByIdRecursive(R.id.dates_text, rootView);
          if (datesText != null) {
            id = R.id.finance;
            final var finance = MiscUtils.findViewByIdRecursive(R.id.finance, rootView);
            if (finance != null) {
              id = R.id.finance_text;
              final var financeText = MiscUtils.findViewByIdRecursive(R.id.finance_text, rootView);
              if (financeText != null) {
                id = R.id.icon;
                final var icon = MiscUtils.findViewByIdRecursive(R.id.icon, rootView);
                if (icon != null) {
                  id = R.id.units;
                  final var units = MiscUtils.findViewByIdRecursive(R.id.units, rootView);
                  if (units != null) {
                    id = R.id.units_text;
                    final var unitsText = MiscUtils.findViewByIdRecursive(R.id.units_text, rootView);
                    if (unitsText != null) {
                      // The casts need a ToolsContainer root and LinearLayout entries; any other
                      // class throws ClassCastException.
                      return new IncludeDrawerToolsBinding((ToolsContainer) rootView,
                          (LinearLayout) currency, (LinearLayout) dates, (LinearLayout) finance,
                          (LinearLayout) units);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only after a null lookup; the message ends with the resource name of id.
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  @Override
  public ToolsContainer getRoot() {
    return rootView;
  }
}
