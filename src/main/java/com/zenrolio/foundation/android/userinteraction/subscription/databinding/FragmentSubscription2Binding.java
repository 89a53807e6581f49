/*
 * Binds a layout with a RelativeLayout root: bind finds the app bar, content and prices containers
 * in that order, then casts the root, so the fields are set only once all three exist.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.zenrolio.foundation.android.userinteraction.subscription.R;

/**
 * Holds the root and the three required containers.
 */
public final class FragmentSubscription2Binding implements ViewBinding {
    public final RelativeLayout rootView;

    public final FrameLayout appBarContainer;
    public final FrameLayout contentContainer;
    public final FrameLayout pricesContainer;

    public FragmentSubscription2Binding(RelativeLayout rootView, FrameLayout appBarContainer, FrameLayout contentContainer, FrameLayout pricesContainer) {
        this.rootView = rootView;
        this.appBarContainer = appBarContainer;
        this.contentContainer = contentContainer;
        this.pricesContainer = pricesContainer;
    }

    public static FragmentSubscription2Binding bind(View view) {
        // id is reassigned before each lookup, so when a search fails it still holds that id and
        // the message names it; e.g. a missing content_container is reported even though
        // app_bar_container was found.
        int id = R.id.app_bar_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.content_container;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout2 != null) {
                id = R.id.prices_container;
                FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (frameLayout3 != null) {
                    // The root cast comes last, so a root that is not a RelativeLayout throws
                    // ClassCastException even when all three containers were found.
                    RelativeLayout rootView = (RelativeLayout) view;
                    return new FragmentSubscription2Binding(rootView, frameLayout, frameLayout2, frameLayout3);
                }
            }
        }
        // getResourceName turns the int id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
