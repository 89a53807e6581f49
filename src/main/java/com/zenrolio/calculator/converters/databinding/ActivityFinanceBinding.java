package com.zenrolio.calculator.converters.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zenrolio.calculator.freedecimal.R;
import com.google.android.material.tabs.TabLayout;

import unnamed.Binding;
import unnamed.Failures;
import unnamed.Views;

/**
 * Same shape as the date range binding: a ConstraintLayout root with tab_view and view_pager_main,
 * both required.
 */
public final class ActivityFinanceBinding implements Binding {
    public final TabLayout tabView;
    public final ViewPager2 viewPagerMain;

    public ActivityFinanceBinding(TabLayout tabLayout, ViewPager2 viewPager2) {
        this.tabView = tabLayout;
        this.viewPagerMain = viewPager2;
    }

    public static ActivityFinanceBinding bind(View view) {
        // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
        // instead of reporting a missing view.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = R.id.tab_view;
        TabLayout tabLayout = (TabLayout) Views.findChildViewById(R.id.tab_view, view);
        if (tabLayout != null) {
            i = R.id.view_pager_main;
            ViewPager2 viewPager2 = (ViewPager2) Views.findChildViewById(R.id.view_pager_main, view);
            if (viewPager2 != null) {
                return new ActivityFinanceBinding(tabLayout, viewPager2);
            }
        }
        // i holds the last ID tried. If tab_view is found but view_pager_main is not,
        // view_pager_main is named.
        Failures.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
