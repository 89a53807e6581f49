/*
 * Validates the default segmentation survey layout without keeping any of its children. bind runs
 * one lookup per required id, each followed by a null test, and the first failure breaks out of
 * the labeled block to the shared throw. A full pass ends with the ConstraintLayout cast and a
 * binding whose only state is that root.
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
 * Holds only the root view. bind only verifies that the default survey layout has all sixteen required
 * children and a ConstraintLayout root.
 */
public final class FragmentSegmentationSurveyDefaultBinding implements ViewBinding {
  /**
   * Assigned only in bind; an instance made with the public constructor has a null root, so
   * getRoot returns a view only on a binding built by bind.
   */
  private ConstraintLayout rootView;

  public FragmentSegmentationSurveyDefaultBinding() {
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The ids are checked in alphabetical order, and that order decides which id is reported when
   * several are missing. For example, with both photo and title absent, the break happens at photo
   * and only photo is named.
   */
  public static FragmentSegmentationSurveyDefaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animated_bottom;
      // The casts double as type checks: a view under animated_bottom that is not a Space throws
      // ClassCastException, while a missing one yields null and takes the break.
      Space animatedBottom = (Space) ViewBindings.findChildViewById(rootView, id);
      if (animatedBottom == null) {
        break missingId;
      }

      id = R.id.answers_bg;
      ImageView answersBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (answersBg == null) {
        break missingId;
      }

      id = R.id.button_continue;
      // The continue button is checked here but not stored, so it cannot be reached through this
      // binding's fields.
      RedistButton buttonContinue = (RedistButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.inset_bottom;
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
      // The three answer tiles must be CheckableTile views; each is required and none is kept.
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
      // Reached only after all sixteen lookups succeed, so a returned binding means the layout had
      // every required child when bind ran.
      FragmentSegmentationSurveyDefaultBinding binding = new FragmentSegmentationSurveyDefaultBinding();
      binding.rootView = layout;
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
