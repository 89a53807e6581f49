/*
 * Wraps a ConstraintLayout root containing a TabLayout and a ViewPager2, both required and found
 * by ID in bind.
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

public final class ActivityFinanceBinding implements ViewBinding {
    public final TabLayout tabView;
    public final ViewPager2 viewPagerMain;
    /**
     * bind sets this after constructing the instance; the constructor alone leaves it null.
     */
    private ConstraintLayout rootView;

    public ActivityFinanceBinding(TabLayout tabLayout, ViewPager2 viewPager2) {
        this.tabView = tabLayout;
        this.viewPagerMain = viewPager2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityFinanceBinding bind(View view) {
        // The root is cast before the children are searched, so a non-ConstraintLayout root throws
        // ClassCastException ahead of any missing-view error.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = R.id.tab_view;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tab_view);
        if (tabLayout != null) {
            // i follows each lookup so the failure message carries the ID that came back null.
            i = R.id.view_pager_main;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.view_pager_main);
            if (viewPager2 != null) {
                ActivityFinanceBinding binding = new ActivityFinanceBinding(tabLayout, viewPager2);
                binding.rootView = constraintLayout;
                return binding;
            }
        }
        // Throws NullPointerException with the missing ID's resource name, so the null return
        // cannot run.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
