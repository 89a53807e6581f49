/*
 * Wraps the calculator display layout so callers get typed references to its calculation rows,
 * scroll views and the status and note sub-layouts. The static bind looks up each ID under the
 * given root. It builds the nested DisplayStatusBinding and DisplayNoteBinding from their own root
 * views and passes everything to the constructor, which only stores the references. Three lookups
 * are required, and any other lookup that finds nothing leaves its field null. A missing required
 * view ends bind with a NullPointerException naming that view's resource.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.view.AutoSnappingHorizontalScrollView;
import com.zenrolio.calculator.resources.decimal.view.CalculationDisplayView;
import com.zenrolio.calculator.resources.decimal.view.CalculationWithResultView;
import com.zenrolio.calculator.resources.decimal.view.MultiCalculationView;
import com.zenrolio.calculator.resources.decimal.view.display.PortraitDisplayBottomLayout;
import com.zenrolio.calculator.resources.decimal.view.display.PortraitDisplayTopLayout;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class DisplayBinding implements ViewBinding {
  @Nullable
  public final CalculationWithResultView combinedDisplay;

  @Nullable
  public final FrameLayout combinedDisplayContainer;

  @Nullable
  public final AutoSnappingHorizontalScrollView combinedDisplayScrollView;

  @Nullable
  public final CalculationDisplayView currentDisplay;

  @Nullable
  public final FrameLayout currentDisplayContainer;

  @Nullable
  public final AutoSnappingHorizontalScrollView currentDisplayScrollView;

  @Nullable
  public final PortraitDisplayBottomLayout displayBottom;

  /**
   * Built from the display_status view by DisplayStatusBinding.bind, so its fields are the views
   * inside that sub-layout rather than views looked up directly under this root.
   */
  @NonNull
  public final DisplayStatusBinding displayStatus;

  @Nullable
  public final ImageView displaySwipeHandle;

  @Nullable
  public final PortraitDisplayTopLayout displayTop;

  @NonNull
  public final MultiCalculationView grandtotalCalculation;

  /**
   * Wraps the note_container view; DisplayNoteBinding.bind requires that view to be a
   * SquareLinearLayout holding a note_icon.
   */
  @NonNull
  public final DisplayNoteBinding noteContainer;

  @Nullable
  public final CalculationWithResultView previousDisplay;

  @Nullable
  public final FrameLayout previousDisplayContainer;

  @Nullable
  public final AutoSnappingHorizontalScrollView previousDisplayScrollView;

  @NonNull
  public final View rootView;

  public DisplayBinding(@NonNull View rootView,
      @Nullable CalculationWithResultView combinedDisplay,
      @Nullable FrameLayout combinedDisplayContainer,
      @Nullable AutoSnappingHorizontalScrollView combinedDisplayScrollView,
      @Nullable CalculationDisplayView currentDisplay,
      @Nullable FrameLayout currentDisplayContainer,
      @Nullable AutoSnappingHorizontalScrollView currentDisplayScrollView,
      @Nullable PortraitDisplayBottomLayout displayBottom,
      @NonNull DisplayStatusBinding displayStatus,
      @Nullable ImageView displaySwipeHandle, @Nullable PortraitDisplayTopLayout displayTop,
      @NonNull MultiCalculationView grandtotalCalculation,
      @NonNull DisplayNoteBinding noteContainer, @Nullable CalculationWithResultView previousDisplay,
      @Nullable FrameLayout previousDisplayContainer,
      @Nullable AutoSnappingHorizontalScrollView previousDisplayScrollView) {
    this.rootView = rootView;
    this.combinedDisplay = combinedDisplay;
    this.combinedDisplayContainer = combinedDisplayContainer;
    this.combinedDisplayScrollView = combinedDisplayScrollView;
    this.currentDisplay = currentDisplay;
    this.currentDisplayContainer = currentDisplayContainer;
    this.currentDisplayScrollView = currentDisplayScrollView;
    this.displayBottom = displayBottom;
    this.displayStatus = displayStatus;
    this.displaySwipeHandle = displaySwipeHandle;
    this.displayTop = displayTop;
    this.grandtotalCalculation = grandtotalCalculation;
    this.noteContainer = noteContainer;
    this.previousDisplay = previousDisplay;
    this.previousDisplayContainer = previousDisplayContainer;
    this.previousDisplayScrollView = previousDisplayScrollView;
  }

  @NonNull
  public static DisplayBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so when a required view is missing the break leaves
    // it at that view's ID and the error below can name it.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path;
    // finishing the block normally returns the binding.
    missingId: {
      // Only the status, grand total and note views are required; the others may be null
      id = R.id.combined_display;
      CalculationWithResultView combinedDisplay = MiscUtils.findViewByIdRecursive(id, rootView);

      id = R.id.combined_display_container;
      FrameLayout combinedDisplayContainer = MiscUtils.findViewByIdRecursive(id, rootView);

      id = R.id.combined_display_line;
      LinearLayout combinedDisplayLine = MiscUtils.findViewByIdRecursive(id, rootView);

      id = R.id.combined_display_scrollview;
      AutoSnappingHorizontalScrollView combinedDisplayScrollView = MiscUtils.findViewByIdRecursive(id, rootView);

      id = R.id.current_display;
      CalculationDisplayView currentDisplay = MiscUtils.findViewByIdRecursive(id, rootView);

      id = R.id.current_display_container;
      FrameLayout currentDisplayContainer = MiscUtils.findViewByIdRecursive(id, rootView);

      id = R.id.current_display_scrollview;
      AutoSnappingHorizontalScrollView currentDisplayScrollView = MiscUtils.findViewByIdRecursive(id, rootView);

      id = R.id.display_bottom;
      PortraitDisplayBottomLayout displayBottom = MiscUtils.findViewByIdRecursive(id, rootView);

      id = R.id.display_separator;
      ImageView displaySeparator = MiscUtils.findViewByIdRecursive(id, rootView);

      id = R.id.display_status;
      View displayStatus = MiscUtils.findViewByIdRecursive(id, rootView);
      // First required check: if display_status is absent, id is still R.id.display_status at the
      // break, so the message ends with id/display_status even though all the earlier optional
      // lookups ran.
      if (displayStatus == null) {
        break missingId;
      }
      // The status layout is bound before the later lookups run; if a view inside it is missing,
      // DisplayStatusBinding.bind throws with that inner ID, such as status_tax, and the rest of
      // this method never runs.
      DisplayStatusBinding binding_displayStatus = DisplayStatusBinding.bind(displayStatus);

      id = R.id.display_swipe_handle;
      ImageView displaySwipeHandle = MiscUtils.findViewByIdRecursive(id, rootView);

      id = R.id.display_top;
      PortraitDisplayTopLayout displayTop = MiscUtils.findViewByIdRecursive(id, rootView);

      id = R.id.grandtotal_calculation;
      MultiCalculationView grandtotalCalculation = MiscUtils.findViewByIdRecursive(id, rootView);
      if (grandtotalCalculation == null) {
        break missingId;
      }

      id = R.id.note_container;
      View noteContainer = MiscUtils.findViewByIdRecursive(id, rootView);
      if (noteContainer == null) {
        break missingId;
      }
      // The note layout is bound only after the grand total check passes, so when both are missing
      // the reported ID is grandtotal_calculation.
      DisplayNoteBinding binding_noteContainer = DisplayNoteBinding.bind(noteContainer);

      id = R.id.previous_display;
      CalculationWithResultView previousDisplay = MiscUtils.findViewByIdRecursive(id, rootView);

      id = R.id.previous_display_container;
      FrameLayout previousDisplayContainer = MiscUtils.findViewByIdRecursive(id, rootView);

      id = R.id.previous_display_line;
      LinearLayout previousDisplayLine = MiscUtils.findViewByIdRecursive(id, rootView);

      id = R.id.previous_display_scrollview;
      AutoSnappingHorizontalScrollView previousDisplayScrollView = MiscUtils.findViewByIdRecursive(id, rootView);

      // The optional lookups are passed on as found, null included; displayStatus and
      // noteContainer go in as the nested bindings rather than the raw views, in the constructor's
      // parameter order.
      return new DisplayBinding(rootView, combinedDisplay, combinedDisplayContainer,
          combinedDisplayScrollView, currentDisplay,
          currentDisplayContainer, currentDisplayScrollView, displayBottom,
          binding_displayStatus, displaySwipeHandle, displayTop,
          grandtotalCalculation, binding_noteContainer, previousDisplay,
          previousDisplayContainer, previousDisplayScrollView);
    }
    // Lint cannot tell that id holds a view ID here, hence the suppression; getResourceName turns
    // the ID into its full package-qualified name for the message.
    @SuppressLint("ResourceType")
    String missingId = rootView.getResources().getResourceName(id);
    // Kotlin's throwJavaNpe throws a NullPointerException with this message, so the return below
    // is never reached and exists only because the method must return a value.
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
