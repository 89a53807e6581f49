/*
 * Checks the rating layout, which needs nineteen views plus two optional containers, and keeps
 * only the root, the background and the touch-outside view. Lookups happen in a fixed order inside
 * a labeled block. Each required miss breaks out with id set to that view's id, and the code after
 * the block turns that id into a resource name and throws NullPointerException. The root is stored
 * as a plain View without a cast, so any root type is accepted.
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

public final class ActivityRatingEmpowerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Any view type is accepted for background, since bind stores it without a cast.
   */
  @NonNull
  public final View background;

  @NonNull
  public final View touchOutside;

  public ActivityRatingEmpowerBinding(@NonNull View rootView, @NonNull View background,
      @NonNull View touchOutside) {
    this.rootView = rootView;
    this.background = background;
    this.touchOutside = touchOutside;
  }

  @NonNull
  public static ActivityRatingEmpowerBinding bind(@NonNull View rootView) {
    // Set before each required lookup; the two optional lookups below use their constants
    // directly, so they never change it.
    int id;
    missingId: {
      id = R.id.background;
      View background = MiscUtils.findViewByIdRecursive(id, rootView);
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
      // close_button must be an AppCompatImageView here; another view type under that id throws
      // ClassCastException before the null test.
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

      // Optional view, not required to be present
      ConstraintLayout iconAndTextContainer = (ConstraintLayout) MiscUtils.findViewByIdRecursive(R.id.icon_and_text_container, rootView);

      // intro_star is checked after the optional icon_and_text_container lookup, which can yield
      // null without making bind fail.
      id = R.id.intro_star;
      ImageView introStar = (ImageView) MiscUtils.findViewByIdRecursive(id, rootView);
      if (introStar == null) {
        break missingId;
      }

      // Optional view, not required to be present
      ConstraintLayout mainContent = (ConstraintLayout) MiscUtils.findViewByIdRecursive(R.id.main_content, rootView);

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
      // The five StarView lookups run in order from star1 to star5; if star2 and star4 are both
      // missing, the error names star2.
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
      // touch_outside is checked last, so when it and any earlier required view are both missing,
      // the earlier one is reported.
      View touchOutside = MiscUtils.findViewByIdRecursive(id, rootView);
      if (touchOutside == null) {
        break missingId;
      }

      // Of the found children only background and touchOutside are kept; the other seventeen
      // required views only decide whether bind succeeds.
      return new ActivityRatingEmpowerBinding(rootView, background, touchOutside);
    }
    // getResourceName yields the package:id/entry form, so a missing star3 produces a message
    // ending in id/star3.
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
