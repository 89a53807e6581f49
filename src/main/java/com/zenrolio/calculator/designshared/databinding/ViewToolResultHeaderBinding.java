/*
 * Wraps the result header's root view with no child lookups, so bind rejects only a null root.
 */
package com.zenrolio.calculator.designshared.databinding;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ViewToolResultHeaderBinding implements ViewBinding {

    public final View root;

    public ViewToolResultHeaderBinding(View root) {
        this.root = root;
    }

    public static ViewToolResultHeaderBinding bind(View rootView) {
        if (rootView != null) {
            return new ViewToolResultHeaderBinding(rootView);
        }
        // A null root raises a NullPointerException whose message names the rootView parameter.
        Intrinsics.throwJavaNpe("rootView");
        return null;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
