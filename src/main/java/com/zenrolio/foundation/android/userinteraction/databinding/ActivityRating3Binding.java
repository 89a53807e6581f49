/*
 * Checks that an inflated rating layout contains every expected child view, and if so wraps it in
 * a binding that exposes only the root, the background view and the touch-outside view. The static
 * bind method does all the work. It looks up each id in turn and stops at the first one missing.
 * Otherwise it builds the object through the constructor and then sets the root, which callers
 * reach through getRoot as the ViewBinding interface requires.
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

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout whose root must be a ConstraintLayout. Only the root, background and
 * touchOutside are kept as fields. Every other listed view must still be present or bind fails.
 */
public final class ActivityRating3Binding implements ViewBinding {
  /**
   * Child found under R.id.background; bind only creates a binding once this lookup has returned a
   * view.
   */
  public final View background;

  public final View touchOutside;

  /**
   * Not final and not set by the constructor; only bind assigns it, so a binding created directly
   * with the constructor returns null from getRoot.
   */
  private ConstraintLayout rootView;

  public ActivityRating3Binding(View view, View view2) {
    this.background = view;
    this.touchOutside = view2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in a fixed order and id always holds the one being checked, so when a lookup
   * returns null the nested ifs fall through with id naming that view. For example, with no
   * R.id.star3 child, the error names star3 even if later views are also absent.
   */
  public static ActivityRating3Binding bind(View view) {
    int id = R.id.background;
    View background = ViewBindings.findChildViewById(view, id);
    if (background != null) {
      id = R.id.button;
      // The cast only matters for the null test; a child with this id but of another class throws
      // ClassCastException rather than the missing-view error.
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
                                    id = R.id.touch_outside;
                                    View touchOutside = ViewBindings.findChildViewById(view, id);
                                    if (touchOutside != null) {
                                      // the root view must be a ConstraintLayout
                                      ConstraintLayout root = (ConstraintLayout) view;
                                      // Constructed first and given its root afterwards, since the
                                      // constructor takes only the two kept views.
                                      ActivityRating3Binding binding = new ActivityRating3Binding(background, touchOutside);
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
    // Converts the failing id into its full resource name for the error text.
    String str = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
}
