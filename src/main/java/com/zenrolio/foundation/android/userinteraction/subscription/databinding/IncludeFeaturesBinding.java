/*
 * Wraps a LinearLayout root with no child lookups, so bind only checks that the root is present
 * and casts it.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class IncludeFeaturesBinding implements ViewBinding {
    public final LinearLayout rootView;

    public IncludeFeaturesBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static IncludeFeaturesBinding bind(View rootView) {
        // A null root throws a NullPointerException with the message rootView; a root of another
        // class throws ClassCastException at the cast.
        if (rootView != null) {
            return new IncludeFeaturesBinding((LinearLayout) rootView);
        }
        Intrinsics.throwJavaNpe("rootView");
        return null;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
