/*
 * Wraps a root view that must be a FragmentContainerView; bind checks and casts it, getRoot
 * returns it, and no child views are looked up.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

public final class ActivitySubscription2Binding implements ViewBinding {
    public final FragmentContainerView rootView;

    public ActivitySubscription2Binding(FragmentContainerView rootView) {
        this.rootView = rootView;
    }


    public static ActivitySubscription2Binding bind(View view) {
        // A null view throws NullPointerException with the message rootView before any cast is
        // tried.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // the root view must be a FragmentContainerView
        FragmentContainerView rootView = (FragmentContainerView) view;
        return new ActivitySubscription2Binding(rootView);
    }

    @Override
    public FragmentContainerView getRoot() {
        return rootView;
    }
}
