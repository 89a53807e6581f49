/*
 * Checks that a screen layout holds its sixteen expected views before wrapping its root. These are
 * three spacers, four guidelines, a background and a photo with an overlay, question and title
 * texts, three checkable answer tiles and a RedistButton. bind stops at the first absent view with
 * a NullPointerException naming that ID. The root is cast to ConstraintLayout only after all
 * sixteen checks pass.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.segmentation.CheckableTile;
import com.zenrolio.foundation.android.components.RedistButton;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps only the root. Its bind confirms that the layout contains every listed view.
 */
public final class FragmentSegmentationSurveyDefaultBinding implements ViewBinding {
  /**
   * The only state; the views checked by bind are not kept, so callers find them again from this
   * root.
   */
  public final ConstraintLayout rootView;

  /**
   * Stores the root without checks, so building one directly skips the view checks that bind
   * performs.
   */
  public FragmentSegmentationSurveyDefaultBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentSegmentationSurveyDefaultBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup; with inset_top and title both absent, the break fires
    // at the seventh lookup with id = R.id.inset_top, so only that ID is reported.
    missingId: {
      id = R.id.animated_bottom;
      Space animatedBottom = MiscUtils.findViewByIdRecursive(id, rootView);
      if (animatedBottom == null) {
        break missingId;
      }

      id = R.id.answers_bg;
      ImageView answersBg = MiscUtils.findViewByIdRecursive(id, rootView);
      if (answersBg == null) {
        break missingId;
      }

      id = R.id.button_continue;
      RedistButton buttonContinue = MiscUtils.findViewByIdRecursive(id, rootView);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.inset_bottom;
      Guideline insetBottom = MiscUtils.findViewByIdRecursive(id, rootView);
      if (insetBottom == null) {
        break missingId;
      }

      id = R.id.inset_end;
      Guideline insetEnd = MiscUtils.findViewByIdRecursive(id, rootView);
      if (insetEnd == null) {
        break missingId;
      }

      id = R.id.inset_start;
      Guideline insetStart = MiscUtils.findViewByIdRecursive(id, rootView);
      if (insetStart == null) {
        break missingId;
      }

      id = R.id.inset_top;
      Guideline insetTop = MiscUtils.findViewByIdRecursive(id, rootView);
      if (insetTop == null) {
        break missingId;
      }

      id = R.id.padded_end;
      Space paddedEnd = MiscUtils.findViewByIdRecursive(id, rootView);
      if (paddedEnd == null) {
        break missingId;
      }

      id = R.id.padded_start;
      Space paddedStart = MiscUtils.findViewByIdRecursive(id, rootView);
      if (paddedStart == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = MiscUtils.findViewByIdRecursive(id, rootView);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photo_overlay;
      ImageView photoOverlay = MiscUtils.findViewByIdRecursive(id, rootView);
      if (photoOverlay == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = MiscUtils.findViewByIdRecursive(id, rootView);
      if (question == null) {
        break missingId;
      }

      id = R.id.tile_dont_know;
      CheckableTile tileDontKnow = MiscUtils.findViewByIdRecursive(id, rootView);
      if (tileDontKnow == null) {
        break missingId;
      }

      id = R.id.tile_no;
      CheckableTile tileNo = MiscUtils.findViewByIdRecursive(id, rootView);
      if (tileNo == null) {
        break missingId;
      }

      id = R.id.tile_yes;
      CheckableTile tileYes = MiscUtils.findViewByIdRecursive(id, rootView);
      if (tileYes == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = MiscUtils.findViewByIdRecursive(id, rootView);
      if (title == null) {
        break missingId;
      }

      // Runs only after all sixteen checks pass; a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new FragmentSegmentationSurveyDefaultBinding(root);
    }
    @SuppressLint("ResourceType")
    String missingId = rootView.getResources().getResourceName(id);
    // throwJavaNpe throws a NullPointerException carrying the resource's full name, so the return
    // null below is never reached.
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
