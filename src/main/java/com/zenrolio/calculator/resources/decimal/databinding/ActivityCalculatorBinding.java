/*
 * Binds the calculator activity's view tree. bind looks up each required child by ID through
 * MiscUtils.findViewByIdRecursive, in a fixed order. The first lookup that returns null throws a
 * NullPointerException naming that resource. The root, cast to CalculatorAlviTiaDrawerLayout, is
 * stored both as rootView and as drawerLayout. main_content must exist but is not kept.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.view.CalculatorAlviTiaDrawerLayout;
import com.zenrolio.calculator.resources.decimal.view.TooltipOverlayView;
import com.zenrolio.calculator.view.BannerAwareFragmentContainerView;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ActivityCalculatorBinding implements ViewBinding {
    /**
     * The same object as drawerLayout.
     */
    public final CalculatorAlviTiaDrawerLayout rootView;
    public final FrameLayout adsContainerBottom;
    public final FrameLayout bannerInset;
    public final CalculatorAlviTiaDrawerLayout drawerLayout;
    public final ScrollView drawerScrollView;
    public final BannerAwareFragmentContainerView fragmentContainer;
    public final TooltipOverlayView tooltipOverlay;

    public ActivityCalculatorBinding(CalculatorAlviTiaDrawerLayout calculatorAlviTiaDrawerLayout, FrameLayout frameLayout, FrameLayout frameLayout2, CalculatorAlviTiaDrawerLayout calculatorAlviTiaDrawerLayout2, ScrollView scrollView, BannerAwareFragmentContainerView bannerAwareFragmentContainerView, TooltipOverlayView tooltipOverlayView) {
        this.rootView = calculatorAlviTiaDrawerLayout;
        this.adsContainerBottom = frameLayout;
        this.bannerInset = frameLayout2;
        this.drawerLayout = calculatorAlviTiaDrawerLayout2;
        this.drawerScrollView = scrollView;
        this.fragmentContainer = bannerAwareFragmentContainerView;
        this.tooltipOverlay = tooltipOverlayView;
    }

    public static ActivityCalculatorBinding bind(View view) {
        // id always holds the ID being looked up, so the error below names the first one missing;
        // if banner_inset is absent, id is already R.id.banner_inset when the message is built.
        int id = R.id.ads_container_bottom;
        FrameLayout frameLayout = (FrameLayout) MiscUtils.findViewByIdRecursive(R.id.ads_container_bottom, view);
        if (frameLayout != null) {
            id = R.id.banner_inset;
            FrameLayout frameLayout2 = (FrameLayout) MiscUtils.findViewByIdRecursive(R.id.banner_inset, view);
            if (frameLayout2 != null) {
                // A root of another type throws ClassCastException here, not the missing-view
                // error.
                CalculatorAlviTiaDrawerLayout calculatorAlviTiaDrawerLayout = (CalculatorAlviTiaDrawerLayout) view;
                id = R.id.drawer_scrollview;
                ScrollView scrollView = (ScrollView) MiscUtils.findViewByIdRecursive(R.id.drawer_scrollview, view);
                if (scrollView != null) {
                    id = R.id.fragment_calculator;
                    BannerAwareFragmentContainerView bannerAwareFragmentContainerView = (BannerAwareFragmentContainerView) MiscUtils.findViewByIdRecursive(R.id.fragment_calculator, view);
                    if (bannerAwareFragmentContainerView != null) {
                        id = R.id.main_content;
                        // Checked only for presence; no field keeps it.
                        FrameLayout frameLayout3 = (FrameLayout) MiscUtils.findViewByIdRecursive(R.id.main_content, view);
                        if (frameLayout3 != null) {
                            id = R.id.tooltip_overlay;
                            TooltipOverlayView tooltipOverlayView = (TooltipOverlayView) MiscUtils.findViewByIdRecursive(R.id.tooltip_overlay, view);
                            if (tooltipOverlayView != null) {
                                return new ActivityCalculatorBinding(calculatorAlviTiaDrawerLayout, frameLayout, frameLayout2, calculatorAlviTiaDrawerLayout, scrollView, bannerAwareFragmentContainerView, tooltipOverlayView);
                            }
                        }
                    }
                }
            }
        }
        // throwJavaNpe throws NullPointerException, so the return below is never reached;
        // getResourceName yields the full package:type/entry name.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public CalculatorAlviTiaDrawerLayout getRoot() {
        return rootView;
    }
}
