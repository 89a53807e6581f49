/*
 * Binds a fragment layout built from three FrameLayout slots for the app bar, the content and the
 * prices. bind requires all three by ID, and getRoot derives the root from the app bar container's
 * parent instead of storing it.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class FragmentSubscriptionBinding implements ViewBinding {
    /**
     * getRoot depends on this container being a direct child of the root.
     */
    public final FrameLayout appBarContainer;
    public final FrameLayout contentContainer;
    public final FrameLayout pricesContainer;

    public FragmentSubscriptionBinding(FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3) {
        this.appBarContainer = frameLayout;
        this.contentContainer = frameLayout2;
        this.pricesContainer = frameLayout3;
    }

    public static FragmentSubscriptionBinding bind(View view) {
        // i tracks the ID being searched, so a missing prices container is reported by its own
        // name even though the first two were found.
        int i = R.id.app_bar_container;
        FrameLayout frameLayout = (FrameLayout) MiscUtils.findViewByIdRecursive(R.id.app_bar_container, view);
        if (frameLayout != null) {
            i = R.id.content_container;
            FrameLayout frameLayout2 = (FrameLayout) MiscUtils.findViewByIdRecursive(R.id.content_container, view);
            if (frameLayout2 != null) {
                i = R.id.prices_container;
                FrameLayout frameLayout3 = (FrameLayout) MiscUtils.findViewByIdRecursive(R.id.prices_container, view);
                if (frameLayout3 != null) {
                    // fails if the root view has another type
                    RelativeLayout rootView = (RelativeLayout) view;
                    return new FragmentSubscriptionBinding(frameLayout, frameLayout2, frameLayout3);
                }
            }
        }
        // Throws NullPointerException naming the first missing container.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    /** The root is the parent the three containers share. */
    @Override
    public View getRoot() {
        return (View) appBarContainer.getParent();
    }
}
