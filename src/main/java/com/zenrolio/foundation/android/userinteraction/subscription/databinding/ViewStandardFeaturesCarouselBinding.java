/*
 * Pairs the carousel's TabLayout with its ViewPager2, both required by bind, so callers can link
 * the tabs to the pager pages. The root is kept as a plain View with no cast.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.zenrolio.calculator.freedecimal.R;
import com.google.android.material.tabs.TabLayout;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ViewStandardFeaturesCarouselBinding implements ViewBinding {
    public final View rootView;
    public final TabLayout tabLayout;
    /**
     * ViewPager2 from androidx, found under the view_pager id.
     */
    public final ViewPager2 viewPager;

    public ViewStandardFeaturesCarouselBinding(View rootView, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static ViewStandardFeaturesCarouselBinding bind(View rootView) {
        // The tab layout is checked first, so if both are missing the error names tab_layout.
        int id = R.id.tab_layout;
        TabLayout tabLayout = ((TabLayout) MiscUtils.findViewByIdRecursive(R.id.tab_layout, rootView));
        if (tabLayout != null) {
            id = R.id.view_pager;
            ViewPager2 viewPager2 = ((ViewPager2) MiscUtils.findViewByIdRecursive(R.id.view_pager, rootView));
            if (viewPager2 != null) {
                return new ViewStandardFeaturesCarouselBinding(rootView, tabLayout, viewPager2);
            }
        }
        // Throws, naming the missing id; the return null is never reached.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
