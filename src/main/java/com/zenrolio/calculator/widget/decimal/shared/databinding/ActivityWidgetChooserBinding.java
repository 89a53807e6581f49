/*
 * Wraps an inflated view tree for the widget chooser so callers reach its add-widget button, page
 * indicator, pager and toolbar through final fields instead of repeated lookups. The static bind
 * method is the usual entry point: it looks up each required id under the given view in a fixed
 * order, keeps the children that have fields plus the root, and passes them to the constructor.
 * getRoot hands the root back to meet the ViewBinding contract. If any required view is absent,
 * bind throws a NullPointerException naming the first missing id.
 */
package com.zenrolio.calculator.widget.decimal.shared.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.components.RedistButton;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ActivityWidgetChooserBinding implements ViewBinding {


    @NonNull
    public final RedistButton addWidgetButton;


    @NonNull
    public final LinearLayout pageIndicator;


    @NonNull
    public final ViewPager2 pager;


    @NonNull
    public final LinearLayout root;


    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The root LinearLayout is the fourth argument, not the first. pageIndicator and root share a
     * type, so swapping those two arguments still compiles but wires the wrong view.
     */
    public ActivityWidgetChooserBinding(@NonNull RedistButton redistButton, @NonNull LinearLayout linearLayout, @NonNull ViewPager2 viewPager2, @NonNull LinearLayout linearLayout2, @NonNull MaterialToolbar materialToolbar) {
        this.addWidgetButton = redistButton;
        this.pageIndicator = linearLayout;
        this.pager = viewPager2;
        this.root = linearLayout2;
        this.toolbar = materialToolbar;
    }

    @NonNull
    public static ActivityWidgetChooserBinding bind(@NonNull View view) {
        // missingId is set just before each lookup, so a failed lookup leaves it naming that id
        // for the throw below. For example, if add_widget_button is found but ads_container_bottom
        // is not, the message names ads_container_bottom.
        int missingId = R.id.add_widget_button;
        RedistButton redistButton = (RedistButton) MiscUtils.findViewByIdRecursive(R.id.add_widget_button, view);
        if (redistButton != null) {
            // ads_container_bottom and card_metrics must be present but are not stored; their
            // lookups only enforce that the layout has them.
            missingId = R.id.ads_container_bottom;
            if (((FrameLayout) MiscUtils.findViewByIdRecursive(R.id.ads_container_bottom, view)) == null) {
            } else {
                missingId = R.id.card_metrics;
                if (((Space) MiscUtils.findViewByIdRecursive(R.id.card_metrics, view)) == null) {
                } else {
                    missingId = R.id.page_indicator;
                    LinearLayout linearLayout = (LinearLayout) MiscUtils.findViewByIdRecursive(R.id.page_indicator, view);
                    if (linearLayout != null) {
                        missingId = R.id.pager;
                        ViewPager2 viewPager2 = (ViewPager2) MiscUtils.findViewByIdRecursive(R.id.pager, view);
                        if (viewPager2 != null) {
                            // The root itself is cast here, so a root that is not a LinearLayout
                            // fails with ClassCastException before toolbar is ever looked up.
                            LinearLayout linearLayout2 = (LinearLayout) view;
                            missingId = R.id.toolbar;
                            MaterialToolbar materialToolbar = (MaterialToolbar) MiscUtils.findViewByIdRecursive(R.id.toolbar, view);
                            if (materialToolbar != null) {
                                return new ActivityWidgetChooserBinding(redistButton, linearLayout, viewPager2, linearLayout2, materialToolbar);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns missingId into its full
        // resource name for the message, and the return below only satisfies the compiler, because
        // throwJavaNpe is declared as an ordinary void method.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
