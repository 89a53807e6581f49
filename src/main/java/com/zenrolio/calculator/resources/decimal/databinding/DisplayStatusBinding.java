package com.zenrolio.calculator.resources.decimal.databinding;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.view.AutoSnappingHorizontalScrollView;
import com.zenrolio.calculator.resources.decimal.view.CalculationReminderView;
import com.zenrolio.calculator.resources.decimal.view.DecimalDisplayView;
import com.zenrolio.calculator.resources.decimal.view.DisplayStatusView;
import com.zenrolio.calculator.resources.decimal.view.OperationView;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the status row. All seventeen of its views are required, so every field is non-null
 * after bind returns normally. It keeps no reference to the root view itself.
 */
public final class DisplayStatusBinding implements ViewBinding {
  @NonNull
  public final DisplayStatusView rootView;

  @NonNull
  public final LinearLayout gtContainer;

  @NonNull
  public final OperationView gtEquals;

  @NonNull
  public final TextView gtLabel;

  @NonNull
  public final AutoSnappingHorizontalScrollView gtScrollView;

  @NonNull
  public final TextView gtSingleLabel;

  @NonNull
  public final DecimalDisplayView gtValue;

  @NonNull
  public final OperationView memoryEquals;

  @NonNull
  public final TextView memoryLabel;

  @NonNull
  public final AutoSnappingHorizontalScrollView memoryScrollView;

  @NonNull
  public final DecimalDisplayView memoryValue;

  @NonNull
  public final LinearLayout nonReminder;

  @NonNull
  public final TextView precision;

  @NonNull
  public final LinearLayout precisionContainer;

  @NonNull
  public final CalculationReminderView reminder;

  @NonNull
  public final AutoSnappingHorizontalScrollView reminderContainer;

  @NonNull
  public final TextView tax;

  @NonNull
  public final LinearLayout taxContainer;

  /**
   * Assigns the fields as passed, with no null checks. The non-null guarantee comes from bind.
   */
  public DisplayStatusBinding(@NonNull DisplayStatusView rootView, @NonNull LinearLayout gtContainer,
      @NonNull OperationView gtEquals, @NonNull TextView gtLabel,
      @NonNull AutoSnappingHorizontalScrollView gtScrollView,
      @NonNull TextView gtSingleLabel, @NonNull DecimalDisplayView gtValue,
      @NonNull OperationView memoryEquals, @NonNull TextView memoryLabel,
      @NonNull AutoSnappingHorizontalScrollView memoryScrollView,
      @NonNull DecimalDisplayView memoryValue, @NonNull LinearLayout nonReminder,
      @NonNull TextView precision, @NonNull LinearLayout precisionContainer,
      @NonNull CalculationReminderView reminder,
      @NonNull AutoSnappingHorizontalScrollView reminderContainer, @NonNull TextView tax,
      @NonNull LinearLayout taxContainer) {
    this.rootView = rootView;
    this.gtContainer = gtContainer;
    this.gtEquals = gtEquals;
    this.gtLabel = gtLabel;
    this.gtScrollView = gtScrollView;
    this.gtSingleLabel = gtSingleLabel;
    this.gtValue = gtValue;
    this.memoryEquals = memoryEquals;
    this.memoryLabel = memoryLabel;
    this.memoryScrollView = memoryScrollView;
    this.memoryValue = memoryValue;
    this.nonReminder = nonReminder;
    this.precision = precision;
    this.precisionContainer = precisionContainer;
    this.reminder = reminder;
    this.reminderContainer = reminderContainer;
    this.tax = tax;
    this.taxContainer = taxContainer;
  }

  @NonNull
  public static DisplayStatusBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the failure path reports the view that was actually missing.
    int id;
    missingId: {
      id = R.id.status_gt_container;
      LinearLayout gtContainer = ViewBindings.findChildViewById(rootView, id);
      if (gtContainer == null) {
        break missingId;
      }

      id = R.id.status_gt_equals;
      OperationView gtEquals = ViewBindings.findChildViewById(rootView, id);
      if (gtEquals == null) {
        break missingId;
      }

      id = R.id.status_gt_label;
      TextView gtLabel = ViewBindings.findChildViewById(rootView, id);
      if (gtLabel == null) {
        break missingId;
      }

      id = R.id.status_gt_scrollview;
      AutoSnappingHorizontalScrollView gtScrollView = ViewBindings.findChildViewById(rootView, id);
      if (gtScrollView == null) {
        break missingId;
      }

      id = R.id.status_gt_single_label;
      TextView gtSingleLabel = ViewBindings.findChildViewById(rootView, id);
      if (gtSingleLabel == null) {
        break missingId;
      }

      id = R.id.status_gt_value;
      DecimalDisplayView gtValue = ViewBindings.findChildViewById(rootView, id);
      if (gtValue == null) {
        break missingId;
      }

      id = R.id.status_memory_equals;
      OperationView memoryEquals = ViewBindings.findChildViewById(rootView, id);
      if (memoryEquals == null) {
        break missingId;
      }

      id = R.id.status_memory_label;
      TextView memoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (memoryLabel == null) {
        break missingId;
      }

      id = R.id.status_memory_scrollview;
      AutoSnappingHorizontalScrollView memoryScrollView = ViewBindings.findChildViewById(rootView, id);
      if (memoryScrollView == null) {
        break missingId;
      }

      id = R.id.status_memory_value;
      DecimalDisplayView memoryValue = ViewBindings.findChildViewById(rootView, id);
      if (memoryValue == null) {
        break missingId;
      }

      id = R.id.status_non_reminder;
      LinearLayout nonReminder = ViewBindings.findChildViewById(rootView, id);
      if (nonReminder == null) {
        break missingId;
      }

      id = R.id.status_precision;
      TextView precision = ViewBindings.findChildViewById(rootView, id);
      if (precision == null) {
        break missingId;
      }

      id = R.id.status_precision_container;
      LinearLayout precisionContainer = ViewBindings.findChildViewById(rootView, id);
      if (precisionContainer == null) {
        break missingId;
      }

      id = R.id.status_reminder;
      CalculationReminderView reminder = ViewBindings.findChildViewById(rootView, id);
      if (reminder == null) {
        break missingId;
      }

      id = R.id.status_reminder_container;
      AutoSnappingHorizontalScrollView reminderContainer = ViewBindings.findChildViewById(rootView, id);
      if (reminderContainer == null) {
        break missingId;
      }

      id = R.id.status_tax;
      TextView tax = ViewBindings.findChildViewById(rootView, id);
      if (tax == null) {
        break missingId;
      }

      id = R.id.status_tax_container;
      LinearLayout taxContainer = ViewBindings.findChildViewById(rootView, id);
      if (taxContainer == null) {
        break missingId;
      }

      DisplayStatusView root = (DisplayStatusView) rootView;
      return new DisplayStatusBinding(root, gtContainer, gtEquals, gtLabel,
          gtScrollView, gtSingleLabel, gtValue, memoryEquals, memoryLabel, memoryScrollView,
          memoryValue, nonReminder, precision, precisionContainer, reminder, reminderContainer, tax,
          taxContainer);
    }
    @SuppressLint("ResourceType")
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    // Reached only if the call above returns without throwing.
    return null;
  }

  @NonNull
  @Override
  public DisplayStatusView getRoot() {
    return rootView;
  }
}
