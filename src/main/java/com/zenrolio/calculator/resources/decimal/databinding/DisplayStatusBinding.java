/*
 * Gives typed access to the status strip of the display: its grand total, memory, precision, tax
 * and reminder areas. bind looks up seventeen views under the given root and stops at the first
 * one that is absent. It then casts the root to DisplayStatusView and passes all of them to the
 * constructor, which stores them without checks. Unlike DisplayBinding, every lookup here is
 * required, so a successful bind yields a binding with no null view fields.
 */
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

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class DisplayStatusBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, typed as DisplayStatusView through the cast at the end
   * of bind.
   */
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
   * Takes the root and the seventeen looked-up views in the order bind lists them; arguments are
   * stored as given, so the constructor itself never rejects a null.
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
    // Set before each lookup, so after a break it names the view that was not found; views found
    // earlier in the order are simply discarded.
    int id;
    // The checks run in a fixed order, and the first absent view decides the error. With both
    // status_gt_label and status_tax missing, the break fires at the third lookup with id =
    // R.id.status_gt_label, and status_tax is never looked up.
    missingId: {
      id = R.id.status_gt_container;
      LinearLayout gtContainer = MiscUtils.findViewByIdRecursive(id, rootView);
      if (gtContainer == null) {
        break missingId;
      }

      id = R.id.status_gt_equals;
      OperationView gtEquals = MiscUtils.findViewByIdRecursive(id, rootView);
      if (gtEquals == null) {
        break missingId;
      }

      id = R.id.status_gt_label;
      TextView gtLabel = MiscUtils.findViewByIdRecursive(id, rootView);
      if (gtLabel == null) {
        break missingId;
      }

      id = R.id.status_gt_scrollview;
      AutoSnappingHorizontalScrollView gtScrollView = MiscUtils.findViewByIdRecursive(id, rootView);
      if (gtScrollView == null) {
        break missingId;
      }

      id = R.id.status_gt_single_label;
      TextView gtSingleLabel = MiscUtils.findViewByIdRecursive(id, rootView);
      if (gtSingleLabel == null) {
        break missingId;
      }

      id = R.id.status_gt_value;
      DecimalDisplayView gtValue = MiscUtils.findViewByIdRecursive(id, rootView);
      if (gtValue == null) {
        break missingId;
      }

      id = R.id.status_memory_equals;
      OperationView memoryEquals = MiscUtils.findViewByIdRecursive(id, rootView);
      if (memoryEquals == null) {
        break missingId;
      }

      id = R.id.status_memory_label;
      TextView memoryLabel = MiscUtils.findViewByIdRecursive(id, rootView);
      if (memoryLabel == null) {
        break missingId;
      }

      id = R.id.status_memory_scrollview;
      AutoSnappingHorizontalScrollView memoryScrollView = MiscUtils.findViewByIdRecursive(id, rootView);
      if (memoryScrollView == null) {
        break missingId;
      }

      id = R.id.status_memory_value;
      DecimalDisplayView memoryValue = MiscUtils.findViewByIdRecursive(id, rootView);
      if (memoryValue == null) {
        break missingId;
      }

      id = R.id.status_non_reminder;
      LinearLayout nonReminder = MiscUtils.findViewByIdRecursive(id, rootView);
      if (nonReminder == null) {
        break missingId;
      }

      id = R.id.status_precision;
      TextView precision = MiscUtils.findViewByIdRecursive(id, rootView);
      if (precision == null) {
        break missingId;
      }

      id = R.id.status_precision_container;
      LinearLayout precisionContainer = MiscUtils.findViewByIdRecursive(id, rootView);
      if (precisionContainer == null) {
        break missingId;
      }

      id = R.id.status_reminder;
      CalculationReminderView reminder = MiscUtils.findViewByIdRecursive(id, rootView);
      if (reminder == null) {
        break missingId;
      }

      id = R.id.status_reminder_container;
      AutoSnappingHorizontalScrollView reminderContainer = MiscUtils.findViewByIdRecursive(id, rootView);
      if (reminderContainer == null) {
        break missingId;
      }

      id = R.id.status_tax;
      TextView tax = MiscUtils.findViewByIdRecursive(id, rootView);
      if (tax == null) {
        break missingId;
      }

      id = R.id.status_tax_container;
      LinearLayout taxContainer = MiscUtils.findViewByIdRecursive(id, rootView);
      if (taxContainer == null) {
        break missingId;
      }

      // Reached only after all seventeen checks pass; if the root is not a DisplayStatusView, this
      // cast throws ClassCastException rather than the missing-view error.
      DisplayStatusView root = (DisplayStatusView) rootView;
      return new DisplayStatusBinding(root, gtContainer, gtEquals, gtLabel,
          gtScrollView, gtSingleLabel, gtValue, memoryEquals, memoryLabel, memoryScrollView,
          memoryValue, nonReminder, precision, precisionContainer, reminder, reminderContainer, tax,
          taxContainer);
    }
    // getResourceName gives the package-qualified resource name, so the message ends with a part
    // such as id/status_gt_label; the suppression lets lint accept the plain int here.
    @SuppressLint("ResourceType")
    String missingId = rootView.getResources().getResourceName(id);
    // throwJavaNpe throws a NullPointerException carrying this message, and DisplayBinding.bind
    // does not catch it, so it also propagates out of that caller.
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    // Never reached; present because the method must end with a return.
    return null;
  }

  /**
   * Narrows the interface's return type to DisplayStatusView, so callers can use the root without
   * a cast.
   */
  @NonNull
  @Override
  public DisplayStatusView getRoot() {
    return rootView;
  }
}
