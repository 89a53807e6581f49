/*
 * Validates the phone landscape segmentation survey layout and keeps nothing but its
 * ConstraintLayout root. bind tests each required id in alphabetical order, stops at the first
 * null and throws a NullPointerException with that id's resource name. After the last check it
 * casts the root and stores it in a new binding. Compared with the default survey binding, it also
 * requires center and the two padded_center_to_ spaces, and it does not ask for animated_bottom.
 */
package com.zenrolio.calculator.resources.decimal.free.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.free.segmentation.CheckableTile;
import com.zenrolio.foundation.android.components.RedistButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Holds only the root view. bind verifies that the phone landscape survey layout has all eighteen
 * required children and a ConstraintLayout root.
 */
public final class FragmentSegmentationSurveyPhoneLandscapeBinding implements ViewBinding {
  /**
   * Set only inside bind, after every check passes; getRoot on an instance made with the
   * constructor returns null.
   */
  private ConstraintLayout rootView;

  public FragmentSegmentationSurveyPhoneLandscapeBinding() {
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSegmentationSurveyPhoneLandscapeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answers_bg;
      // answers_bg is fetched as a plain View with no cast, so a view of any type passes here,
      // whereas the default survey binding demands an ImageView for the same id.
      View answersBg = ViewBindings.findChildViewById(rootView, id);
      if (answersBg == null) {
        break missingId;
      }

      id = R.id.button_continue;
      RedistButton buttonContinue = (RedistButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.center;
      // center, padded_center_to_end and padded_center_to_start must all be Space views; the
      // default survey binding checks none of these three ids.
      Space center = (Space) ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.inset_bottom;
      // The four inset guidelines are each required as Guideline views and are checked in the
      // order bottom, end, start, top.
      Guideline insetBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (insetBottom == null) {
        break missingId;
      }

      id = R.id.inset_end;
      Guideline insetEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (insetEnd == null) {
        break missingId;
      }

      id = R.id.inset_start;
      Guideline insetStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (insetStart == null) {
        break missingId;
      }

      id = R.id.inset_top;
      Guideline insetTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (insetTop == null) {
        break missingId;
      }

      id = R.id.padded_center_to_end;
      Space paddedCenterToEnd = (Space) ViewBindings.findChildViewById(rootView, id);
      if (paddedCenterToEnd == null) {
        break missingId;
      }

      id = R.id.padded_center_to_start;
      Space paddedCenterToStart = (Space) ViewBindings.findChildViewById(rootView, id);
      if (paddedCenterToStart == null) {
        break missingId;
      }

      id = R.id.padded_end;
      Space paddedEnd = (Space) ViewBindings.findChildViewById(rootView, id);
      if (paddedEnd == null) {
        break missingId;
      }

      id = R.id.padded_start;
      Space paddedStart = (Space) ViewBindings.findChildViewById(rootView, id);
      if (paddedStart == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photo_overlay;
      ImageView photoOverlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (photoOverlay == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.tile_dont_know;
      // The tiles are checked in the order dont_know, no, yes, so a layout missing all three
      // reports tile_dont_know.
      CheckableTile tileDontKnow = (CheckableTile) ViewBindings.findChildViewById(rootView, id);
      if (tileDontKnow == null) {
        break missingId;
      }

      id = R.id.tile_no;
      CheckableTile tileNo = (CheckableTile) ViewBindings.findChildViewById(rootView, id);
      if (tileNo == null) {
        break missingId;
      }

      id = R.id.tile_yes;
      CheckableTile tileYes = (CheckableTile) ViewBindings.findChildViewById(rootView, id);
      if (tileYes == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;
      FragmentSegmentationSurveyPhoneLandscapeBinding binding =
          new FragmentSegmentationSurveyPhoneLandscapeBinding();
      binding.rootView = layout;
      return binding;
    }
    // For example, a layout lacking only title passes seventeen checks and breaks with id set to
    // R.id.title, so the message ends with title's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
