/*
 * Binds an inflated rating screen layout and keeps typed references to the views callers work
 * with: background, button, face image and text, fireworks animation, three text views, five star
 * images and the touch-outside view. bind resolves each id in a fixed order. It returns a fully
 * populated binding only when all of them are present, and otherwise throws with the name of the
 * first missing one. Unlike the other rating bindings, the root is passed to the constructor and
 * held in a final field.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrolio.foundation.android.userinteraction.R;
import com.zenrolio.foundation.android.userinteraction.component.RoundedButtonRedist;

import androidx.viewbinding.ViewBinding;

public final class ActivityRatingNewBinding implements ViewBinding {
  public final View background;

  public final RoundedButtonRedist button;

  public final ImageView faceImage;

  public final TextView faceText;

  public final LottieAnimationView fireworks;

  public final TextView fiveStarText;

  /**
   * Final and set in the constructor, so getRoot returns whatever root bind passed in.
   */
  public final ConstraintLayout rootView;

  public final TextView rateText;

  public final TextView ratingDescription;

  /**
   * Plain ImageViews here, in contrast to the StarView type the other rating bindings require for
   * their stars.
   */
  public final ImageView star1;

  public final ImageView star2;

  public final ImageView star3;

  public final ImageView star4;

  public final ImageView star5;

  public final View touchOutside;

  /**
   * Arguments are positional and several share a type. After faceText, three TextViews map in
   * order to fiveStarText, rateText and ratingDescription, and five ImageViews then map to star1
   * through star5. Swapping any two still compiles but wires the wrong view.
   */
  public ActivityRatingNewBinding(ConstraintLayout constraintLayout, View view, RoundedButtonRedist roundedButtonRedist, ImageView imageView, TextView textView, LottieAnimationView lottieAnimationView, TextView textView1, TextView textView2, TextView textView3, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, View view2) {
    this.rootView = constraintLayout;
    this.background = view;
    this.button = roundedButtonRedist;
    this.faceImage = imageView;
    this.faceText = textView;
    this.fireworks = lottieAnimationView;
    this.fiveStarText = textView1;
    this.rateText = textView2;
    this.ratingDescription = textView3;
    this.star1 = imageView2;
    this.star2 = imageView3;
    this.star3 = imageView4;
    this.star4 = imageView5;
    this.star5 = imageView6;
    this.touchOutside = view2;
  }

  /**
   * i tracks the id currently being checked, and falling out of the nested ifs leaves it on the
   * first missing one. For example, a layout without R.id.fireworks produces an error naming
   * fireworks.
   */
  public static ActivityRatingNewBinding bind(View rootView) {
    int i = R.id.background;
    View view = ViewBindings.findChildViewById(rootView, i);
    if (view != null) {
      i = R.id.button;
      RoundedButtonRedist roundedButtonRedist = (RoundedButtonRedist)ViewBindings.findChildViewById(rootView, i);
      if (roundedButtonRedist != null) {
        i = R.id.face_image;
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, i);
        if (imageView != null) {
          i = R.id.face_text;
          TextView textView2 = (TextView)ViewBindings.findChildViewById(rootView, i);
          if (textView2 != null) {
            i = R.id.fireworks;
            LottieAnimationView lottieAnimationView = (LottieAnimationView)ViewBindings.findChildViewById(rootView, i);
            if (lottieAnimationView != null) {
              i = R.id.five_star_text;
              TextView textView4 = (TextView)ViewBindings.findChildViewById(rootView, i);
              if (textView4 != null) {
                i = R.id.guideline;
                // The guideline, intro star and rate-text container are only checked for presence
                // and are not stored in the binding.
                if ((Guideline)ViewBindings.findChildViewById(rootView, i) != null) {
                  i = R.id.intro_star;
                  if ((ImageView)ViewBindings.findChildViewById(rootView, i) != null) {
                    i = R.id.rate_text;
                    TextView textView5 = (TextView)ViewBindings.findChildViewById(rootView, i);
                    if (textView5 != null) {
                      i = R.id.rate_text_container;
                      if ((FrameLayout)ViewBindings.findChildViewById(rootView, i) != null) {
                        i = R.id.rating_description;
                        TextView textView6 = (TextView)ViewBindings.findChildViewById(rootView, i);
                        if (textView6 != null) {
                          i = R.id.star1;
                          ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(rootView, i);
                          if (imageView2 != null) {
                            i = R.id.star2;
                            ImageView imageView3 = (ImageView)ViewBindings.findChildViewById(rootView, i);
                            if (imageView3 != null) {
                              i = R.id.star3;
                              ImageView imageView4 = (ImageView)ViewBindings.findChildViewById(rootView, i);
                              if (imageView4 != null) {
                                i = R.id.star4;
                                ImageView imageView5 = (ImageView)ViewBindings.findChildViewById(rootView, i);
                                if (imageView5 != null) {
                                  i = R.id.star5;
                                  ImageView imageView6 = (ImageView)ViewBindings.findChildViewById(rootView, i);
                                  if (imageView6 != null) {
                                    i = R.id.stars;
                                    // The stars Group must exist for binding to succeed, but like
                                    // the guideline it is not kept as a field.
                                    if ((Group)ViewBindings.findChildViewById(rootView, i) != null) {
                                      i = R.id.touch_outside;
                                      View view2 = ViewBindings.findChildViewById(rootView, i);
                                      // Reaching here means every required child was found; the
                                      // root cast throws ClassCastException if the layout root is
                                      // not a ConstraintLayout.
                                      if (view2 != null)
                                        return new ActivityRatingNewBinding((ConstraintLayout)rootView, view, roundedButtonRedist, imageView, textView2, lottieAnimationView, textView4, textView5, textView6, imageView2, imageView3, imageView4, imageView5, imageView6, view2); 
                                    } 
                                  } 
                                } 
                              } 
                            } 
                          } 
                        } 
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Converts the failing id to its resource name for the message of the NullPointerException
    // thrown next.
    String str = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
