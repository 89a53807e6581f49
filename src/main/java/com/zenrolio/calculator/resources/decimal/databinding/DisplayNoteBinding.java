/*
 * Gives typed access to the note sub-layout. bind requires a note_icon view under the root and
 * casts the root itself to SquareLinearLayout; when the icon is missing it throws a
 * NullPointerException that names note_icon.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.view.SquareLinearLayout;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class DisplayNoteBinding implements ViewBinding {
  @NonNull
  public final ImageView noteIcon;

  @NonNull
  public final SquareLinearLayout rootView;

  public DisplayNoteBinding(@NonNull SquareLinearLayout rootView, @NonNull ImageView noteIcon) {
    this.rootView = rootView;
    this.noteIcon = noteIcon;
  }

  @NonNull
  public static DisplayNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.note_icon;
      ImageView noteIcon = MiscUtils.findViewByIdRecursive(id, rootView);
      if (noteIcon == null) {
        break missingId;
      }

      // The cast happens only after the icon is found, so a root of another class passes the
      // lookup and then fails here with ClassCastException instead of the missing-view error.
      return new DisplayNoteBinding((SquareLinearLayout) rootView, noteIcon);
    }
    @SuppressLint("ResourceType")
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public SquareLinearLayout getRoot() {
    return rootView;
  }
}
