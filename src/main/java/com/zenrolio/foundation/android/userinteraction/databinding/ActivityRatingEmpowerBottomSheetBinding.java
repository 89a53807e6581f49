/*
 * Checks the bottom-sheet rating layout, which needs nineteen views and a ConstraintLayout root,
 * and keeps the touch-outside view and the root. Compared with the full-screen rating binding, it
 * has no optional lookups and background must be a ConstraintLayout. bind also casts and stores
 * the root after construction rather than passing it to the constructor. A missing view ends in a
 * NullPointerException naming the first absent id in lookup order, and a view of the wrong type,
 * root included, ends in ClassCastException.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.userinteraction.rating.view.StarView;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ActivityRatingEmpowerBottomSheetBinding implements ViewBinding {
  @NonNull
  public final View touchOutside;

  /**
   * Set only by bind right after the constructor runs; an instance made directly through the
   * public constructor returns null from getRoot.
   */
  private ConstraintLayout root;

  public ActivityRatingEmpowerBottomSheetBinding(@NonNull View touchOutside) {
    this.touchOutside = touchOutside;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRatingEmpowerBottomSheetBinding bind(@NonNull View rootView) {
    // Tracks the id currently under test; every lookup here is required, so it is updated before
    // each one.
    int id;
    missingId: {
      id = R.id.background;
      // background must be a ConstraintLayout; a view of another type under that id throws
      // ClassCastException before the null test.
      ConstraintLayout background = (ConstraintLayout) MiscUtils.findViewByIdRecursive(id, rootView);
      if (background == null) {
        break missingId;
      }

      id = R.id.button;
      RedistButton button = (RedistButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_secondary;
      RedistButton buttonSecondary = (RedistButton) MiscUtils.findViewByIdRecursive(id, rootView);
      if (buttonSecondary == null) {
        break missingId;
      }

      id = R.id.close_button;
      // close_button must be an AppCompatImageView for the cast to succeed.
      AppCompatImageView closeButton = (AppCompatImageView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.face_image;
      ImageView faceImage = (ImageView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (faceImage == null) {
        break missingId;
      }

      id = R.id.five_star_indicator;
      ImageView fiveStarIndicator = (ImageView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (fiveStarIndicator == null) {
        break missingId;
      }

      id = R.id.intro_star;
      ImageView introStar = (ImageView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (introStar == null) {
        break missingId;
      }

      id = R.id.message_desc_text;
      TextView messageDescText = (TextView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (messageDescText == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = (TextView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.rate_text;
      TextView rateText = (TextView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.rate_text_container;
      FrameLayout rateTextContainer = (FrameLayout) MiscUtils.findViewByIdRecursive(id, rootView);
      if (rateTextContainer == null) {
        break missingId;
      }

      id = R.id.rating_description;
      TextView ratingDescription = (TextView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (ratingDescription == null) {
        break missingId;
      }

      id = R.id.rating_description_container;
      LinearLayout ratingDescriptionContainer = (LinearLayout) MiscUtils.findViewByIdRecursive(id, rootView);
      if (ratingDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.star1;
      // Stars are checked from star1 to star5, so with star1 and star5 both missing the error
      // names star1.
      StarView star1 = (StarView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      StarView star2 = (StarView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      StarView star3 = (StarView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      StarView star4 = (StarView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      StarView star5 = (StarView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.touch_outside;
      // touch_outside is the only child the binding keeps and it is checked last, so any earlier
      // missing view is reported first.
      View touchOutside = MiscUtils.findViewByIdRecursive(id, rootView);
      if (touchOutside == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout
      ConstraintLayout layout = (ConstraintLayout) rootView;
      // The root cast above runs only after all nineteen children pass, so a wrong root type shows
      // up only for otherwise complete layouts.
      ActivityRatingEmpowerBottomSheetBinding binding = new ActivityRatingEmpowerBottomSheetBinding(touchOutside);
      binding.root = layout;
      return binding;
    }
    // Reached only via a break; the message carries the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
