package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ActivitySubscriptionBinding implements ViewBinding {
    /**
     * Binding for a layout whose root is a FragmentContainerView; it keeps no view references.
     */
    public static ActivitySubscriptionBinding bind(View view) {
        if (view != null) {
            // fails if the root view has another type
            FragmentContainerView rootView = (FragmentContainerView) view;
            return new ActivitySubscriptionBinding();
        }
        // A null root is reported under the name "rootView". The null return is reached only if
        // failNullPointer returns.
        Intrinsics.throwJavaNpe("rootView");
        return null;
    }
}
