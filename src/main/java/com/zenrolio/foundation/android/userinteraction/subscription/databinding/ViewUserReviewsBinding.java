/*
 * Binds the reviews layout's tab strip and pager to typed fields, so callers can reach them
 * without repeated lookups. bind builds an instance from an already inflated root. It finds both
 * children and passes them, with the root, to the constructor. getRoot returns that root.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.zenrolio.calculator.freedecimal.R;
import com.google.android.material.tabs.TabLayout;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ViewUserReviewsBinding implements ViewBinding {
   @NonNull
   public final View rootView;
   @NonNull
   public final TabLayout tabLayout;
   @NonNull
   public final ViewPager2 viewPager;

   public ViewUserReviewsBinding(@NonNull View rootView, @NonNull TabLayout tabLayout,
       @NonNull ViewPager2 viewPager) {
      this.rootView = rootView;
      this.tabLayout = tabLayout;
      this.viewPager = viewPager;
   }

   public static ViewUserReviewsBinding bind(@NonNull View rootView) {
      int id;
      // The labeled block lets either failed lookup jump past the return while id still holds the
      // identifier that failed. tab_layout is checked first, so it is the one reported when both
      // are missing.
      missingId: {
        id = R.id.tab_layout;
        TabLayout tabLayout = (TabLayout) MiscUtils.findViewByIdRecursive(id, rootView);
        if (tabLayout == null) {
          break missingId;
        }

        id = R.id.view_pager;
        ViewPager2 viewPager = (ViewPager2) MiscUtils.findViewByIdRecursive(id, rootView);
        if (viewPager == null) {
          break missingId;
        }

        return new ViewUserReviewsBinding(rootView, tabLayout, viewPager);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // throwJavaNpe throws a NullPointerException whose message carries the resource name, so the
      // return below is never reached.
      Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
      return null;
    }

   @Override
   public View getRoot() {
      return rootView;
   }
}
