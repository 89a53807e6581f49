/*
 * Binds the new-subscription layout: bind checks fifteen child ids in a fixed order, keeps
 * fourteen as typed final fields, and only after the last is found casts the root to
 * ConstraintLayout and stores it. The first missing id aborts with a NullPointerException that
 * names it, and a found view of the wrong class aborts with ClassCastException. getRoot hands back
 * the stored root.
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
import com.zenrolio.foundation.android.userinteraction.subscription.component.PlansView;
import com.zenrolio.foundation.android.userinteraction.subscription.component.TrialText;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentSubscriptionNewBinding implements ViewBinding {
    public final FrameLayout bottomContainer;
    /**
     * bottomShadow and topShadow are plain Views, so they need no cast.
     */
    public final View bottomShadow;
    public final LinearLayout featuresList;
    public final ImageView image;
    public final PlansView plans;
    public final RedistButton purchaseButton;
    public final BottomFadingEdgeScrollView scrollContainer;
    public final TextView skipButton;
    public final TextView subtitleText;
    public final TextView titleText;
    public final MaterialToolbar toolbar;
    public final View topShadow;
    public final TrialText trialText;
    /**
     * Private and not final; filled in by bind after the constructor returns, so a binding built
     * directly with the constructor has no root.
     */
    private ConstraintLayout root;
    public final TextView viewAllPlans;

    /**
     * Takes the fourteen views in the same order as the fields, without the root; skipButton,
     * subtitleText, titleText and viewAllPlans are all TextViews, so a swap among them compiles
     * but wires the wrong views.
     */
    public FragmentSubscriptionNewBinding(FrameLayout bottomContainer, View bottomShadow, LinearLayout featuresList, ImageView image, PlansView plans, RedistButton purchaseButton, BottomFadingEdgeScrollView scrollContainer, TextView skipButton, TextView subtitleText, TextView titleText, MaterialToolbar toolbar, View topShadow, TrialText trialText, TextView viewAllPlans) {
        this.bottomContainer = bottomContainer;
        this.bottomShadow = bottomShadow;
        this.featuresList = featuresList;
        this.image = image;
        this.plans = plans;
        this.purchaseButton = purchaseButton;
        this.scrollContainer = scrollContainer;
        this.skipButton = skipButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.topShadow = topShadow;
        this.trialText = trialText;
        this.viewAllPlans = viewAllPlans;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the root stored by bind.
        return root;
    }

    /**
     * The nesting means each lookup runs only if all earlier ones succeeded, so when several ids
     * are absent the first in this order is the one reported.
     */
    public static FragmentSubscriptionNewBinding bind(View view) {
        // id is set before each lookup and read only by the throw at the end; e.g. with image
        // absent, bottom_container, bottom_shadow and features_list were found and id holds image.
        int id = R.id.bottom_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.bottom_shadow;
            View bottomShadow = ViewBindings.findChildViewById(view, id);
            if (bottomShadow != null) {
                id = R.id.features_list;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = R.id.image;
                    // image is kept as a field here, so it must be an ImageView or the cast
                    // throws.
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.plans;
                        // plans is cast to PlansView; a view of another class under this id throws
                        // ClassCastException.
                        PlansView plansView = (PlansView) ViewBindings.findChildViewById(view, id);
                        if (plansView != null) {
                            id = R.id.plans_container;
                            // plans_container must exist but is not stored: the result of the
                            // check is dropped once it is known to be non-null.
                            if (((FrameLayout) ViewBindings.findChildViewById(view, id)) != null) {
                                id = R.id.purchase_button;
                                RedistButton redistButton = (RedistButton) ViewBindings.findChildViewById(view, id);
                                if (redistButton != null) {
                                    id = R.id.scroll_container;
                                    // scroll_container must be a BottomFadingEdgeScrollView or a
                                    // subclass; a plain ScrollView fails the cast.
                                    BottomFadingEdgeScrollView bottomFadingEdgeScrollView = (BottomFadingEdgeScrollView) ViewBindings.findChildViewById(view, id);
                                    if (bottomFadingEdgeScrollView != null) {
                                        id = R.id.skip_button;
                                        // skip_button is only cast to TextView, so any TextView
                                        // subclass, such as a Button, passes the cast.
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView != null) {
                                            id = R.id.subtitle_text;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView2 != null) {
                                                id = R.id.title_text;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView3 != null) {
                                                    id = R.id.toolbar;
                                                    // toolbar must be a MaterialToolbar; a plain Toolbar
                                                    // under this id fails the cast.
                                                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
                                                    if (materialToolbar != null) {
                                                        id = R.id.top_shadow;
                                                        View topShadow = ViewBindings.findChildViewById(view, id);
                                                        if (topShadow != null) {
                                                            id = R.id.trial_text;
                                                            // trial_text and view_all_plans are the last two
                                                            // required ids; the root cast waits until both are
                                                            // found.
                                                            TrialText trialText = (TrialText) ViewBindings.findChildViewById(view, id);
                                                            if (trialText != null) {
                                                                id = R.id.view_all_plans;
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (textView4 != null) {
                                                                    // Kept as the binding's root. A root other than
                                                                    // ConstraintLayout throws ClassCastException after
                                                                    // every child was found.
                                                                    ConstraintLayout rootView = (ConstraintLayout) view;
                                                                    FragmentSubscriptionNewBinding binding = new FragmentSubscriptionNewBinding(frameLayout, bottomShadow, linearLayout, imageView, plansView, redistButton, bottomFadingEdgeScrollView, textView, textView2, textView3, materialToolbar, topShadow, trialText, textView4);
                                                                    // root is assigned after construction since the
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
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName converts the int still held in id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
