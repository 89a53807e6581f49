/*
 * Binds the survey screen's layout: bind looks up seven required child views under a
 * ConstraintLayout root and keeps them, with the root, in final fields for the activity to use.
 * The lookups run in a fixed order, and the first one that yields null stops binding with an
 * exception naming that view. A returned binding therefore holds only non-null views.
 */
package com.zenrolio.foundation.android.userinteraction.survey.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.userinteraction.component.BottomFadingEdgeScrollView;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ActivitySurveyBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final RedistButton postponeButton;
   public final BottomFadingEdgeScrollView scrollContainer;
   public final RedistButton sendButton;
   public final FrameLayout surveyContainer;
   public final MaterialToolbar toolbar;
   public final TextView usageTip;
   public final ImageView usageTipIcon;

   public ActivitySurveyBinding(ConstraintLayout rootView, RedistButton postponeButton, BottomFadingEdgeScrollView scrollContainer, RedistButton sendButton, FrameLayout surveyContainer, MaterialToolbar toolbar, TextView usageTip, ImageView usageTipIcon) {
      this.rootView = rootView;
      this.postponeButton = postponeButton;
      this.scrollContainer = scrollContainer;
      this.sendButton = sendButton;
      this.surveyContainer = surveyContainer;
      this.toolbar = toolbar;
      this.usageTip = usageTip;
      this.usageTipIcon = usageTipIcon;
   }

   /**
    * Precondition: view is the inflated survey layout and its root is a ConstraintLayout. If the
    * root is any other type, the cast at the return throws ClassCastException instead of the
    * missing-view error.
    */
   public static ActivitySurveyBinding bind(View view) {
      String missingId;
      // The buttons container is looked up but not null-checked or stored, so binding succeeds
      // without it.
      ConstraintLayout buttonsContainer = (ConstraintLayout)MiscUtils.findViewByIdRecursive(R.id.buttons_container, view);
      // id holds the view whose lookup is in progress and is updated before each lookup, so after
      // a failed check the error message names that view.
      int id = R.id.postpone_button;
      RedistButton postponeButton = (RedistButton)MiscUtils.findViewByIdRecursive(R.id.postpone_button, view);
      if (postponeButton != null) {
         id = R.id.scroll_container;
         BottomFadingEdgeScrollView scrollContainer = (BottomFadingEdgeScrollView)MiscUtils.findViewByIdRecursive(R.id.scroll_container, view);
         if (scrollContainer != null) {
            id = R.id.send_button;
            RedistButton sendButton = (RedistButton)MiscUtils.findViewByIdRecursive(R.id.send_button, view);
            if (sendButton != null) {
               id = R.id.survey_container;
               FrameLayout surveyContainer = (FrameLayout)MiscUtils.findViewByIdRecursive(R.id.survey_container, view);
               if (surveyContainer != null) {
                  id = R.id.toolbar;
                  MaterialToolbar toolbar = (MaterialToolbar)MiscUtils.findViewByIdRecursive(R.id.toolbar, view);
                  if (toolbar != null) {
                     id = R.id.usage_tip;
                     TextView usageTip = (TextView)MiscUtils.findViewByIdRecursive(R.id.usage_tip, view);
                     if (usageTip != null) {
                        id = R.id.usage_tip_icon;
                        ImageView usageTipIcon = (ImageView)MiscUtils.findViewByIdRecursive(R.id.usage_tip_icon, view);
                        if (usageTipIcon != null) {
                           return new ActivitySurveyBinding((ConstraintLayout)view, postponeButton, scrollContainer, sendButton, surveyContainer, toolbar, usageTip, usageTipIcon);
                        }
                     }
                  }
               }
            }
         }
      }

      // Control reaches this only when a lookup returned null. getResourceName gives the full
      // name, so a missing scroll container produces a message ending in
      // "<package>:id/scroll_container".
      missingId = view.getResources().getResourceName(id);
      // throwJavaNpe throws a NullPointerException, so the return null below is never reached and
      // callers never receive a null binding.
      Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
      return null;
   }

   @Override
   public ConstraintLayout getRoot() {
      return rootView;
   }
}
