/*
 * Binds the win-back layout: bind checks eleven child ids in order, keeps eight in final fields
 * and only checks the other three for presence, then casts the root to ConstraintLayout and stores
 * it. The first missing id aborts with a NullPointerException naming it.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.userinteraction.component.BottomFadingEdgeScrollView;
import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.zenrolio.foundation.android.userinteraction.subscription.component.DiscountPlansView;
import com.zenrolio.foundation.android.userinteraction.subscription.view.WinBackFeaturesCarousel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Typed references to the stored views of the win-back layout. All are non-null when built by
 * bind, and the root is kept for getRoot.
 */
public final class FragmentSubscriptionWinbackBinding implements ViewBinding {
    public final TextView daysText;
    public final TextView discountValueText;
    public final WinBackFeaturesCarousel featuresCarousel;
    public final DiscountPlansView plans;
    public final RedistButton purchaseButton;
    public final TextView titleText;
    public final MaterialToolbar toolbar;
    /**
     * Private and not final; only bind sets it, after the constructor, which has no root
     * parameter.
     */
    private ConstraintLayout root;
    /**
     * Group is the ConstraintLayout helper that applies its visibility to the views it references.
     */
    public final Group trialInfo;

    /**
     * Arguments follow field order without the root; daysText, discountValueText and titleText are
     * all TextViews, so swapping them compiles but binds the wrong views.
     */
    public FragmentSubscriptionWinbackBinding(TextView daysText, TextView discountValueText, WinBackFeaturesCarousel featuresCarousel, DiscountPlansView plans, RedistButton purchaseButton, TextView titleText, MaterialToolbar toolbar, Group trialInfo) {
        this.daysText = daysText;
        this.discountValueText = discountValueText;
        this.featuresCarousel = featuresCarousel;
        this.plans = plans;
        this.purchaseButton = purchaseButton;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.trialInfo = trialInfo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Each lookup runs only after the earlier ones succeeded, and id is reassigned first, so the
     * throw names the first missing id; e.g. with discount_title absent, days_text was found and
     * id holds discount_title.
     */
    public static FragmentSubscriptionWinbackBinding bind(View view) {
        int id = R.id.days_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.discount_title;
            // discount_title, scroll_container and then_text are required but not stored; their
            // references are dropped right after the null check.
            if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.discount_value_text;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = R.id.features_carousel;
                    // features_carousel must be a WinBackFeaturesCarousel or a subclass, or the
                    // cast throws.
                    WinBackFeaturesCarousel winBackFeaturesCarousel = (WinBackFeaturesCarousel) ViewBindings.findChildViewById(view, id);
                    if (winBackFeaturesCarousel != null) {
                        id = R.id.plans;
                        DiscountPlansView discountPlansView = (DiscountPlansView) ViewBindings.findChildViewById(view, id);
                        if (discountPlansView != null) {
                            id = R.id.purchase_button;
                            RedistButton redistButton = (RedistButton) ViewBindings.findChildViewById(view, id);
                            if (redistButton != null) {
                                id = R.id.scroll_container;
                                // scroll_container is still cast to BottomFadingEdgeScrollView, so
                                // a view of another class there throws ClassCastException although
                                // nothing keeps it.
                                if (((BottomFadingEdgeScrollView) ViewBindings.findChildViewById(view, id)) != null) {
                                    id = R.id.then_text;
                                    if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                        id = R.id.title_text;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView3 != null) {
                                            id = R.id.toolbar;
                                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
                                            if (materialToolbar != null) {
                                                id = R.id.trial_info;
                                                // trial_info is the last required id; only when it
                                                // is found is the root cast, which throws
                                                // ClassCastException for a root other than
                                                // ConstraintLayout.
                                                Group group = (Group) ViewBindings.findChildViewById(view, id);
                                                if (group != null) {
                                                    ConstraintLayout rootView = (ConstraintLayout) view;
                                                    FragmentSubscriptionWinbackBinding binding = new FragmentSubscriptionWinbackBinding(textView, textView2, winBackFeaturesCarousel, discountPlansView, redistButton, textView3, materialToolbar, group);
                                                    // root is set after construction because the
                                                    // constructor has no parameter for it.
                                                    binding.root = rootView;
                                                    return binding;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName maps the int still held in id to its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
