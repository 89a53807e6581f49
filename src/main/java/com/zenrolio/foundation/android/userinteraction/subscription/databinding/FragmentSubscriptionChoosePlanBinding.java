/*
 * Binds the choose-plan layout: bind looks up nine child ids one after another, stores eight of
 * them in typed final fields, and only then casts the root to ConstraintLayout and attaches it.
 * The first missing id stops the search and throws NullPointerException naming that id. getRoot
 * returns the root set by bind.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.userinteraction.component.BottomFadingEdgeScrollView;
import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.zenrolio.foundation.android.userinteraction.subscription.component.TrialText;
import com.zenrolio.foundation.android.userinteraction.subscription.component.VerticalPlansView;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentSubscriptionChoosePlanBinding implements ViewBinding {
    /**
     * A plain View, so no cast is needed when it is found.
     */
    public final View bottomShadow;
    public final LinearLayout featuresList;
    public final VerticalPlansView plans;
    public final RedistButton purchaseButton;
    public final BottomFadingEdgeScrollView scrollContainer;
    public final TextView titleText;
    public final MaterialToolbar toolbar;
    /**
     * Not final and not a constructor argument: only bind sets it, after construction, so a
     * binding made with the public constructor keeps it unset.
     */
    private ConstraintLayout root;
    public final TrialText trialText;

    /**
     * Argument order matches the field order minus root; bind passes the views in that order.
     */
    public FragmentSubscriptionChoosePlanBinding(View bottomShadow, LinearLayout featuresList, VerticalPlansView plans, RedistButton purchaseButton, BottomFadingEdgeScrollView scrollContainer, TextView titleText, MaterialToolbar toolbar, TrialText trialText) {
        this.bottomShadow = bottomShadow;
        this.featuresList = featuresList;
        this.plans = plans;
        this.purchaseButton = purchaseButton;
        this.scrollContainer = scrollContainer;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.trialText = trialText;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns whatever bind stored in root.
        return root;
    }

    public static FragmentSubscriptionChoosePlanBinding bind(View view) {
        // Each step sets id before the lookup, so the throw at the end names exactly the view that
        // was not found; e.g. with features_list absent, only bottom_shadow was searched before
        // it.
        int id = R.id.bottom_shadow;
        View bottomShadow = ViewBindings.findChildViewById(view, id);
        if (bottomShadow != null) {
            id = R.id.features_list;
            // Each lookup returns a View that is cast to the expected type; a view of another type
            // under this id throws ClassCastException instead of the missing-view error.
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = R.id.plans;
                VerticalPlansView verticalPlansView = (VerticalPlansView) ViewBindings.findChildViewById(view, id);
                if (verticalPlansView != null) {
                    id = R.id.purchase_button;
                    RedistButton redistButton = (RedistButton) ViewBindings.findChildViewById(view, id);
                    if (redistButton != null) {
                        id = R.id.scroll_container;
                        BottomFadingEdgeScrollView bottomFadingEdgeScrollView = (BottomFadingEdgeScrollView) ViewBindings.findChildViewById(view, id);
                        if (bottomFadingEdgeScrollView != null) {
                            id = R.id.title_details;
                            // title_details must exist but is not kept; the check only makes bind
                            // fail when it is absent.
                            if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                id = R.id.title_text;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView2 != null) {
                                    id = R.id.toolbar;
                                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
                                    if (materialToolbar != null) {
                                        id = R.id.trial_text;
                                        TrialText trialText = (TrialText) ViewBindings.findChildViewById(view, id);
                                        if (trialText != null) {
                                            // Kept as the binding's root; a root that is not a
                                            // ConstraintLayout throws ClassCastException after all
                                            // children were found.
                                            ConstraintLayout rootView = (ConstraintLayout) view;
                                            FragmentSubscriptionChoosePlanBinding binding = new FragmentSubscriptionChoosePlanBinding(bottomShadow, linearLayout, verticalPlansView, redistButton, bottomFadingEdgeScrollView, textView2, materialToolbar, trialText);
                                            // root is assigned here rather than in the
                                            // constructor, since the constructor does not take it.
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
        // Reached only when a lookup gave null; id then holds the failing id, which
        // getResourceName turns into its name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
