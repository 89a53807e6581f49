package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ActivitySubscriptionBinding implements ViewBinding {
    public final FragmentContainerView rootView;

    public ActivitySubscriptionBinding(FragmentContainerView rootView) {
        this.rootView = rootView;
    }

    /**
     * Binding for a layout whose root is a FragmentContainerView; it keeps only the root.
     */
    public static ActivitySubscriptionBinding bind(View view) {
        if (view != null) {
            // fails if the root view has another type
            FragmentContainerView rootView = (FragmentContainerView) view;
            return new ActivitySubscriptionBinding(rootView);
        }
        // A null root is reported under the name "rootView". The null return is reached only if
        // failNullPointer returns.
        Intrinsics.throwJavaNpe("rootView");
        return null;
    }

    @Override
    public FragmentContainerView getRoot() {
        return rootView;
    }
}
