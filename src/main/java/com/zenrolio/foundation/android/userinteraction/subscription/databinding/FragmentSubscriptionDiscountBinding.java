/*
 * Binds the discount offer layout: bind walks fourteen child ids in a fixed order, stores thirteen
 * in fields, and attaches the ConstraintLayout root last. A missing id ends the walk with a
 * NullPointerException naming it, and a view of the wrong class ends it with ClassCastException.
 * The image id is required but not stored.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.userinteraction.component.BottomFadingEdgeScrollView;
import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.zenrolio.foundation.android.userinteraction.subscription.component.DiscountPlansView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Typed references to the thirteen stored views of the discount layout. All are non-null when
 * built by bind, which also keeps the root.
 */
public final class FragmentSubscriptionDiscountBinding implements ViewBinding {
    public final FrameLayout bottomContainer;
    /**
     * bottomShadow and topShadow are plain Views, found without a cast.
     */
    public final View bottomShadow;
    public final TextView discountExpireText;
    public final TextView discountText;
    public final LinearLayout featuresList;
    public final DiscountPlansView plans;
    public final RedistButton purchaseButton;
    public final BottomFadingEdgeScrollView scrollContainer;
    public final TextView skipButton;
    public final TextView subtitleText;
    public final TextView titleText;
    public final MaterialToolbar toolbar;
    public final View topShadow;
    /**
     * Not final and not set by the constructor; bind assigns it after building the binding, so
     * getRoot depends on bind having been used.
     */
    private ConstraintLayout rootView;

    /**
     * Takes the thirteen views in field order, without the root; swapping two TextView arguments,
     * such as discountText and discountExpireText, compiles but binds the wrong views.
     */
    public FragmentSubscriptionDiscountBinding(FrameLayout bottomContainer, View bottomShadow, TextView discountExpireText, TextView discountText, LinearLayout featuresList, DiscountPlansView plans, RedistButton purchaseButton, BottomFadingEdgeScrollView scrollContainer, TextView skipButton, TextView subtitleText, TextView titleText, MaterialToolbar toolbar, View topShadow) {
        this.bottomContainer = bottomContainer;
        this.bottomShadow = bottomShadow;
        this.discountExpireText = discountExpireText;
        this.discountText = discountText;
        this.featuresList = featuresList;
        this.plans = plans;
        this.purchaseButton = purchaseButton;
        this.scrollContainer = scrollContainer;
        this.skipButton = skipButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.topShadow = topShadow;
    }

    /**
     * Returns the root bind stored; nothing else sets it.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The lookups nest so that each runs only after the previous one succeeded; the order decides
     * which id is reported when several are absent.
     */
    public static FragmentSubscriptionDiscountBinding bind(View view) {
        // id is reassigned before every lookup and read only by the final throw; e.g. if
        // bottom_container is found and bottom_shadow is not, the nested checks stop with id
        // holding bottom_shadow and the message names it.
        int id = R.id.bottom_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.bottom_shadow;
            View bottomShadow = ViewBindings.findChildViewById(view, id);
            if (bottomShadow != null) {
                id = R.id.discount_expire_text;
                // Five lookups return TextViews: discount_expire_text, discount_text, skip_button,
                // subtitle_text and title_text; they go to the constructor in that order as the
                // third, fourth, ninth, tenth and eleventh arguments.
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.discount_text;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.features_list;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (linearLayout != null) {
                            id = R.id.image;
                            // image must be present, but its reference is dropped after the null
                            // check, so no field holds it.
                            if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                                id = R.id.plans;
                                // plans is cast to DiscountPlansView; a different view class under
                                // this id throws ClassCastException here.
                                DiscountPlansView discountPlansView = (DiscountPlansView) ViewBindings.findChildViewById(view, id);
                                if (discountPlansView != null) {
                                    id = R.id.purchase_button;
                                    RedistButton redistButton = (RedistButton) ViewBindings.findChildViewById(view, id);
                                    if (redistButton != null) {
                                        id = R.id.scroll_container;
                                        // The cast fails for any view that is not a
                                        // BottomFadingEdgeScrollView or a subclass of it.
                                        BottomFadingEdgeScrollView bottomFadingEdgeScrollView = (BottomFadingEdgeScrollView) ViewBindings.findChildViewById(view, id);
                                        if (bottomFadingEdgeScrollView != null) {
                                            id = R.id.skip_button;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView3 != null) {
                                                id = R.id.subtitle_text;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView4 != null) {
                                                    id = R.id.title_text;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (textView5 != null) {
                                                        id = R.id.toolbar;
                                                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
                                                        if (materialToolbar != null) {
                                                            id = R.id.top_shadow;
                                                            View topShadow = ViewBindings.findChildViewById(view, id);
                                                            // top_shadow is the last required id; only when it
                                                            // is found does bind go on to cast the root.
                                                            if (topShadow != null) {
                                                                // Kept as the binding's root. A root that is
                                                                // not a ConstraintLayout throws ClassCastException
                                                                // even when every child was found.
                                                                ConstraintLayout rootView = (ConstraintLayout) view;
                                                                FragmentSubscriptionDiscountBinding binding = new FragmentSubscriptionDiscountBinding(frameLayout, bottomShadow, textView, textView2, linearLayout, discountPlansView, redistButton, bottomFadingEdgeScrollView, textView3, textView4, textView5, materialToolbar, topShadow);
                                                                // root is set after construction because the
                                                                // constructor does not take it.
                                                                binding.rootView = rootView;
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
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the held int id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
