/*
 * Binds a ConstraintLayout root that holds a TabLayout and a ViewPager2, looking both up by ID and
 * throwing when either is absent.
 */
package com.zenrolio.calculator.converters.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zenrolio.calculator.freedecimal.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class ActivityDateRangeBinding implements ViewBinding {
    public final TabLayout tabView;
    public final ViewPager2 viewPagerMain;
    /**
     * Not final because bind fills it in after the constructor runs, so getRoot returns null on an
     * instance built directly.
     */
    private ConstraintLayout rootView;

    public ActivityDateRangeBinding(TabLayout tabLayout, ViewPager2 viewPager2) {
        this.tabView = tabLayout;
        this.viewPagerMain = viewPager2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityDateRangeBinding bind(View view) {
        // The cast comes before any lookup, so a root of another type fails with
        // ClassCastException first.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i holds the ID currently being searched, so the failure message names the first missing
        // view.
        int i = R.id.tab_view;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tab_view);
        if (tabLayout != null) {
            i = R.id.view_pager_main;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.view_pager_main);
            if (viewPager2 != null) {
                ActivityDateRangeBinding binding = new ActivityDateRangeBinding(tabLayout, viewPager2);
                binding.rootView = constraintLayout;
                return binding;
            }
        }
        // throwJavaNpe always throws NullPointerException, so the return below only satisfies the
        // compiler.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
