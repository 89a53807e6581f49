/*
 * Binds the currency-converter widget layout. bind() looks up thirteen children in order and fails
 * with a NullPointerException naming the first one missing. Only the two currency rows, their
 * value texts and the rate text are kept, together with the LinearLayout root. The icons, the
 * names, the rate row and the update date and progress views must exist but are not stored.
 */
package com.zenrolio.aicalc.feature.widgets.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenrolio.calculator.freedecimal.R;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class AppwidgetConverterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomCurrencyRow;

  @NonNull
  public final TextView bottomCurrencyValue;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final LinearLayout topCurrencyRow;

  @NonNull
  public final TextView topCurrencyValue;

  /**
   * Arguments follow field order: root, bottom row and value, rate text, top row and value.
   */
  public AppwidgetConverterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomCurrencyRow, @NonNull TextView bottomCurrencyValue,
      @NonNull TextView rateText, @NonNull LinearLayout topCurrencyRow,
      @NonNull TextView topCurrencyValue) {
    this.rootView = rootView;
    this.bottomCurrencyRow = bottomCurrencyRow;
    this.bottomCurrencyValue = bottomCurrencyValue;
    this.rateText = rateText;
    this.topCurrencyRow = topCurrencyRow;
    this.topCurrencyValue = topCurrencyValue;
  }

  @NonNull
  public static AppwidgetConverterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups are in alphabetical order of resource name, so with both rate_row and
      // update_progress missing, the message names rate_row.
      id = R.id.bottom_currency_icon;
      ImageView bottomCurrencyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomCurrencyIcon == null) {
        break missingId;
      }

      id = R.id.bottom_currency_name;
      TextView bottomCurrencyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomCurrencyName == null) {
        break missingId;
      }

      id = R.id.bottom_currency_row;
      LinearLayout bottomCurrencyRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomCurrencyRow == null) {
        break missingId;
      }

      id = R.id.bottom_currency_value;
      TextView bottomCurrencyValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomCurrencyValue == null) {
        break missingId;
      }

      // rate_row must be found, though bind() keeps only rate_text from the rate area.
      id = R.id.rate_row;
      RelativeLayout rateRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rateRow == null) {
        break missingId;
      }

      id = R.id.rate_text;
      TextView rateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.top_currency_icon;
      ImageView topCurrencyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topCurrencyIcon == null) {
        break missingId;
      }

      id = R.id.top_currency_name;
      TextView topCurrencyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topCurrencyName == null) {
        break missingId;
      }

      id = R.id.top_currency_row;
      LinearLayout topCurrencyRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topCurrencyRow == null) {
        break missingId;
      }

      id = R.id.top_currency_value;
      TextView topCurrencyValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topCurrencyValue == null) {
        break missingId;
      }

      // The update date icon, the update date text and the progress bar are the last three checks;
      // each must be present even though none is kept.
      id = R.id.update_date_icon;
      ImageView updateDateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (updateDateIcon == null) {
        break missingId;
      }

      id = R.id.update_date_text;
      TextView updateDateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateDateText == null) {
        break missingId;
      }

      id = R.id.update_progress;
      ProgressBar updateProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (updateProgress == null) {
        break missingId;
      }

      // The cast happens only once all thirteen lookups pass; a root that is not a LinearLayout
      // then fails with ClassCastException instead of the missing-view error.
      return new AppwidgetConverterBinding((LinearLayout) rootView, bottomCurrencyRow, bottomCurrencyValue,
          rateText, topCurrencyRow, topCurrencyValue);
    }
    // id still holds the failed lookup, for example R.id.top_currency_value when that was the
    // first child not found, and getResourceName turns it into the full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public LinearLayout getRoot() {
    // Returns the same LinearLayout stored by bind(), the public rootView field.
    return rootView;
  }
}
