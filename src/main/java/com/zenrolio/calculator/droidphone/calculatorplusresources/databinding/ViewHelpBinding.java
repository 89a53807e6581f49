/*
 * Validates a help-screen layout and wraps its root: bind casts the given view to a LinearLayout,
 * checks in a fixed order that five child ids exist beneath it, and only then builds a binding
 * holding that root. If any lookup fails, it throws and names the first missing id.
 */
package com.zenrolio.calculator.droidphone.calculatorplusresources.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.zenrolio.calculator.droidphone.calculatorplusresources.R_2;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewHelpBinding implements ViewBinding {
    private LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewHelpBinding bind(View view) {
        // The cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException rather than a missing-view error.
        LinearLayout linearLayout = (LinearLayout) view;
        // Tracks the id being checked so a missing view can be named in the error
        int id = R_2.id.helpScreen1;
        View iView = ViewBindings.findChildViewById(view, id);
        if (iView != null) {
            id = R_2.id.helpScreen2;
            iView = ViewBindings.findChildViewById(view, id);
            if (iView != null) {
                id = R_2.id.helpScreen3;
                iView = ViewBindings.findChildViewById(view, id);
                if (iView != null) {
                    id = R_2.id.helpScreenCounter;
                    iView = ViewBindings.findChildViewById(view, id);
                    if (iView != null) {
                        id = R_2.id.helpScreenLayout;
                        iView = ViewBindings.findChildViewById(view, id);
                        if (iView != null) {
                            // Found children are not kept; only their presence is checked, and
                            // getRoot is the binding's sole accessor.
                            ViewHelpBinding binding = new ViewHelpBinding();
                            binding.rootView = linearLayout;
                            return binding;
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if helpScreen3 is absent, id still
        // holds helpScreen3, and helpScreenCounter and helpScreenLayout are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
