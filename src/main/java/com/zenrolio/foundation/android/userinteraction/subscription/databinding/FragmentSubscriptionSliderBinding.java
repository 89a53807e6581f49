/*
 * Binds the subscription slider screen's inflated view tree to typed fields. bind looks up each
 * required child by resource id, builds the binding from the views it keeps, and then attaches the
 * root. The lookups run in a fixed nested order and stop at the first view that is absent, so only
 * that view is reported. Callers reach the child views through the public fields and the layout
 * root through getRoot.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zenrolio.foundation.android.userinteraction.component.RoundedButtonRedist;
import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.zenrolio.foundation.android.userinteraction.subscription.component.PlansView2;
import com.rd.PageIndicatorView2;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Holds eight child views in final fields. The root sits apart in a non-final field because bind
 * sets it only after the constructor has run.
 */
public final class FragmentSubscriptionSliderBinding implements ViewBinding {
    public final ImageView closeButton;

    public final FrameLayout closeButtonContainer;

    public final View divider;

    public final PageIndicatorView2 pageIndicator;

    public final PlansView2 plans;

    public final RoundedButtonRedist purchaseButton;

    public final TextView skipButton;

    public final ViewPager2 viewPager;
    /**
     * bind assigns this after the constructor returns; the constructor itself never sets it.
     */
    private ConstraintLayout root;

    /**
     * Stores the given views as they are, with no null checks. bind passes in only views it has
     * already found.
     */
    public FragmentSubscriptionSliderBinding(ImageView closeButton, FrameLayout closeButtonContainer, View divider, PageIndicatorView2 pageIndicator, PlansView2 plans, RoundedButtonRedist purchaseButton, TextView skipButton, ViewPager2 viewPager) {
        this.closeButton = closeButton;
        this.closeButtonContainer = closeButtonContainer;
        this.divider = divider;
        this.pageIndicator = pageIndicator;
        this.plans = plans;
        this.purchaseButton = purchaseButton;
        this.skipButton = skipButton;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentSubscriptionSliderBinding bind(View rootView) {
        // Holds the id of the most recent lookup, so a failed check names exactly the view that
        // was missing. For example, if close_button is absent, the nested checks stop there and id
        // still equals R.id.close_button.
        int id;
        id = R.id.action_bar;
        // action_bar is required: if it is absent, bind throws before it looks up any other view.
        RelativeLayout actionBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (actionBar != null) {
            id = R.id.close_button;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton != null) {
                id = R.id.close_button_container;
                FrameLayout closeButtonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (closeButtonContainer != null) {
                    id = R.id.divider;
                    View divider = ViewBindings.findChildViewById(rootView, id);
                    if (divider != null) {
                        id = R.id.page_indicator;
                        PageIndicatorView2 pageIndicator = (PageIndicatorView2) ViewBindings.findChildViewById(rootView, id);
                        if (pageIndicator != null) {
                            id = R.id.plans;
                            PlansView2 plans = (PlansView2) ViewBindings.findChildViewById(rootView, id);
                            if (plans != null) {
                                id = R.id.purchase_button;
                                RoundedButtonRedist purchaseButton = (RoundedButtonRedist) ViewBindings.findChildViewById(rootView, id);
                                if (purchaseButton != null) {
                                    id = R.id.skip_button;
                                    TextView skipButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (skipButton != null) {
                                        id = R.id.top_container;
                                        // top_container is also required. It is checked after
                                        // skip_button and before view_pager.
                                        ConstraintLayout topContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (topContainer != null) {
                                            id = R.id.view_pager;
                                            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                                            if (viewPager != null) {
                                                // Fails fast if the root is not the expected layout type.
                                                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                // Every lookup has succeeded by this point, so no
                                                // constructor argument is null.
                                                FragmentSubscriptionSliderBinding binding = new FragmentSubscriptionSliderBinding(closeButton, closeButtonContainer, divider, pageIndicator, plans, purchaseButton, skipButton, viewPager);
                                                binding.root = rootLayout;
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
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // full package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a layout that does not match this binding; no partial binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
