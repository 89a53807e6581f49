package com.zenrolio.foundation.android.userinteraction.themes.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zenrolio.calculator.freedecimal.R;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps only the divider and shadow. Every other view is still required, so a layout missing any
 * of them fails to bind.
 */
public final class ActivityThemesBinding implements ViewBinding {
   public final ConstraintLayout rootView;

   public final View actionBarDivider;
   public final View actionBarShadow;

   public ActivityThemesBinding(ConstraintLayout rootView, View actionBarDivider, View actionBarShadow) {
      this.rootView = rootView;
      this.actionBarDivider = actionBarDivider;
      this.actionBarShadow = actionBarShadow;
   }

   /**
    * Checks the views in a fixed order. id tracks the current lookup so the failure message names
    * the first one missing.
    */
   public static ActivityThemesBinding bind(View view) {
      String missingId;
      int id = R.id.action_bar;
      RelativeLayout actionBar = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.action_bar);
      if (actionBar != null) {
         id = R.id.action_bar_divider;
         View actionBarDivider = ViewBindings.findChildViewById(view, R.id.action_bar_divider);
         if (actionBarDivider != null) {
            id = R.id.action_bar_shadow;
            View actionBarShadow = ViewBindings.findChildViewById(view, R.id.action_bar_shadow);
            if (actionBarShadow != null) {
               id = R.id.ads_container_bottom;
               FrameLayout adsContainerBottom = (FrameLayout)ViewBindings.findChildViewById(view, R.id.ads_container_bottom);
               if (adsContainerBottom != null) {
                  id = R.id.ads_container_top;
                  FrameLayout adsContainerTop = (FrameLayout)ViewBindings.findChildViewById(view, R.id.ads_container_top);
                  if (adsContainerTop != null) {
                     id = R.id.back_arrow;
                     ImageButton backArrow = (ImageButton)ViewBindings.findChildViewById(view, R.id.back_arrow);
                     if (backArrow != null) {
                        id = R.id.fragment_container;
                        FragmentContainerView fragmentContainer = (FragmentContainerView)ViewBindings.findChildViewById(view, R.id.fragment_container);
                        if (fragmentContainer != null) {
                           // The root must be a ConstraintLayout. Otherwise this cast throws
                           // before the title is checked.
                           ConstraintLayout rootLayout = (ConstraintLayout)view;
                           id = R.id.title;
                           TextView title = (TextView)ViewBindings.findChildViewById(view, R.id.title);
                           if (title != null) {
                              return new ActivityThemesBinding(rootLayout, actionBarDivider, actionBarShadow);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only after a failed lookup. The message gives the resource name held in id. null
      // is returned only if the failure call returns normally.
      missingId = view.getResources().getResourceName(id);
      Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
      return null;
   }

   @Override
   public ConstraintLayout getRoot() {
      return rootView;
   }
}
