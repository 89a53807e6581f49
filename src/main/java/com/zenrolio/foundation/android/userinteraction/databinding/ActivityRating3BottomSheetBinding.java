/*
 * Validates a bottom-sheet variant of the rating layout: the same children as the plain rating
 * binding plus a MaterialToolbar, checked just before the touch-outside view. bind looks each id
 * up in order and gives up at the first absent one with an exception naming it. Otherwise it
 * creates the binding from the background and touch-outside views, then attaches the root. Only
 * those three views are reachable afterwards; the rest are required but not stored.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.userinteraction.R;
import com.zenrolio.foundation.android.userinteraction.rating.StarView;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

/**
 * Instances should come from bind; the constructor alone leaves the root unset.
 */
public final class ActivityRating3BottomSheetBinding implements ViewBinding {
  public final View background;

  public final View touchOutside;

  /**
   * Assigned only by bind after construction; stays null otherwise.
   */
  private ConstraintLayout rootView;

  public ActivityRating3BottomSheetBinding(View view, View view2) {
    this.background = view;
    this.touchOutside = view2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * id is overwritten before each lookup and left unchanged on failure, so the code after the
   * nested ifs reports exactly the first missing child. For example, a layout lacking only the
   * toolbar yields an error naming R.id.toolbar.
   */
  public static ActivityRating3BottomSheetBinding bind(View view) {
    int id = R.id.background;
    View background = ViewBindings.findChildViewById(view, id);
    if (background != null) {
      id = R.id.button;
      if (((RedistButton)ViewBindings.findChildViewById(view, id)) != null) {
        id = R.id.face_image;
        if (((ImageView)ViewBindings.findChildViewById(view, id)) != null) {
          id = R.id.five_star_indicator;
          if (((ImageView)ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.intro_star;
            if (((ImageView)ViewBindings.findChildViewById(view, id)) != null) {
              id = R.id.message_desc_text;
              if (((TextView)ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.message_text;
                if (((TextView)ViewBindings.findChildViewById(view, id)) != null) {
                  id = R.id.rate_text;
                  if (((TextView)ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.rate_text_container;
                    if (((FrameLayout)ViewBindings.findChildViewById(view, id)) != null) {
                      id = R.id.rating_description;
                      if (((TextView)ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.rating_description_container;
                        if (((LinearLayout)ViewBindings.findChildViewById(view, id)) != null) {
                          id = R.id.star1;
                          if (((StarView)ViewBindings.findChildViewById(view, id)) != null) {
                            id = R.id.star2;
                            if (((StarView)ViewBindings.findChildViewById(view, id)) != null) {
                              id = R.id.star3;
                              if (((StarView)ViewBindings.findChildViewById(view, id)) != null) {
                                id = R.id.star4;
                                if (((StarView)ViewBindings.findChildViewById(view, id)) != null) {
                                  id = R.id.star5;
                                  if (((StarView)ViewBindings.findChildViewById(view, id)) != null) {
                                    id = R.id.toolbar;
                                    // The toolbar is required here, which is what separates this
                                    // layout check from the non-sheet rating binding.
                                    if (((MaterialToolbar)ViewBindings.findChildViewById(view, id)) != null) {
                                      id = R.id.touch_outside;
                                      View touchOutside = ViewBindings.findChildViewById(view, id);
                                      if (touchOutside != null) {
                                        // the root view must be a ConstraintLayout
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        ActivityRating3BottomSheetBinding binding = new ActivityRating3BottomSheetBinding(background, touchOutside);
                                        binding.rootView = root;
                                        return binding;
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
    } 
    String str = view.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, so callers must catch that type to
    // handle an incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
}
