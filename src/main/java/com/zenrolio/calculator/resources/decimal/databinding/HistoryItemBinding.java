/*
 * Binds one history list item whose root is a HistoryItemBackgroundLayout, keeping its date label,
 * menu button, note container, note icon and underlined note text. bind looks up seven IDs in
 * order; barrier_title and calculation_container must be present but are not stored, so a layout
 * without them fails to bind. On the first missing ID it throws a NullPointerException naming that
 * resource.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.view.HistoryItemBackgroundLayout;
import com.zenrolio.calculator.resources.decimal.view.UnderlineTextView;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class HistoryItemBinding implements ViewBinding {
  @NonNull
  public final HistoryItemBackgroundLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageButton menu;

  @NonNull
  public final FrameLayout noteContainer;

  @NonNull
  public final ImageButton noteIcon;

  @NonNull
  public final UnderlineTextView noteText;

  public HistoryItemBinding(@NonNull HistoryItemBackgroundLayout rootView,
      @NonNull TextView date, @NonNull ImageButton menu, @NonNull FrameLayout noteContainer,
      @NonNull ImageButton noteIcon, @NonNull UnderlineTextView noteText) {
    this.rootView = rootView;
    this.date = date;
    this.menu = menu;
    this.noteContainer = noteContainer;
    this.noteIcon = noteIcon;
    this.noteText = noteText;
  }

  @NonNull
  public static HistoryItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so the final error names the view that was not found; for example, a
    // missing note_icon leaves id at R.id.note_icon and note_text is never searched.
    int id;
    id = R.id.barrier_title;
    final var barrierTitle = MiscUtils.findViewByIdRecursive(R.id.barrier_title, rootView);
    if (barrierTitle != null) {
      id = R.id.calculation_container;
      final var calculationContainer = MiscUtils.findViewByIdRecursive(R.id.calculation_container, rootView);
      if (calculationContainer != null) {
        id = R.id.date;
        final var date = MiscUtils.findViewByIdRecursive(R.id.date, rootView);
        if (date != null) {
          id = R.id.menu;
          final var menu = MiscUtils.findViewByIdRecursive(R.id.menu, rootView);
          if (menu != null) {
            id = R.id.note_container;
            final var noteContainer = MiscUtils.findViewByIdRecursive(R.id.note_container, rootView);
            if (noteContainer != null) {
              id = R.id.note_icon;
              final var noteIcon = MiscUtils.findViewByIdRecursive(R.id.note_icon, rootView);
              if (noteIcon != null) {
                id = R.id.note_text;
                final var noteText = MiscUtils.findViewByIdRecursive(R.id.note_text, rootView);
                if (noteText != null) {
                  // Every cast, the root's included, must match the inflated view's class, or a
                  // ClassCastException is thrown instead of the missing-view error.
                  return new HistoryItemBinding((HistoryItemBackgroundLayout) rootView,
                      (TextView) date, (ImageButton) menu, (FrameLayout) noteContainer,
                      (ImageButton) noteIcon, (UnderlineTextView) noteText);
                }
              }
            }
          }
        }
      }
    }
    // getResourceName maps the int ID to its resource name for the message.
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  @Override
  public HistoryItemBackgroundLayout getRoot() {
    return rootView;
  }
}
