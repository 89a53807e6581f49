/*
 * Binds the themes screen layout: bind checks, in a fixed order, that eight named child views
 * exist under the given root, and throws naming the first one missing. Only the root, the action
 * bar divider and the action bar shadow are kept in the binding. The other views are required to
 * be present but are not retained, so callers must look them up another way.
 */
package com.zenrolio.foundation.android.userinteraction.themes.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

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
    * Precondition: view is the inflated themes layout. The root must be a ConstraintLayout and
    * every child must match its cast type, or a ClassCastException is thrown instead of the
    * missing-view error.
    */
   public static ActivityThemesBinding bind(View view) {
      String missingId;
      // id tracks the lookup in progress so the failure branch reports the right view; for
      // example, if the back arrow is missing, id still holds R.id.back_arrow when control leaves
      // the nested checks.
      int id = R.id.action_bar;
      RelativeLayout actionBar = (RelativeLayout)MiscUtils.findViewByIdRecursive(R.id.action_bar, view);
      if (actionBar != null) {
         id = R.id.action_bar_divider;
         View actionBarDivider = MiscUtils.findViewByIdRecursive(R.id.action_bar_divider, view);
         if (actionBarDivider != null) {
            id = R.id.action_bar_shadow;
            View actionBarShadow = MiscUtils.findViewByIdRecursive(R.id.action_bar_shadow, view);
            if (actionBarShadow != null) {
               id = R.id.ads_container_bottom;
               FrameLayout adsContainerBottom = (FrameLayout)MiscUtils.findViewByIdRecursive(R.id.ads_container_bottom, view);
               if (adsContainerBottom != null) {
                  id = R.id.ads_container_top;
                  FrameLayout adsContainerTop = (FrameLayout)MiscUtils.findViewByIdRecursive(R.id.ads_container_top, view);
                  if (adsContainerTop != null) {
                     id = R.id.back_arrow;
                     ImageButton backArrow = (ImageButton)MiscUtils.findViewByIdRecursive(R.id.back_arrow, view);
                     if (backArrow != null) {
                        id = R.id.fragment_container;
                        FragmentContainerView fragmentContainer = (FragmentContainerView)MiscUtils.findViewByIdRecursive(R.id.fragment_container, view);
                        if (fragmentContainer != null) {
                           // The root cast runs before the title lookup, so a root of the wrong
                           // type fails here even when the title is also missing.
                           ConstraintLayout rootLayout = (ConstraintLayout)view;
                           id = R.id.title;
                           TextView title = (TextView)MiscUtils.findViewByIdRecursive(R.id.title, view);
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

      // Control reaches this only after a failed lookup. The thrown NullPointerException carries
      // the full resource name, and the return null after it never runs.
      missingId = view.getResources().getResourceName(id);
      Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
      return null;
   }

   @Override
   public ConstraintLayout getRoot() {
      return rootView;
   }
}
